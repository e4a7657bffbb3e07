package com.base.testOpos.bd;

import android.content.Context;

import com.base.baseinicio.bd.PreguntaDAO;
import com.base.baseinicio.persistence.Pregunta;
import com.base.baseinicio.util.ParametrosApp;

import java.util.ArrayList;

/**
 * Rondas de las apps de competición (tipo 3): una lista de ids al azar que se juega desde
 * la posición actual.
 */
public class RondaPreguntasCompeticion {
    private final ArrayList<Pregunta> preguntas;

    public RondaPreguntasCompeticion(Context context, ParametrosApp parametrosApp, String ids, Integer posicionActual) {
        ArrayList<Pregunta> ronda = new RondaPreguntas(context, parametrosApp, ids).getPreguntas();
        preguntas = new ArrayList<>(ronda.subList(posicionActual == null ? 0 : posicionActual, ronda.size()));
    }

    // Ids de una ronda al azar, "4,9,12"
    public static String getListaPreguntasAlAzar(Context context, ParametrosApp parametrosApp) {
        StringBuilder ids = new StringBuilder();
        for (Pregunta pregunta : new PreguntaDAO(context, parametrosApp).getListPreguntas("1 ORDER BY RANDOM() LIMIT ?",
                String.valueOf(parametrosApp.getNumeroPreguntasPorTest()))) {
            ids.append(ids.length() == 0 ? "" : ",").append(pregunta.getId());
        }
        return ids.toString();
    }

    public ArrayList<Pregunta> getPreguntas() {
        return preguntas;
    }
}
