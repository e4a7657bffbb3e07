/*
 * Lists every general Test from TestDAO as a button labelled with its name and state. A click
 * opens eligeModo with the Test in "testSeleccionado" and section 1, the section for which
 * RondaPreguntas loads that test's questions by id_test in id order.
 */
package com.base.testOpos.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.base.baseinicio.bd.TestDAO;
import com.base.baseinicio.persistence.Test;
import com.base.baseinicio.util.ParametrosApp;
import com.base.baseinicio.util.UtilListado;
import com.base.testOpos.R;

/**
 * Lista de tests generales, cada uno con su estado.
 */
public class MyEligeTestActivity extends Activity {

    public void onCreate(Bundle savedInstanceState, ParametrosApp parametrosApp, Class eligeModo) {
        super.onCreate(savedInstanceState);
        LinearLayout contenido = UtilListado.cargar(this, getString(R.string.tests));
        for (Test test : new TestDAO(this, parametrosApp).getTests()) {
            String texto = test.getNombreTest(getString(R.string.Test)) + " ("
                    + UtilListado.estado(this, test.getEstado()) + ")";
            UtilListado.boton(contenido, texto, v -> UtilListado.abrir(this, eligeModo,
                    new Intent().putExtra("testSeleccionado", test).putExtra("seccion", 1)));
        }
    }
}
