/*
 * Grades one round of questions. corregir counts the correct answers and builds the
 * comma-separated missed ids, and the other getters derive misses, pass or fail, the mark and a
 * summary text from that count and numeroPreguntas. Call setNumeroPreguntas and corregir before
 * reading any result, because getFallos, isAprobado and getNota all combine the two values.
 */
package com.base.baseinicio.persistence;

import android.content.Context;

import com.base.baseinicio.R;
import com.base.baseinicio.util.ParametrosApp;

import java.io.Serializable;
import java.util.List;

/**
 * Corrige una ronda: aprobado con al menos tantoPorCiento % de aciertos; nota sobre 10.
 * Las preguntas sin responder cuentan como fallos.
 */
public class Examen implements Serializable {
    private final String aprobado;
    private final String suspendido;
    private final int tantoPorCiento;
    private int numeroPreguntas;
    private int aciertos;
    private String preguntasFalladas = "";

    public Examen(String aprobado, String suspendido, int tantoPorCiento) {
        this.aprobado = aprobado;
        this.suspendido = suspendido;
        this.tantoPorCiento = tantoPorCiento;
    }

    public void setNumeroPreguntas(int numeroPreguntas) {
        this.numeroPreguntas = numeroPreguntas;
    }

    public void corregir(List<Pregunta> preguntas) {
        // Reset first so that calling corregir twice on the same Examen does not add the hits up.
        aciertos = 0;
        StringBuilder falladas = new StringBuilder();
        for (Pregunta pregunta : preguntas) {
            // The separator is added only once something is already in the buffer, so misses with
            // ids 4 then 9 give "4,9" with no leading comma.
            if (pregunta.isAcertada()) aciertos++;
            else falladas.append(falladas.length() == 0 ? "" : ",").append(pregunta.getId());
        }
        preguntasFalladas = falladas.toString();
    }

    public int getAciertos() {
        return aciertos;
    }

    public int getFallos() {
        // Misses come from numeroPreguntas, not from the list given to corregir. For example, 10
        // questions with 7 hits give 3 misses.
        return numeroPreguntas - aciertos;
    }

    // Ids de las preguntas falladas, "4,9"
    public String getPreguntasFalladas() {
        return preguntasFalladas;
    }

    public boolean isAprobado() {
        // Cross-multiplying keeps the check in integers with no rounding. With 10 questions and 50
        // %, passing needs aciertos*100 >= 500, so 5 hits pass and 4 do not.
        return aciertos * 100 >= tantoPorCiento * numeroPreguntas;
    }

    public double getNota() {
        // The 10.0 forces double division: 7 of 10 gives 7.0, and 2 of 3 gives about 6.67.
        return aciertos * 10.0 / numeroPreguntas;
    }

    // Texto del resultado: aprobado o suspendido, aciertos, fallos y, si la app lo muestra, la nota
    public String getResumen(Context context, ParametrosApp parametrosApp) {
        // resultado_examen gets the pass or fail word, the hits and the misses. nota_examen then
        // wraps that text and adds the mark.
        String resumen = context.getString(R.string.resultado_examen,
                isAprobado() ? aprobado : suspendido, aciertos, getFallos());
        if (parametrosApp.getParametrosAppMostrarFinalizarJuego().isMostrarNotaExamen())
            resumen = context.getString(R.string.nota_examen, resumen, getNota());
        return resumen;
    }
}
