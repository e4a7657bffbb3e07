package com.base.baseinicio.persistence;

import java.io.Serializable;

/**
 * Test general (tabla test) o test de un tema (tabla tema_test).
 */
public class Test implements Serializable {
    private int id;
    private int numero;
    private int estado;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNumero(int numero) {
        this.numero = numero;
    }

    public int getEstado() {
        return estado;
    }

    public void setEstado(int estado) {
        this.estado = estado;
    }

    // Nombre que se muestra, por ejemplo "Test 3"
    public String getNombreTest(String prefijo) {
        return prefijo + " " + numero;
    }
}
