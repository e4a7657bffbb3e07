/*
 * Access to the tema table. The id-and-estado read and actualizarValores pair up for a bulk read
 * and write-back of states in one transaction. getTemas orders by flags from ParametrosApp, and
 * actualizarEstado sets one theme's state directly.
 */
package com.base.baseinicio.bd;

import android.content.Context;

import com.base.baseinicio.persistence.Tema;
import com.base.baseinicio.util.ParametrosApp;

import java.util.ArrayList;
import java.util.List;

/**
 * Temas y su estado: 0 no iniciado, 1 iniciado, 2 completado.
 */
public class TemaDAO {
    private final ConfiguracionBD bd;
    private final ParametrosApp parametrosApp;

    public TemaDAO(Context context, ParametrosApp parametrosApp) {
        this.bd = new ConfiguracionBD(context);
        this.parametrosApp = parametrosApp;
    }

    public boolean existeTabla() {
        return bd.existeTabla("tema");
    }

    public boolean existeColumnaEstado() {
        return bd.existeColumna("tema", "estado");
    }

    // Solo id y estado
    public List<Tema> getListTemaEstados() {
        // Only id and estado are filled; the other Tema fields are left unset.
        return bd.consultar("SELECT id, estado FROM tema", null, cursor -> {
            Tema tema = new Tema();
            tema.setId(cursor.getInt(0));
            tema.setEstado(cursor.getInt(1));
            return tema;
        });
    }

    public void actualizarValores(List<Tema> temas) {
        List<Object[]> filas = new ArrayList<>();
        for (Tema tema : temas) filas.add(new Object[]{tema.getEstado(), tema.getId()});
        // One transaction for the whole list. An id with no row updates nothing.
        bd.ejecutar("UPDATE tema SET estado = ? WHERE id = ?", filas);
    }

    public boolean hayAlgunTemaIniciadoOCompletado() {
        // True as soon as any theme has a state above 0.
        return !bd.consultar("SELECT id FROM tema WHERE estado > 0", null,
                cursor -> cursor.getInt(0)).isEmpty();
    }

    // Por categoría si la app agrupa los temas, y por id o por nombre según la app
    public List<Tema> getTemas() {
        // With both flags true the order is "categoria, id"; with neither it is "tema", the name
        // column.
        String orden = (parametrosApp.isTieneCategoriaTemas() ? "categoria, " : "")
                + (parametrosApp.isOrdenarTablaTemaPorId() ? "id" : "tema");
        return bd.consultar("SELECT id, tema, categoria, tipo_juego, estado FROM tema ORDER BY " + orden,
                null, cursor -> {
                    Tema tema = new Tema();
                    tema.setId(cursor.getInt(0));
                    tema.setTema(cursor.getString(1));
                    tema.setCategoria(cursor.getString(2));
                    tema.setTipoJuego(cursor.getInt(3));
                    tema.setEstado(cursor.getInt(4));
                    return tema;
                });
    }

    public void actualizarEstado(Tema tema, int estado) {
        // Sets the value unconditionally, so unlike subirEstado it can also lower a state.
        bd.ejecutar("UPDATE tema SET estado = ? WHERE id = ?", estado, tema.getId());
    }
}
