/*
 * Reuses TestDAO on the tema_test table, so the inherited actualizarValores and subirEstado act on
 * tema_test. It adds per-theme queries that filter by id_tema. isTodosLosTestCompletados is true
 * when no test of the theme is below 2, which includes a theme with no tests.
 */
package com.base.baseinicio.bd;

import android.content.Context;

import com.base.baseinicio.persistence.Tema;
import com.base.baseinicio.persistence.Test;
import com.base.baseinicio.util.ParametrosApp;

import java.util.List;

/**
 * Tests de cada tema (tabla tema_test).
 */
public class TemaTestDAO extends TestDAO {

    public TemaTestDAO(Context context, ParametrosApp parametrosApp) {
        super(context, "tema_test");
    }

    public boolean isExisteTablaTemaTest() {
        return existeTabla();
    }

    public List<Test> getListTemaTestValores() {
        return getListTestValores();
    }

    public List<Test> getTests(Tema tema) {
        return getTests("SELECT id, estado, numero FROM tema_test WHERE id_tema = ? ORDER BY numero",
                String.valueOf(tema.getId()));
    }

    public boolean isTodosLosTestCompletados(Tema tema) {
        // A theme with no tema_test rows also yields an empty list and so counts as complete.
        return getTests("SELECT id, estado, numero FROM tema_test WHERE id_tema = ? AND estado < 2",
                String.valueOf(tema.getId())).isEmpty();
    }

    public boolean isHayAlgunTestIniciadoOCompletado(Tema tema) {
        // True as soon as one test of the theme has a state above 0.
        return !getTests("SELECT id, estado, numero FROM tema_test WHERE id_tema = ? AND estado > 0",
                String.valueOf(tema.getId())).isEmpty();
    }
}
