/*
 * Builds the answers screen by forwarding the saved state and the shared UtilParametrosApp
 * instance to the base class's onCreate overload, with no behaviour added here.
 */
package com.app.city.test.testOposInstitucionesPenitenciarias.activity;

import android.os.Bundle;

import com.app.city.test.testOposInstitucionesPenitenciarias.util.UtilParametrosApp;
import com.base.testOpos.activity.MyRespuestasActivity;

public class RespuestasActivity extends MyRespuestasActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState, UtilParametrosApp.getMiInstancia());
    }
}
