/*
 * Lists the graded questions received as the "preguntas" extra, numbered from 1, each with the
 * user's answer and the correct one. Each entry is green when right and red when wrong.
 * MySimularExamenListadoActivity sends this list after correcting it, storing 0 for questions left
 * blank.
 */
package com.base.testOpos.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.base.baseinicio.persistence.Pregunta;
import com.base.baseinicio.util.ParametrosApp;
import com.base.baseinicio.util.UtilListado;
import com.base.testOpos.R;

import java.util.ArrayList;

/**
 * Respuestas de una ronda: cada pregunta con la respuesta del usuario y la correcta.
 */
public class MyRespuestasActivity extends Activity {

    public void onCreate(Bundle savedInstanceState, ParametrosApp parametrosApp) {
        super.onCreate(savedInstanceState);
        LinearLayout contenido = UtilListado.cargar(this, getString(R.string.respuestas));
        ArrayList<Pregunta> preguntas = (ArrayList<Pregunta>) getIntent().getSerializableExtra("preguntas");
        for (int i = 0; i < preguntas.size(); i++) {
            Pregunta pregunta = preguntas.get(i);
            // Answer 0 means unanswered, so it is shown as text and never passed to getRespuesta;
            // answers 1 to 4 are looked up directly.
            String respuestaUsuario = pregunta.getRespuestaUsuario() == 0 ? getString(R.string.sin_responder)
                    : pregunta.getRespuesta(pregunta.getRespuestaUsuario());
            UtilListado.texto(contenido, (i + 1) + ". " + pregunta.getPregunta() + "\n"
                    + getString(R.string.tu_respuesta, respuestaUsuario) + "\n"
                    + getString(R.string.respuesta_correcta, pregunta.getRespuesta(pregunta.getCorrecta())))
                    .setTextColor(pregunta.isAcertada() ? Color.rgb(0x2E, 0x7D, 0x32) : Color.rgb(0xC6, 0x28, 0x28));
        }
    }
}
