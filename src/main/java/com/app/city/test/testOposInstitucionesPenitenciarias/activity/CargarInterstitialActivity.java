/*
 * Builds the interstitial-loading screen by forwarding the saved state and the shared
 * UtilParametrosApp instance to the base class's onCreate overload, with nothing else added.
 */
package com.app.city.test.testOposInstitucionesPenitenciarias.activity;

import android.os.Bundle;

import com.app.city.test.testOposInstitucionesPenitenciarias.util.UtilParametrosApp;
import com.base.testOpos.activity.MyCargarInterstitialActivity;

public class CargarInterstitialActivity extends MyCargarInterstitialActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState, UtilParametrosApp.getMiInstancia());
    }
}
