/*
 * Passes the simulated-exam topic chooser's base class the saved state, the shared parameters
 * instance, the rewarded-video and interstitial activity classes, and
 * UtilClassActivity.getClassActivity().
 */
package com.app.city.test.testOposInstitucionesPenitenciarias.activity;

import android.os.Bundle;

import com.app.city.test.testOposInstitucionesPenitenciarias.util.UtilClassActivity;
import com.app.city.test.testOposInstitucionesPenitenciarias.util.UtilParametrosApp;
import com.base.testOpos.activity.MyEligeTemaSimularExamenActivity;

public class EligeTemaSimularExamenActivity extends MyEligeTemaSimularExamenActivity {
    /**
     * The class arguments are positional, so swapping them would hand the base class the wrong
     * activity without any compile error.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState, UtilParametrosApp.getMiInstancia(), AccedeVideoRecompensadoActivity.class, CargarInterstitialActivity.class, UtilClassActivity.getClassActivity());
    }
}
