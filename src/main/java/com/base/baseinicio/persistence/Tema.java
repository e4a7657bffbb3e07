/*
 * Serializable bean for one syllabus topic: id, name, category, game type and progress estado.
 */
package com.base.baseinicio.persistence;

import java.io.Serializable;

/**
 * Tema del temario; estado: 0 no iniciado, 1 iniciado, 2 completado.
 */
public class Tema implements Serializable {
    private int id;
    private String tema;
    private String categoria;
    private int tipoJuego;
    /**
     * If it is shown through UtilListado.estado, it indexes the estados string array, so a value
     * outside that array throws.
     */
    private int estado;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTema() {
        return tema;
    }

    public void setTema(String tema) {
        this.tema = tema;
    }

    public String getCategoria() {
        return categoria;
    }

    public void setCategoria(String categoria) {
        this.categoria = categoria;
    }

    public int getTipoJuego() {
        return tipoJuego;
    }

    public void setTipoJuego(int tipoJuego) {
        this.tipoJuego = tipoJuego;
    }

    public int getEstado() {
        return estado;
    }

    public void setEstado(int estado) {
        this.estado = estado;
    }
}
