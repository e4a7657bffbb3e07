package com.base.baseinicio.activity;

import android.app.Application;

import com.base.baseinicio.util.ParametrosApp;

import java.util.Locale;

/**
 * La Application de cada app: toma sus parámetros y fija el idioma.
 */
public class MyApplication extends Application {

    public void onCreate(ParametrosApp parametrosApp) {
        super.onCreate();
        Locale.setDefault(new Locale(parametrosApp.getIdioma()));
    }
}
