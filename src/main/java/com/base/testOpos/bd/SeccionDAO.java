/*
 * Reads one row of the seccion table by id through ConfiguracionBD and maps it to a Seccion,
 * returning null when no row has that id.
 */
package com.base.testOpos.bd;

import android.content.Context;

import com.base.baseinicio.bd.ConfiguracionBD;
import com.base.testOpos.persistence.Seccion;

import java.util.List;

/**
 * Secciones de la tabla seccion.
 */
public class SeccionDAO {
    private final ConfiguracionBD bd;

    public SeccionDAO(Context context) {
        bd = new ConfiguracionBD(context);
    }

    public Seccion getSeccion(int id) {
        List<Seccion> secciones = bd.consultar("SELECT id, seccion FROM seccion WHERE id = ?",
                new String[]{String.valueOf(id)}, cursor -> new Seccion(cursor.getInt(0), cursor.getString(1)));
        return secciones.isEmpty() ? null : secciones.get(0);
    }
}
