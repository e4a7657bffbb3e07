/*
 * Sets up the loading screen by passing the base class the saved state, the shared parameters
 * instance, a new UtilProcesarDatosBD bound to this activity, and PrincipalActivity.class.
 */
package com.app.city.test.testOposInstitucionesPenitenciarias.activity;

import android.os.Bundle;

import com.app.city.test.testOposInstitucionesPenitenciarias.util.UtilParametrosApp;
import com.app.city.test.testOposInstitucionesPenitenciarias.util.UtilProcesarDatosBD;
import com.base.testOpos.activity.MyCargandoActivity;

public class CargandoActivity extends MyCargandoActivity {
    /**
     * A fresh UtilProcesarDatosBD is built on every onCreate call, so a recreated activity gets
     * its own instance rather than reusing an earlier one.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState, new UtilProcesarDatosBD(this), UtilParametrosApp.getMiInstancia(), PrincipalActivity.class);
    }
}
