/*
 * Implements ProcesarDatosBDInterface with empty procesarDatos and obtenerDatos bodies, so calls
 * through the interface have no effect; the Context constructor keeps nothing.
 */
package com.app.city.test.testOposInstitucionesPenitenciarias.util;

import android.content.Context;

import com.base.baseinicio.activity.ProcesarDatosBDInterface;

public class UtilProcesarDatosBD implements ProcesarDatosBDInterface {

    public UtilProcesarDatosBD(){
        System.out.println("Error");
    }

    public UtilProcesarDatosBD(Context mContext){
    }

    @Override
    public void procesarDatos() {

    }

    @Override
    public void obtenerDatos() {

    }
}
