/*
 * Builds the test chooser by passing the base class the saved state, the shared parameters
 * instance and EligeModoActivity.class, adding no behaviour of its own.
 */
package com.app.city.test.testOposInstitucionesPenitenciarias.activity;

import android.os.Bundle;

import com.app.city.test.testOposInstitucionesPenitenciarias.util.UtilParametrosApp;
import com.base.testOpos.activity.MyEligeTestActivity;

public class EligeTestActivity extends MyEligeTestActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState, UtilParametrosApp.getMiInstancia(), EligeModoActivity.class);
    }
}
