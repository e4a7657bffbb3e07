package com.base.baseinicio.persistence;

/**
 * Fila de la tabla configuracion; valor es null si la clave no existe.
 */
public class Configuracion {
    private final String clave;
    private final String valor;

    public Configuracion(String clave, String valor) {
        this.clave = clave;
        this.valor = valor;
    }

    public String getClave() {
        return clave;
    }

    public String getValor() {
        return valor;
    }
}
