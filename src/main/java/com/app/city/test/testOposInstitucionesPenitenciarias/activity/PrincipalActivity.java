/*
 * Passes the main screen's base class the saved state, the shared parameters instance and five
 * activity classes: test type, other apps, settings, ad-free banner version and PC version.
 */
package com.app.city.test.testOposInstitucionesPenitenciarias.activity;

import android.os.Bundle;

import com.app.city.test.testOposInstitucionesPenitenciarias.util.UtilParametrosApp;
import com.base.testOpos.activity.MyPrincipalActivity;

public class PrincipalActivity extends MyPrincipalActivity {

    /**
     * The five classes are positional arguments of the same type, so their order must match the
     * base signature.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState, UtilParametrosApp.getMiInstancia(), EligeTipoTestActivity.class,
                OtrasAppsActivity.class, ConfiguracionActivity.class, VersionSinPublicidadBannerActivity.class, PantallaVersionPCActivity.class);
    }

}
