/*
 * Holds one question: its text, four answer texts, the correct option, an explanation and the
 * option the user chose. isAcertada compares the last two.
 */
package com.base.baseinicio.persistence;

import java.io.Serializable;

/**
 * Pregunta con sus cuatro respuestas; correcta y respuestaUsuario van de 1 a 4
 * (respuestaUsuario 0: sin responder).
 */
public class Pregunta implements Serializable {
    private int id;
    private String pregunta;
    /**
     * Fixed at four slots, where numbers 1 to 4 map to indexes 0 to 3. Any other number throws
     * ArrayIndexOutOfBoundsException in both the getter and the setter.
     */
    private final String[] respuestas = new String[4];
    private int correcta;
    private String explicacion;
    private int respuestaUsuario;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPregunta() {
        return pregunta;
    }

    public void setPregunta(String pregunta) {
        this.pregunta = pregunta;
    }

    // numero de 1 a 4
    public String getRespuesta(int numero) {
        return respuestas[numero - 1];
    }

    public void setRespuesta(int numero, String respuesta) {
        respuestas[numero - 1] = respuesta;
    }

    public int getCorrecta() {
        return correcta;
    }

    public void setCorrecta(int correcta) {
        this.correcta = correcta;
    }

    public String getExplicacion() {
        return explicacion;
    }

    public void setExplicacion(String explicacion) {
        this.explicacion = explicacion;
    }

    public int getRespuestaUsuario() {
        return respuestaUsuario;
    }

    public void setRespuestaUsuario(int respuestaUsuario) {
        this.respuestaUsuario = respuestaUsuario;
    }

    public boolean isAcertada() {
        // An unanswered question (0) never equals a correct option from 1 to 4, so Examen.corregir
        // counts it as a miss.
        return respuestaUsuario == correcta;
    }
}
