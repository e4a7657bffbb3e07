/*
 * Lists every real exam from ExamenRealDAO as a button showing its title and state text. A tap
 * opens the mode screen with the exam and section 3 as extras, going through the rewarded-video
 * screen first when the app uses it.
 */
package com.base.testOpos.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.base.baseinicio.bd.ExamenRealDAO;
import com.base.baseinicio.persistence.ExamenReal;
import com.base.baseinicio.util.ParametrosApp;
import com.base.baseinicio.util.UtilListado;
import com.base.testOpos.R;

/**
 * Lista de exámenes reales con su estado; con vídeo recompensado se pasa antes por él.
 */
public class MyEligeExamenRealActivity extends Activity {

    public void onCreate(Bundle savedInstanceState, ParametrosApp parametrosApp, Class accedeVideo, Class eligeModo) {
        super.onCreate(savedInstanceState);
        LinearLayout contenido = UtilListado.cargar(this, getString(R.string.examenes_reales));
        for (ExamenReal examenReal : new ExamenRealDAO(this).getExamenesReales()) {
            String texto = examenReal.getExamenReal() + " (" + UtilListado.estado(this, examenReal.getEstado()) + ")";
            UtilListado.boton(contenido, texto, v -> {
                // Section 3 is the real-exam case that the mode screen checks. The whole
                // ExamenReal travels serialized.
                Intent datos = new Intent().putExtra("examenReal", examenReal).putExtra("seccion", 3);
                if (parametrosApp.isCargarVideoRecompensado()) {
                    // When the app has no video there is no ad on this path, unlike
                    // abrirConAnuncio, which would use the interstitial.
                    UtilListado.abrirTrasAnuncio(this, accedeVideo, eligeModo, datos);
                } else {
                    UtilListado.abrir(this, eligeModo, datos);
                }
            });
        }
    }
}
