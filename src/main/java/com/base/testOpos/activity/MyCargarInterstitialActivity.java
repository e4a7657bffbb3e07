package com.base.testOpos.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.base.anuncios.Anuncios;
import com.base.baseinicio.util.ParametrosApp;
import com.base.baseinicio.util.UtilListado;
import com.base.testOpos.R;

/**
 * Pide un interstitial antes de seguir a claseSiguiente; sin anuncio muestra la oferta de la
 * versión sin publicidad, que sigue luego con los mismos extras.
 */
public class MyCargarInterstitialActivity extends Activity {
    public void onCreate(Bundle savedInstanceState, ParametrosApp parametrosApp) {
        super.onCreate(savedInstanceState);
        UtilListado.cargar(this, getString(R.string.cargando));
        Anuncios.cargarInterstitial(this, hayAnuncio -> {
            if (hayAnuncio) {
                UtilListado.abrir(this, (Class) getIntent().getSerializableExtra("claseSiguiente"), getIntent());
            } else {
                startActivity(new Intent().setClassName(this,
                        getPackageName() + ".activity.VersionSinPublicidadInterActivity").putExtras(getIntent()));
            }
            finish();
        });
    }
}
