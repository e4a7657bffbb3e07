/*
 * Reads examen_real rows into ExamenReal objects and writes their estado. The private
 * getExamenesReales maps id, estado and text for both queries, so the id-and-estado list just
 * selects NULL as the third column. actualizarValores writes a whole list back in one transaction,
 * while subirEstado only ever raises a single exam's state.
 */
package com.base.baseinicio.bd;

import android.content.Context;

import com.base.baseinicio.persistence.ExamenReal;

import java.util.ArrayList;
import java.util.List;

/**
 * Exámenes reales y su estado.
 */
public class ExamenRealDAO {
    private final ConfiguracionBD bd;

    public ExamenRealDAO(Context context) {
        bd = new ConfiguracionBD(context);
    }

    public boolean existeTabla() {
        return bd.existeTabla("examen_real");
    }

    public boolean existeColumnaEstado() {
        return bd.existeColumna("examen_real", "estado");
    }

    // Solo id y estado
    public List<ExamenReal> getListExamenesRealesValores() {
        // NULL keeps three columns so the shared mapper works, and getString gives null for the
        // text.
        return getExamenesReales("SELECT id, estado, NULL FROM examen_real");
    }

    public List<ExamenReal> getExamenesReales() {
        return getExamenesReales("SELECT id, estado, examen_real FROM examen_real ORDER BY id");
    }

    public void actualizarValores(List<ExamenReal> examenesReales) {
        List<Object[]> filas = new ArrayList<>();
        for (ExamenReal examenReal : examenesReales)
            filas.add(new Object[]{examenReal.getEstado(), examenReal.getId()});
        // One transaction for the whole list. An id with no row updates nothing.
        bd.ejecutar("UPDATE examen_real SET estado = ? WHERE id = ?", filas);
    }

    // Sube el estado del examen, nunca lo baja
    public void subirEstado(ExamenReal examenReal, int estado) {
        // If the current state is 2 and estado is 1, then 2 < 1 is false and nothing changes. If
        // the current state is 0 and estado is 2, it becomes 2.
        bd.ejecutar("UPDATE examen_real SET estado = ? WHERE id = ? AND estado < ?",
                estado, examenReal.getId(), estado);
    }

    private List<ExamenReal> getExamenesReales(String sql) {
        return bd.consultar(sql, null, cursor -> {
            ExamenReal examenReal = new ExamenReal();
            examenReal.setId(cursor.getInt(0));
            examenReal.setEstado(cursor.getInt(1));
            examenReal.setExamenReal(cursor.getString(2));
            return examenReal;
        });
    }
}
