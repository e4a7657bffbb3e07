/*
 * Builds the topic list: each Tema from TemaDAO becomes a button labelled with the topic and its
 * state. When the app groups topics, a bold category heading goes before the first topic of each
 * category. A click opens the eligeTestPorTema screen with the chosen Tema in the
 * "temaSeleccionado" extra, which MyEligeTestPorTemaActivity reads back to show that topic's
 * tests.
 */
package com.base.testOpos.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.base.baseinicio.bd.TemaDAO;
import com.base.baseinicio.persistence.Tema;
import com.base.baseinicio.util.ParametrosApp;
import com.base.baseinicio.util.UtilListado;
import com.base.testOpos.R;

import java.util.Objects;

/**
 * Lista de temas con su estado, bajo el título de su categoría si la app los agrupa.
 */
public class MyEligeTemaActivity extends Activity {

    public void onCreate(Bundle savedInstanceState, ParametrosApp parametrosApp, Class eligeTestPorTema) {
        super.onCreate(savedInstanceState);
        LinearLayout contenido = UtilListado.cargar(this, getString(R.string.tests_por_temas));
        Tema anterior = null;
        for (Tema tema : new TemaDAO(this, parametrosApp).getTemas()) {
            // Vienen ordenados por categoría: un título cada vez que cambia
            if (parametrosApp.isTieneCategoriaTemas()
                    && (anterior == null || !Objects.equals(anterior.getCategoria(), tema.getCategoria()))) {
                // Objects.equals accepts null categories. One heading per group relies on the DAO
                // keeping each category together: categories A, A, B give headings A and B, but A,
                // B, A would give three headings.
                UtilListado.texto(contenido, tema.getCategoria()).setTypeface(null, Typeface.BOLD);
            }
            String texto = tema.getTema() + " (" + UtilListado.estado(this, tema.getEstado()) + ")";
            UtilListado.boton(contenido, texto, v -> UtilListado.abrir(this, eligeTestPorTema,
                    new Intent().putExtra("temaSeleccionado", tema)));
            anterior = tema;
        }
    }
}
