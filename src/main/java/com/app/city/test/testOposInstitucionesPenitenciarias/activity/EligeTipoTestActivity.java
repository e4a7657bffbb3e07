/*
 * Passes the test-type chooser's base class the saved state, the shared parameters instance and
 * eight activity classes, the last coming from UtilClassActivity.getClassActivity().
 */
package com.app.city.test.testOposInstitucionesPenitenciarias.activity;

import android.os.Bundle;

import com.app.city.test.testOposInstitucionesPenitenciarias.util.UtilClassActivity;
import com.app.city.test.testOposInstitucionesPenitenciarias.util.UtilParametrosApp;
import com.base.testOpos.activity.MyEligeTipoTestActivity;

public class EligeTipoTestActivity extends MyEligeTipoTestActivity {
    /**
     * The classes go in by position only, so reordering two of them still compiles but gives the
     * base class the wrong activity.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState, UtilParametrosApp.getMiInstancia(), EligeTestActivity.class, EligeTemaActivity.class, EligeExamenRealActivity.class, EligeTemaSimularExamenActivity.class, AccedeVideoRecompensadoActivity.class, CargarInterstitialActivity.class, VersionSinPublicidadBannerActivity.class, UtilClassActivity.getClassActivity());
    }
}
