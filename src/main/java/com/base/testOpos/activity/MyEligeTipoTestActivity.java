/*
 * Menu of test kinds, where each button opens a screen class passed in by the caller. Tests,
 * topics, mock exam and the ad-free offer open directly with no extras, and the real-exam entry is
 * added only when the app has exams. The failed-questions exam skips any choice screen: it goes
 * through the ad flow straight to screen 11 of clases with section 102. RondaPreguntas handles
 * that section in its last branch, drawing at random among the question ids failed in all stored
 * statistics.
 */
package com.base.testOpos.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.base.baseinicio.util.ParametrosApp;
import com.base.baseinicio.util.UtilListado;
import com.base.testOpos.R;

import java.util.Map;

/**
 * Elige el tipo de test: tests, por temas, exámenes reales, simulacro o examen de fallos.
 */
public class MyEligeTipoTestActivity extends Activity {

    public void onCreate(Bundle savedInstanceState, ParametrosApp parametrosApp, Class eligeTest, Class eligeTema,
                         Class eligeExamenReal, Class eligeTemaSimularExamen, Class accedeVideo,
                         Class cargarInterstitial, Class versionSinPublicidadBanner, Map<Integer, Class> clases) {
        super.onCreate(savedInstanceState);
        LinearLayout contenido = UtilListado.cargar(this, getString(R.string.empezar));
        UtilListado.boton(contenido, getString(R.string.tests), v -> UtilListado.abrir(this, eligeTest, null));
        UtilListado.boton(contenido, getString(R.string.tests_por_temas), v -> UtilListado.abrir(this, eligeTema, null));
        if (parametrosApp.isContieneExamenes()) {
            UtilListado.boton(contenido, getString(R.string.examenes_reales),
                    v -> UtilListado.abrir(this, eligeExamenReal, null));
        }
        UtilListado.boton(contenido, getString(R.string.simular_examen),
                v -> UtilListado.abrir(this, eligeTemaSimularExamen, null));
        // Examen de fallos: sección 102, tras el anuncio
        UtilListado.boton(contenido, getString(R.string.examen_de_fallos), v -> UtilListado.abrirConAnuncio(this,
                parametrosApp, accedeVideo, cargarInterstitial, clases.get(11), new Intent().putExtra("seccion", 102)));
        UtilListado.boton(contenido, getString(R.string.version_sin_publicidad),
                v -> UtilListado.abrir(this, versionSinPublicidadBanner, null));
    }
}
