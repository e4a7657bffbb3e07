package com.base.testOpos.persistence;

/**
 * Sección de la app: 1 test, 2 test por tema, 3 examen real, 101 simular examen, 102 examen de fallos.
 */
public class Seccion {
    private final int id;
    private final String seccion;

    public Seccion(int id, String seccion) {
        this.id = id;
        this.seccion = seccion;
    }

    public int getId() {
        return id;
    }

    public String getSeccion() {
        return seccion;
    }
}
