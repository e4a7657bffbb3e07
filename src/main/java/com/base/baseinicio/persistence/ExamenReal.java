/*
 * Serializable bean for one past real exam with its id, title text and progress estado. Being
 * serializable lets it travel whole as the "examenReal" intent extra.
 */
package com.base.baseinicio.persistence;

import java.io.Serializable;

/**
 * Examen real de convocatorias anteriores.
 */
public class ExamenReal implements Serializable {
    private int id;
    private String examenReal;
    private int estado;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getExamenReal() {
        return examenReal;
    }

    public void setExamenReal(String examenReal) {
        this.examenReal = examenReal;
    }

    public int getEstado() {
        return estado;
    }

    public void setEstado(int estado) {
        this.estado = estado;
    }
}
