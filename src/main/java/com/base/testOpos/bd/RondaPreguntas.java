/*
 * Picks the questions of one round from the section number. Sections 1, 2 and 3 load a test, a
 * topic test or a real exam in id order. Section 101 draws at random from a list of topic ids, and
 * any other section draws from the ids failed across all stored statistics. getPreguntasEnLista
 * and marcas build an IN clause with one placeholder per value. The second constructor loads a
 * given list of ids.
 */
package com.base.testOpos.bd;

import android.content.Context;

import com.base.baseinicio.activity.ConfiguracionActivityAcciones;
import com.base.baseinicio.bd.EstadisticasExamenRealDAO;
import com.base.baseinicio.bd.EstadisticasTemaTestDAO;
import com.base.baseinicio.bd.EstadisticasTestDAO;
import com.base.baseinicio.bd.PreguntaDAO;
import com.base.baseinicio.persistence.Estadistica;
import com.base.baseinicio.persistence.ExamenReal;
import com.base.baseinicio.persistence.Pregunta;
import com.base.baseinicio.persistence.Tema;
import com.base.baseinicio.persistence.Test;
import com.base.baseinicio.util.ParametrosApp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Las preguntas de una ronda según la sección elegida.
 */
public class RondaPreguntas {
    /**
     * Set once by either constructor; getPreguntas returns this same list.
     */
    private final ArrayList<Pregunta> preguntas;

    public RondaPreguntas(Context context, ParametrosApp parametrosApp, Tema tema, Test test,
                          ExamenReal examenReal, Integer idSeccion, String listadoIdentificadoresTemas) {
        PreguntaDAO preguntaDAO = new PreguntaDAO(context, parametrosApp);
        ConfiguracionActivityAcciones configuracion = new ConfiguracionActivityAcciones(context);
        // Turned into a string because every query argument is bound as a string, the LIMIT value
        // included.
        String numeroPreguntas = String.valueOf(configuracion.getNumeroPreguntas(parametrosApp));
        if (idSeccion == 1) {
            preguntas = preguntaDAO.getListPreguntas("id_test = ? ORDER BY id", String.valueOf(test.getId()));
        } else if (idSeccion == 2) {
            preguntas = preguntaDAO.getListPreguntas("id_tema_test = ? ORDER BY id", String.valueOf(test.getId()));
        } else if (idSeccion == 3) {
            preguntas = preguntaDAO.getListPreguntas("id_examen_real = ? ORDER BY id", String.valueOf(examenReal.getId()));
        } else if (idSeccion == 101) {
            // Simulacro: el número configurado, al azar, de los temas elegidos
            preguntas = getPreguntasEnLista(preguntaDAO, "id_tema", listadoIdentificadoresTemas.split(","),
                    numeroPreguntas);
        } else {
            // Examen de fallos: al azar entre las falladas de todas las estadísticas
            List<Estadistica> estadisticas = new ArrayList<>(new EstadisticasTestDAO(context).getEstadisticas());
            estadisticas.addAll(new EstadisticasTemaTestDAO(context, parametrosApp).getEstadisticas());
            estadisticas.addAll(new EstadisticasExamenRealDAO(context).getEstadisticas());
            // A LinkedHashSet drops ids repeated across statistics and keeps first-seen order:
            // "4,9" and "9,12" give 4, 9, 12.
            Set<String> falladas = new LinkedHashSet<>();
            for (Estadistica estadistica : estadisticas) {
                // Empty lists are skipped because splitting "" yields one empty string, which
                // would otherwise join the set as a value.
                if (!estadistica.getPreguntasFalladas().isEmpty())
                    falladas.addAll(Arrays.asList(estadistica.getPreguntasFalladas().split(",")));
            }
            preguntas = getPreguntasEnLista(preguntaDAO, "id", falladas.toArray(new String[0]), numeroPreguntas);
        }
        // Sections 101 and up are already random through ORDER BY RANDOM(), so only sections 1 to
        // 3 are shuffled, and only when the settings don't ask for ordered questions.
        if (idSeccion <= 3 && !configuracion.getOrdenarPreguntas()) Collections.shuffle(preguntas);
    }

    // Las preguntas falladas de una estadística, "4,9"
    public RondaPreguntas(Context context, ParametrosApp parametrosApp, String preguntasFalladas) {
        // The questions come back in id order, not in the order of the string;
        // RondaPreguntasCompeticion slices this list from its current position.
        String[] ids = preguntasFalladas.split(",");
        preguntas = new PreguntaDAO(context, parametrosApp).getListPreguntas(
                "id IN (" + marcas(ids.length) + ") ORDER BY id", ids);
    }

    public ArrayList<Pregunta> getPreguntas() {
        return preguntas;
    }

    // Al azar, como mucho limite, las preguntas cuya columna está entre los valores
    private static ArrayList<Pregunta> getPreguntasEnLista(PreguntaDAO preguntaDAO, String columna,
                                                          String[] valores, String limite) {
        // The limit goes last to match the final ?. For values {1, 3} and limit 20 the query is
        // id_tema IN (?, ?) ORDER BY RANDOM() LIMIT ? with arguments 1, 3, 20.
        String[] valoresYLimite = Arrays.copyOf(valores, valores.length + 1);
        valoresYLimite[valores.length] = limite;
        return preguntaDAO.getListPreguntas(columna + " IN (" + marcas(valores.length) + ") ORDER BY RANDOM() LIMIT ?",
                valoresYLimite);
    }

    // "?, ?, ?" para n valores
    private static String marcas(int n) {
        return String.join(", ", Collections.nCopies(n, "?"));
    }
}
