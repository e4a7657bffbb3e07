/*
 * Reads the chosen item through CargarDatos and offers study and exam buttons. Both go through the
 * interstitial screen to the class stored under key 11. Below them it lists the saved statistics,
 * where the section id picks which DAO to use and which id to query. Each row with missed
 * questions becomes a button that repeats them.
 */
package com.base.testOpos.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.base.baseinicio.bd.EstadisticasExamenRealDAO;
import com.base.baseinicio.bd.EstadisticasTemaTestDAO;
import com.base.baseinicio.bd.EstadisticasTestDAO;
import com.base.baseinicio.persistence.Estadistica;
import com.base.baseinicio.util.ParametrosApp;
import com.base.baseinicio.util.UtilListado;
import com.base.testOpos.R;
import com.base.testOpos.util.CargarDatos;

import java.util.List;
import java.util.Map;

/**
 * Elige modo estudio o examen para el test, test de tema o examen real elegido, y muestra sus
 * estadísticas; una con fallos permite repetirlos.
 */
public class MyEligeModoEstadisticaActivity extends Activity {

    public void onCreate(Bundle savedInstanceState, ParametrosApp parametrosApp, Class cargarInterstitial,
                         Map<Integer, Class> clases) {
        super.onCreate(savedInstanceState);
        CargarDatos cargarDatos = new CargarDatos(this, parametrosApp);
        LinearLayout contenido = UtilListado.cargar(this, cargarDatos.getTitulo());
        UtilListado.boton(contenido, getString(R.string.modo_estudio),
                v -> empezar(cargarInterstitial, clases.get(11), 1));
        UtilListado.boton(contenido, getString(R.string.modo_examen),
                v -> empezar(cargarInterstitial, clases.get(11), 2));

        UtilListado.texto(contenido, getString(R.string.estadisticas)).setTypeface(null, Typeface.BOLD);
        // Sección 1 test, 2 test de tema, 3 examen real
        List<Estadistica> estadisticas;
        if (cargarDatos.getIdSeccion() == 1) {
            estadisticas = new EstadisticasTestDAO(this).getEstadisticas(cargarDatos.getTest().getId());
        } else if (cargarDatos.getIdSeccion() == 2) {
            estadisticas = new EstadisticasTemaTestDAO(this, parametrosApp).getEstadisticas(cargarDatos.getTest().getId());
        } else {
            // Any section other than 1 or 2 is taken as a real exam, so its statistics are queried
            // with getExamenReal's id.
            estadisticas = new EstadisticasExamenRealDAO(this).getEstadisticas(cargarDatos.getExamenReal().getId());
        }
        for (Estadistica e : estadisticas) {
            String texto = getString(R.string.fila_estadistica, e.getFecha(), e.getAciertos(), e.getFallos());
            // getPreguntasFalladas must not be null here, since isEmpty is called on it. An empty
            // string means a run with no misses and gives a plain text row.
            if (e.getPreguntasFalladas().isEmpty()) {
                UtilListado.texto(contenido, texto);
            } else {
                // Repite solo las preguntas falladas, en modo estudio
                UtilListado.boton(contenido, texto, v -> UtilListado.abrirTrasAnuncio(this, cargarInterstitial,
                        clases.get(11), new Intent().putExtra("estadistica", e).putExtra("modoTest", 1)));
            }
        }
    }

    // Sigue a las preguntas con todo lo recibido más el modo
    private void empezar(Class cargarInterstitial, Class preguntas, int modoTest) {
        // Copies the received extras (test, section or real exam) so the question screen gets the
        // same item plus the mode. abrirTrasAnuncio then adds claseSiguiente.
        Intent datos = new Intent().putExtras(getIntent()).putExtra("modoTest", modoTest);
        UtilListado.abrirTrasAnuncio(this, cargarInterstitial, preguntas, datos);
    }
}
