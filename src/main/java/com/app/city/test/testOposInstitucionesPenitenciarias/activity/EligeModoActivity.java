/*
 * Passes the mode-and-statistics chooser's base class the saved state, the shared parameters
 * instance, CargarInterstitialActivity.class and the class from
 * UtilClassActivity.getClassActivity(). That last value is looked up afresh on each onCreate call
 * rather than fixed here.
 */
package com.app.city.test.testOposInstitucionesPenitenciarias.activity;

import android.os.Bundle;

import com.app.city.test.testOposInstitucionesPenitenciarias.util.UtilClassActivity;
import com.app.city.test.testOposInstitucionesPenitenciarias.util.UtilParametrosApp;
import com.base.testOpos.activity.MyEligeModoEstadisticaActivity;

public class EligeModoActivity extends MyEligeModoEstadisticaActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState, UtilParametrosApp.getMiInstancia(), CargarInterstitialActivity.class, UtilClassActivity.getClassActivity());
    }
}
