/*
 * Starts the application by handing the shared UtilParametrosApp instance to the base class's
 * onCreate overload that takes only that parameters object.
 */
package com.app.city.test.testOposInstitucionesPenitenciarias.activity;

import com.app.city.test.testOposInstitucionesPenitenciarias.util.UtilParametrosApp;
import com.base.baseinicio.activity.MyApplication;

public class ApplicationActivity extends MyApplication {

    @Override
    public void onCreate() {
        super.onCreate(UtilParametrosApp.getMiInstancia());
    }

}
