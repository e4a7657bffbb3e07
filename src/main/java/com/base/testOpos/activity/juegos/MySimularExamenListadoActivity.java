/*
 * Builds a whole mock exam on one screen: CargarDatos loads the round and its title, and each
 * question gets a RadioGroup with four options. "Corregir" copies each group's choice into its
 * Pregunta and lets the Examen grade the list. It then replaces the questions with the summary and
 * a button that sends the graded list to screen 102 of clases.
 */
package com.base.testOpos.activity.juegos;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.base.baseinicio.persistence.Examen;
import com.base.baseinicio.persistence.Pregunta;
import com.base.baseinicio.util.ParametrosApp;
import com.base.baseinicio.util.UtilListado;
import com.base.testOpos.R;
import com.base.testOpos.util.CargarDatos;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Simulacro de examen en una sola lista: cada pregunta con sus respuestas y, al final,
 * "Corregir" da el resultado.
 */
public class MySimularExamenListadoActivity extends Activity {

    public void onCreate(Bundle savedInstanceState, ParametrosApp parametrosApp, Map<Integer, Class> clases) {
        super.onCreate(savedInstanceState);
        CargarDatos datos = new CargarDatos(this, parametrosApp);
        datos.cargarDatos();
        ArrayList<Pregunta> preguntas = datos.getListaPreguntas();
        LinearLayout contenido = UtilListado.cargar(this, datos.getTitulo());
        List<RadioGroup> grupos = new ArrayList<>();
        for (int i = 0; i < preguntas.size(); i++) {
            UtilListado.texto(contenido, (i + 1) + ". " + preguntas.get(i).getPregunta());
            RadioGroup grupo = new RadioGroup(this);
            // Button ids 1 to 4 equal the answer numbers getRespuesta uses, so the checked id is
            // the answer itself; every question is assumed to have four answers.
            for (int respuesta = 1; respuesta <= 4; respuesta++) {
                RadioButton boton = new RadioButton(this);
                boton.setId(respuesta);
                boton.setText(preguntas.get(i).getRespuesta(respuesta));
                grupo.addView(boton);
            }
            contenido.addView(grupo);
            grupos.add(grupo);
        }
        UtilListado.boton(contenido, getString(R.string.corregir), v -> {
            // Sin marcar, getCheckedRadioButtonId da -1: sin responder
            for (int i = 0; i < preguntas.size(); i++)
                preguntas.get(i).setRespuestaUsuario(Math.max(0, grupos.get(i).getCheckedRadioButtonId()));
            // Grading must come after the loop above has set the answer of every question.
            Examen examen = datos.getExamen();
            examen.corregir(preguntas);
            // Clearing the layout removes the radio groups, so answers can no longer change on
            // this screen once graded.
            contenido.removeAllViews();
            UtilListado.texto(contenido, examen.getResumen(this, parametrosApp));
            UtilListado.boton(contenido, getString(R.string.ver_respuestas), w -> UtilListado.abrir(this,
                    clases.get(102), new Intent().putExtra("preguntas", preguntas)));
        });
    }
}
