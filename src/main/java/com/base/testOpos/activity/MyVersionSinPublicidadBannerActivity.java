package com.base.testOpos.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.base.baseinicio.util.ParametrosApp;
import com.base.baseinicio.util.UtilListado;
import com.base.testOpos.R;

/**
 * Oferta de la versión sin publicidad, una app de pago aparte, con un botón a su página de la
 * tienda.
 */
public class MyVersionSinPublicidadBannerActivity extends Activity {
    protected LinearLayout contenido;

    public void onCreate(Bundle savedInstanceState, ParametrosApp p) {
        super.onCreate(savedInstanceState);
        contenido = UtilListado.cargar(this, getString(R.string.version_sin_publicidad));
        UtilListado.texto(contenido, getString(R.string.sin_publicidad_texto, p.getSiglasAPPPro()));
        UtilListado.boton(contenido, getString(R.string.ir_a_la_tienda),
                v -> UtilListado.abrirEnlace(this, UtilListado.TIENDA + p.getSiglasAPPPro()));
    }
}
