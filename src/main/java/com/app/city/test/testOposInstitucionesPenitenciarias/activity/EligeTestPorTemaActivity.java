/*
 * Passes the per-topic test chooser's base class the saved state, the shared parameters instance,
 * EligeModoActivity.class, CargarInterstitialActivity.class and
 * UtilClassActivity.getClassActivity().
 */
package com.app.city.test.testOposInstitucionesPenitenciarias.activity;

import android.os.Bundle;

import com.app.city.test.testOposInstitucionesPenitenciarias.util.UtilClassActivity;
import com.app.city.test.testOposInstitucionesPenitenciarias.util.UtilParametrosApp;
import com.base.testOpos.activity.MyEligeTestPorTemaActivity;

public class EligeTestPorTemaActivity extends MyEligeTestPorTemaActivity {
    /**
     * Every class argument has the same type, so their order must match the base overload exactly.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState, UtilParametrosApp.getMiInstancia(), EligeModoActivity.class, CargarInterstitialActivity.class, UtilClassActivity.getClassActivity());
    }
}
