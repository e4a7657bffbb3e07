package com.base.baseinicio.persistence;

import java.io.Serializable;

/**
 * Capítulo de las apps de la Biblia (tipo 8); esta app no tiene esa tabla.
 */
public class CapituloBiblia implements Serializable {
    private int id;
    private String capitulo;
    private int estado;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCapitulo() {
        return capitulo;
    }

    public int getEstado() {
        return estado;
    }

    public void setEstado(int estado) {
        this.estado = estado;
    }
}
