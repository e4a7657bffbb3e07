/*
 * Builds the ad-free banner-version screen by forwarding the saved state and the shared
 * UtilParametrosApp instance to the base class's onCreate overload, adding nothing else.
 */
package com.app.city.test.testOposInstitucionesPenitenciarias.activity;

import android.os.Bundle;

import com.app.city.test.testOposInstitucionesPenitenciarias.util.UtilParametrosApp;
import com.base.testOpos.activity.MyVersionSinPublicidadBannerActivity;

public class VersionSinPublicidadBannerActivity extends MyVersionSinPublicidadBannerActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState, UtilParametrosApp.getMiInstancia());
    }
}
