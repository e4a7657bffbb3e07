/*
 * Builds the PC-version screen by forwarding the saved state and the shared UtilParametrosApp
 * instance to the base class's onCreate overload, adding no logic of its own.
 */
package com.app.city.test.testOposInstitucionesPenitenciarias.activity;

import android.os.Bundle;

import com.app.city.test.testOposInstitucionesPenitenciarias.util.UtilParametrosApp;
import com.base.baseinicio.activity.MyPantallaVersionPCActivity;

public class PantallaVersionPCActivity extends MyPantallaVersionPCActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState, UtilParametrosApp.getMiInstancia());
    }
}
