/*
 * Holds one saved test result as a plain serializable bean: a reference id, the test name, a date
 * string, hit and miss counts and the ids of the missed questions. Nothing here checks that
 * aciertos and fallos agree with preguntasFalladas.
 */
package com.base.baseinicio.persistence;

import java.io.Serializable;

/**
 * Resultado guardado de un test; preguntasFalladas son ids separados por comas ("4,9").
 */
public class Estadistica implements Serializable {
    private int idReferencia;
    private String nombreTest;
    private String fecha;
    private int aciertos;
    private int fallos;
    /**
     * An empty string means no misses. The statistics screen calls isEmpty on it to decide between
     * plain text and a repeat button, so it must not be null.
     */
    private String preguntasFalladas;

    public int getIdReferencia() {
        return idReferencia;
    }

    public void setIdReferencia(int idReferencia) {
        this.idReferencia = idReferencia;
    }

    public String getNombreTest() {
        return nombreTest;
    }

    public void setNombreTest(String nombreTest) {
        this.nombreTest = nombreTest;
    }

    public String getFecha() {
        return fecha;
    }

    public void setFecha(String fecha) {
        this.fecha = fecha;
    }

    public int getAciertos() {
        return aciertos;
    }

    public void setAciertos(int aciertos) {
        this.aciertos = aciertos;
    }

    public int getFallos() {
        return fallos;
    }

    public void setFallos(int fallos) {
        this.fallos = fallos;
    }

    public String getPreguntasFalladas() {
        return preguntasFalladas;
    }

    public void setPreguntasFalladas(String preguntasFalladas) {
        this.preguntasFalladas = preguntasFalladas;
    }
}
