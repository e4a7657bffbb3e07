/*
 * Shows a text and a button. The button plays a rewarded video through Anuncios, and the video's
 * callback opens the class stored in the "claseSiguiente" extra, forwarding this screen's received
 * extras, then closes this screen.
 */
package com.base.testOpos.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.base.anuncios.Anuncios;
import com.base.baseinicio.util.ParametrosApp;
import com.base.baseinicio.util.UtilListado;
import com.base.testOpos.R;

/**
 * Pide ver un vídeo recompensado antes de seguir a claseSiguiente con los mismos extras.
 */
public class MyAccedeVideoRecompensado extends Activity {
    public void onCreate(Bundle savedInstanceState, ParametrosApp parametrosApp) {
        super.onCreate(savedInstanceState);
        LinearLayout contenido = UtilListado.cargar(this, getString(R.string.ver_video));
        UtilListado.texto(contenido, getString(R.string.video_texto));
        UtilListado.boton(contenido, getString(R.string.ver_video), v ->
                Anuncios.mostrarVideoRecompensado(this, () -> {
                    // UtilListado.abrirTrasAnuncio puts claseSiguiente. finish runs afterwards so
                    // Back does not return to the video screen.
                    UtilListado.abrir(this, (Class) getIntent().getSerializableExtra("claseSiguiente"), getIntent());
                    finish();
                }));
    }
}
