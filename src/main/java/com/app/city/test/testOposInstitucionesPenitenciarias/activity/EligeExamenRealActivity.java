/*
 * Passes the real-exam chooser's base class the saved state, the shared parameters instance,
 * AccedeVideoRecompensadoActivity.class and EligeModoActivity.class. It keeps no state and adds no
 * other logic.
 */
package com.app.city.test.testOposInstitucionesPenitenciarias.activity;

import android.os.Bundle;

import com.app.city.test.testOposInstitucionesPenitenciarias.util.UtilParametrosApp;
import com.base.testOpos.activity.MyEligeExamenRealActivity;

public class EligeExamenRealActivity extends MyEligeExamenRealActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState, UtilParametrosApp.getMiInstancia(), AccedeVideoRecompensadoActivity.class, EligeModoActivity.class);
    }
}
