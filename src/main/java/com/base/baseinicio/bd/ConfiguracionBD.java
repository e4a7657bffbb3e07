/*
 * A SQLiteOpenHelper at schema version 1 whose onCreate and onUpgrade do nothing, so every table
 * must already exist in the file. Each public query and write opens a connection and closes the
 * helper in a finally block. consultar and leer turn rows into a fully built list through a
 * LectorFila, while ejecutar runs batches of parameterised statements in one transaction. leer is
 * static so PreguntaDAO can reuse it on a database it opens itself.
 */
package com.base.baseinicio.bd;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Acceso a la base de datos 1 (estructura, progreso, estadísticas y configuración). Cada
 * operación abre su conexión y la cierra al acabar: CargarBD sobrescribe el fichero.
 */
public class ConfiguracionBD extends SQLiteOpenHelper {

    /**
     * Maps the cursor's current row to one object; it must not move the cursor.
     */
    public interface LectorFila<T> {
        T leer(Cursor cursor);
    }

    public ConfiguracionBD(Context context) {
        // A missing file is created empty by SQLiteOpenHelper, and existeTabla then reports false.
        super(context, "temp_kakjdfiu_1lkjsdaf.mp3", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    // Lee cada fila del cursor y lo cierra
    public static <T> List<T> leer(Cursor cursor, LectorFila<T> lector) {
        List<T> filas = new ArrayList<>();
        try {
            while (cursor.moveToNext()) filas.add(lector.leer(cursor));
        } finally {
            cursor.close();
        }
        return filas;
    }

    public <T> List<T> consultar(String sql, String[] valores, LectorFila<T> lector) {
        try {
            return leer(getReadableDatabase().rawQuery(sql, valores), lector);
        } finally {
            // leer has already copied every row, so closing here leaves the returned list usable.
            close();
        }
    }

    // Ejecuta la sentencia una vez por fila de valores, en una transacción
    public void ejecutar(String sql, List<Object[]> filas) {
        SQLiteDatabase db = getWritableDatabase();
        // All rows commit together. If any execSQL throws, setTransactionSuccessful is skipped and
        // endTransaction rolls every row back.
        db.beginTransaction();
        try {
            for (Object[] valores : filas) db.execSQL(sql, valores);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            close();
        }
    }

    public void ejecutar(String sql, Object... valores) {
        // The varargs become a single row, so one statement runs inside its own transaction.
        ejecutar(sql, Collections.singletonList(valores));
    }

    public boolean existeTabla() {
        return existeTabla("configuracion");
    }

    public boolean existeTabla(String tabla) {
        // The table name is bound as a parameter, and any matching row means the table exists.
        return !consultar("SELECT name FROM sqlite_master WHERE type = 'table' AND name = ?",
                new String[]{tabla}, cursor -> cursor.getString(0)).isEmpty();
    }

    public boolean existeColumna(String tabla, String columna) {
        // Column 1 of table_info is the column name. A missing table yields no rows, so the result
        // is false.
        return consultar("PRAGMA table_info(" + tabla + ")", null,
                cursor -> cursor.getString(1)).contains(columna);
    }
}
