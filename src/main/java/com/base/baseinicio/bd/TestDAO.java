/*
 * Reads and writes test rows through one table name fixed by the constructor. The public
 * constructor always chooses test, while subclasses pass their own table. isExisteTablaTest and
 * getTests() always query test whatever the table is. subirEstado only ever raises a state, and
 * actualizarValores writes a whole list back in one transaction.
 */
package com.base.baseinicio.bd;

import android.content.Context;

import com.base.baseinicio.persistence.Test;
import com.base.baseinicio.util.ParametrosApp;

import java.util.ArrayList;
import java.util.List;

/**
 * Tests generales (tabla test); TemaTestDAO usa lo mismo sobre tema_test.
 */
public class TestDAO {
    protected final ConfiguracionBD bd;
    protected final String tabla;

    public TestDAO(Context context, ParametrosApp parametrosApp) {
        this(context, "test");
    }

    protected TestDAO(Context context, String tabla) {
        this.bd = new ConfiguracionBD(context);
        this.tabla = tabla;
    }

    public boolean existeTabla() {
        return bd.existeTabla(tabla);
    }

    public boolean isExisteTablaTest() {
        return bd.existeTabla("test");
    }

    public boolean existeColumnaEstado() {
        return bd.existeColumna(tabla, "estado");
    }

    // Solo id y estado
    public List<Test> getListTestValores() {
        // The constant 0 fills numero so the shared three-column mapper works.
        return getTests("SELECT id, estado, 0 FROM " + tabla);
    }

    public void actualizarValores(List<Test> tests) {
        List<Object[]> filas = new ArrayList<>();
        for (Test test : tests) filas.add(new Object[]{test.getEstado(), test.getId()});
        // One transaction for the whole list. An id with no row updates nothing.
        bd.ejecutar("UPDATE " + tabla + " SET estado = ? WHERE id = ?", filas);
    }

    public List<Test> getTests() {
        return getTests("SELECT id, estado, numero FROM test ORDER BY numero");
    }

    // Sube el estado del test, nunca lo baja
    public void subirEstado(Test test, int estado) {
        // If the current state is 1 and estado is 2, the row becomes 2. Calling it again with 1
        // afterwards leaves it at 2.
        bd.ejecutar("UPDATE " + tabla + " SET estado = ? WHERE id = ? AND estado < ?",
                estado, test.getId(), estado);
    }

    // Columnas: id, estado, numero
    protected List<Test> getTests(String sql, String... valores) {
        return bd.consultar(sql, valores, cursor -> {
            Test test = new Test();
            test.setId(cursor.getInt(0));
            test.setEstado(cursor.getInt(1));
            test.setNumero(cursor.getInt(2));
            return test;
        });
    }
}
