package com.base.testOpos.activity;

import android.os.Bundle;

import com.base.baseinicio.util.ParametrosApp;
import com.base.baseinicio.util.UtilListado;
import com.base.testOpos.R;

/**
 * La oferta de la versión sin publicidad mostrada en lugar de un interstitial: "Continuar" sigue
 * a claseSiguiente con los mismos extras.
 */
public class MyVersionSinPublicidadInterActivity extends MyVersionSinPublicidadBannerActivity {
    @Override
    public void onCreate(Bundle savedInstanceState, ParametrosApp p) {
        super.onCreate(savedInstanceState, p);
        UtilListado.boton(contenido, getString(R.string.continuar), v -> {
            UtilListado.abrir(this, (Class) getIntent().getSerializableExtra("claseSiguiente"), getIntent());
            finish();
        });
    }
}
