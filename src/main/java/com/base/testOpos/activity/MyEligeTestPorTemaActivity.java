/*
 * Shows the tests of the Tema received in "temaSeleccionado", the extra MyEligeTemaActivity sets,
 * so the screen needs it to build its title. A first "whole topic" button opens screen 11 of
 * clases after an interstitial, with section 101 and only this topic's id. RondaPreguntas turns
 * that into a random draw of the configured question count from this topic. Each following button
 * sends the topic, the test and section 2, for which RondaPreguntas queries id_tema_test with the
 * test's id.
 */
package com.base.testOpos.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.base.baseinicio.bd.TemaTestDAO;
import com.base.baseinicio.persistence.Tema;
import com.base.baseinicio.persistence.Test;
import com.base.baseinicio.util.ParametrosApp;
import com.base.baseinicio.util.UtilListado;
import com.base.testOpos.R;

import java.util.Map;

/**
 * Tests de un tema, con una primera fila "Todo el tema" que junta todas sus preguntas.
 */
public class MyEligeTestPorTemaActivity extends Activity {

    public void onCreate(Bundle savedInstanceState, ParametrosApp parametrosApp, Class eligeModo,
                         Class cargarInterstitial, Map<Integer, Class> clases) {
        super.onCreate(savedInstanceState);
        Tema tema = (Tema) getIntent().getSerializableExtra("temaSeleccionado");
        LinearLayout contenido = UtilListado.cargar(this, tema.getTema());
        // Todo el tema: como un simulacro de ese solo tema
        UtilListado.boton(contenido, getString(R.string.todo_el_tema), v -> UtilListado.abrirTrasAnuncio(this,
                cargarInterstitial, clases.get(11), new Intent().putExtra("seccion", 101)
                        .putExtra("listadoIdentificadoresTemas", String.valueOf(tema.getId()))));
        for (Test test : new TemaTestDAO(this, parametrosApp).getTests(tema)) {
            String texto = test.getNombreTest(getString(R.string.Test)) + " ("
                    + UtilListado.estado(this, test.getEstado()) + ")";
            UtilListado.boton(contenido, texto, v -> UtilListado.abrir(this, eligeModo, new Intent()
                    .putExtra("temaSeleccionado", tema).putExtra("testSeleccionado", test).putExtra("seccion", 2)));
        }
    }
}
