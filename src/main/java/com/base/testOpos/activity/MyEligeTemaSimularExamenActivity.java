/*
 * Sets up the mock-exam screen: one checkbox per Tema, whose tag holds the topic id, then one or
 * two buttons that both go through simular. simular collects the ids of the boxes checked at click
 * time, joins them as "1,3" and opens the chosen screen behind an ad with section 101.
 * RondaPreguntas later splits that list to draw questions at random. Key 100 of clases is the
 * list-style exam and key 11 the question-by-question one, which is added only when the app
 * enables that mode.
 */
package com.base.testOpos.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.base.baseinicio.bd.TemaDAO;
import com.base.baseinicio.persistence.Tema;
import com.base.baseinicio.util.ParametrosApp;
import com.base.baseinicio.util.UtilListado;
import com.base.testOpos.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Simular examen: se marcan los temas y se hace en listado o pregunta a pregunta.
 */
public class MyEligeTemaSimularExamenActivity extends Activity {

    public void onCreate(Bundle savedInstanceState, ParametrosApp parametrosApp, Class accedeVideo,
                         Class cargarInterstitial, Map<Integer, Class> clases) {
        super.onCreate(savedInstanceState);
        LinearLayout contenido = UtilListado.cargar(this, getString(R.string.simular_examen));
        // Cada casilla guarda en el tag el id de su tema
        List<CheckBox> casillas = new ArrayList<>();
        for (Tema tema : new TemaDAO(this, parametrosApp).getTemas()) {
            CheckBox casilla = new CheckBox(this);
            casilla.setText(tema.getTema());
            casilla.setTag(tema.getId());
            contenido.addView(casilla);
            casillas.add(casilla);
        }
        // The lambdas read the checkboxes when clicked, so the selection the user makes after the
        // screen is built is the one that counts.
        UtilListado.boton(contenido, getString(R.string.examen_en_listado),
                v -> simular(parametrosApp, accedeVideo, cargarInterstitial, clases.get(100), casillas));
        if (parametrosApp.isVerModoContestarSimularExamen()) {
            UtilListado.boton(contenido, getString(R.string.contestar_pregunta_a_pregunta),
                    v -> simular(parametrosApp, accedeVideo, cargarInterstitial, clases.get(11), casillas));
        }
    }

    // Abre el simulacro con los temas marcados ("1,3"); sin ninguno, solo avisa
    private void simular(ParametrosApp parametrosApp, Class accedeVideo, Class cargarInterstitial, Class destino,
                         List<CheckBox> casillas) {
        List<String> ids = new ArrayList<>();
        for (CheckBox casilla : casillas) {
            if (casilla.isChecked()) ids.add(String.valueOf(casilla.getTag()));
        }
        // With nothing checked the user only sees the toast and stays on this screen.
        if (ids.isEmpty()) {
            Toast.makeText(this, R.string.elige_algun_tema, Toast.LENGTH_SHORT).show();
            return;
        }
        Intent datos = new Intent().putExtra("seccion", 101)
                .putExtra("listadoIdentificadoresTemas", TextUtils.join(",", ids));
        UtilListado.abrirConAnuncio(this, parametrosApp, accedeVideo, cargarInterstitial, destino, datos);
    }
}
