/*
 * Exam-simulation list screen that only passes a fresh app configuration and the screen-class map
 * to the base activity's three-argument onCreate.
 */
package com.app.city.test.testOposInstitucionesPenitenciarias.activity.juegos;

import android.os.Bundle;

import com.app.city.test.testOposInstitucionesPenitenciarias.util.UtilClassActivity;
import com.app.city.test.testOposInstitucionesPenitenciarias.util.UtilParametrosApp;
import com.base.testOpos.activity.juegos.MySimularExamenListadoActivity;

public class SimularExamenListadoActivity extends MySimularExamenListadoActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The map passed here lists this class under key 100, as built in UtilClassActivity.
        super.onCreate(savedInstanceState, UtilParametrosApp.getMiInstancia(),
                UtilClassActivity.getClassActivity());

    }
}
