package com.base.baseinicio.util;

/**
 * Qué se muestra al acabar un juego.
 */
public class ParametrosAppMostrarFinalizarJuego {
    private boolean mostrarNotaExamen;

    public boolean isMostrarNotaExamen() {
        return mostrarNotaExamen;
    }

    public void setMostrarNotaExamen(boolean mostrarNotaExamen) {
        this.mostrarNotaExamen = mostrarNotaExamen;
    }
}
