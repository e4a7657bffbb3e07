/*
 * Key/value access to the configuracion table, where every value is text. Reads go through
 * ConfiguracionBD.consultar and writes through INSERT OR REPLACE. With clave unique, setting a key
 * twice leaves a single row holding the last value. The bulk read and bulk write methods pair up,
 * so a whole map can be read and later written back in one transaction.
 */
package com.base.baseinicio.bd;

import android.content.Context;

import com.base.baseinicio.persistence.Configuracion;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Claves y valores de la tabla configuracion.
 */
public class ConfiguracionDAO {
    private final ConfiguracionBD bd;

    public ConfiguracionDAO(Context context) {
        bd = new ConfiguracionBD(context);
    }

    public Configuracion getConfiguracion(String clave) {
        List<String> valores = bd.consultar("SELECT valor FROM configuracion WHERE clave = ?",
                new String[]{clave}, cursor -> cursor.getString(0));
        // Never returns null. A missing key yields a Configuracion whose value is null, and only
        // the first row is used if several match.
        return new Configuracion(clave, valores.isEmpty() ? null : valores.get(0));
    }

    public void setConfiguracion(String clave, String valor) {
        bd.ejecutar("INSERT OR REPLACE INTO configuracion(clave, valor) VALUES(?, ?)", clave, valor);
    }

    public boolean isExisteTablaConfiguracion() {
        return bd.existeTabla();
    }

    public Map<String, String> getListValoresConfiguracionBasicos() {
        Map<String, String> valores = new HashMap<>();
        for (Configuracion configuracion : bd.consultar("SELECT clave, valor FROM configuracion", null,
                cursor -> new Configuracion(cursor.getString(0), cursor.getString(1)))) {
            // Into a HashMap, so if clave repeated, the later row would win.
            valores.put(configuracion.getClave(), configuracion.getValor());
        }
        return valores;
    }

    public void actualizarConfiguracion(Map<String, String> valores) {
        List<Object[]> filas = new ArrayList<>();
        for (Map.Entry<String, String> valor : valores.entrySet())
            filas.add(new Object[]{valor.getKey(), valor.getValue()});
        // Every entry goes in one transaction, and an empty map writes nothing.
        bd.ejecutar("INSERT OR REPLACE INTO configuracion(clave, valor) VALUES(?, ?)", filas);
    }
}
