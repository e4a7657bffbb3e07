/*
 * One class serves three statistics tables; the table is fixed by the constructor, and subclasses
 * pass their own name. Reads map the six columns into Estadistica through the private
 * getEstadisticas. Writes batch every row into one ejecutar call, so a list of results is inserted
 * in one transaction.
 */
package com.base.baseinicio.bd;

import android.content.Context;

import com.base.baseinicio.persistence.Estadistica;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Resultados guardados de los tests (estadisticas_test); las de tests por tema y exámenes
 * reales heredan esto sobre su tabla.
 */
public class EstadisticasTestDAO {
    private final ConfiguracionBD bd;
    /**
     * Concatenated into the SQL. The constructors shown set it to estadisticas_test or to the
     * names the subclasses pass.
     */
    private final String tabla;

    public EstadisticasTestDAO(Context context) {
        this(context, "estadisticas_test");
    }

    /**
     * Protected so only subclasses and the package choose another table.
     */
    protected EstadisticasTestDAO(Context context, String tabla) {
        this.bd = new ConfiguracionBD(context);
        this.tabla = tabla;
    }

    public boolean existeTabla() {
        return bd.existeTabla(tabla);
    }

    public List<Estadistica> getEstadisticas() {
        // Every row of the table, in ascending id.
        return getEstadisticas("SELECT id_referencia, nombre_test, fecha, aciertos, fallos, preguntas_falladas FROM "
                + tabla + " ORDER BY id");
    }

    // Las de un test, examen o test de tema, la última primero
    public List<Estadistica> getEstadisticas(int idReferencia) {
        // The id is bound as a string parameter. Ordering by id descending puts the highest id
        // first.
        return getEstadisticas("SELECT id_referencia, nombre_test, fecha, aciertos, fallos, preguntas_falladas FROM "
                + tabla + " WHERE id_referencia = ? ORDER BY id DESC", String.valueOf(idReferencia));
    }

    public void addEstadistica(Estadistica estadistica) {
        // Goes through the batch path, so a single row is still written in its own transaction.
        addEstadisticas(Collections.singletonList(estadistica));
    }

    public void addEstadisticas(List<Estadistica> estadisticas) {
        List<Object[]> filas = new ArrayList<>();
        for (Estadistica e : estadisticas)
            filas.add(new Object[]{e.getIdReferencia(), e.getNombreTest(), e.getFecha(), e.getAciertos(),
                    e.getFallos(), e.getPreguntasFalladas()});
        bd.ejecutar("INSERT INTO " + tabla + "(id_referencia, nombre_test, fecha, aciertos, fallos, preguntas_falladas)"
                + " VALUES(?, ?, ?, ?, ?, ?)", filas);
    }

    /**
     * The public overload without a filter passes an empty array, which rawQuery accepts when the
     * SQL has no placeholders.
     */
    private List<Estadistica> getEstadisticas(String sql, String... valores) {
        return bd.consultar(sql, valores, cursor -> {
            Estadistica estadistica = new Estadistica();
            estadistica.setIdReferencia(cursor.getInt(0));
            estadistica.setNombreTest(cursor.getString(1));
            estadistica.setFecha(cursor.getString(2));
            estadistica.setAciertos(cursor.getInt(3));
            estadistica.setFallos(cursor.getInt(4));
            estadistica.setPreguntasFalladas(cursor.getString(5));
            return estadistica;
        });
    }
}
