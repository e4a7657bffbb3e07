/*
 * Builds the topic chooser by passing the base class the saved state, the shared parameters
 * instance and EligeTestPorTemaActivity.class, with no other logic.
 */
package com.app.city.test.testOposInstitucionesPenitenciarias.activity;

import android.os.Bundle;

import com.app.city.test.testOposInstitucionesPenitenciarias.util.UtilParametrosApp;
import com.base.testOpos.activity.MyEligeTemaActivity;

public class EligeTemaActivity extends MyEligeTemaActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState, UtilParametrosApp.getMiInstancia(), EligeTestPorTemaActivity.class);
    }
}
