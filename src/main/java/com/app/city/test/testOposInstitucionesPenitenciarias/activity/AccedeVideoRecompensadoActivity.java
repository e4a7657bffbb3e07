/*
 * Builds the rewarded-video screen by passing the saved state and the app-wide parameters object
 * from UtilParametrosApp.getMiInstancia() to the base class's onCreate overload; it adds no logic
 * of its own.
 */
package com.app.city.test.testOposInstitucionesPenitenciarias.activity;

import android.os.Bundle;

import com.app.city.test.testOposInstitucionesPenitenciarias.util.UtilParametrosApp;
import com.base.testOpos.activity.MyAccedeVideoRecompensado;

public class AccedeVideoRecompensadoActivity extends MyAccedeVideoRecompensado {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState, UtilParametrosApp.getMiInstancia());
    }
}
