/*
 * Reads and writes user settings stored as text in the configuracion table through
 * ConfiguracionDAO. It turns them into booleans ("1" or "0") and ints, and falls back to a default
 * when a key has no row. reiniciarEstados bypasses the DAO and runs raw SQL on ConfiguracionBD to
 * reset progress and statistics.
 */
package com.base.baseinicio.activity;

import android.content.Context;

import com.base.baseinicio.bd.ConfiguracionBD;
import com.base.baseinicio.bd.ConfiguracionDAO;
import com.base.baseinicio.util.ParametrosApp;

/**
 * Los ajustes del usuario guardados en la tabla configuracion, con sus valores por defecto.
 */
public class ConfiguracionActivityAcciones {
    private final Context context;
    private final ConfiguracionDAO configuracionDAO;

    public ConfiguracionActivityAcciones(Context context) {
        this.context = context;
        this.configuracionDAO = new ConfiguracionDAO(context);
    }

    // Por defecto las preguntas se desordenan
    public boolean getOrdenarPreguntas() {
        // Only the exact text "1" gives true. A key with no row comes back with a null value,
        // which also gives false.
        return "1".equals(configuracionDAO.getConfiguracion("ordenarPreguntas").getValor());
    }

    public void setOrdenarPreguntas(boolean ordenarPreguntas) {
        configuracionDAO.setConfiguracion("ordenarPreguntas", ordenarPreguntas ? "1" : "0");
    }

    // Preguntas del simulacro y del examen de fallos
    public int getNumeroPreguntas(ParametrosApp parametrosApp) {
        // When there is no stored row, the per-test question count from ParametrosApp is the
        // default.
        return getEntero("numeroPreguntas", parametrosApp.getNumeroPreguntasPorTest());
    }

    public void setNumeroPreguntas(int numeroPreguntas) {
        configuracionDAO.setConfiguracion("numeroPreguntas", String.valueOf(numeroPreguntas));
    }

    // Minutos para cada test, 0 sin límite
    public int getTiempo() {
        return getEntero("tiempo", 0);
    }

    public void setTiempo(int tiempo) {
        configuracionDAO.setConfiguracion("tiempo", String.valueOf(tiempo));
    }

    public int getTantoPorCientoDePreguntasAacertarParaAprobarPorDefecto(ParametrosApp parametrosApp) {
        // When the app hides this setting, any stored value is ignored and the result is 50.
        if (!parametrosApp.isVerConfiguracionTantoPorCientoDePreguntasAacertarParaAprobar()) return 50;
        return getEntero("tantoPorCiento", 50);
    }

    public void setTantoPorCiento(int tantoPorCiento) {
        configuracionDAO.setConfiguracion("tantoPorCiento", String.valueOf(tantoPorCiento));
    }

    // Todo vuelve a no iniciado y se borran las estadísticas
    public void reiniciarEstados() {
        ConfiguracionBD bd = new ConfiguracionBD(context);
        // Each statement goes through its own ejecutar call, so each one opens its own connection
        // and commits its own transaction. If a later statement throws, the earlier ones stay
        // applied.
        for (String sql : new String[]{"UPDATE tema SET estado = 0", "UPDATE test SET estado = 0",
                "UPDATE tema_test SET estado = 0", "UPDATE examen_real SET estado = 0",
                "DELETE FROM estadisticas_test", "DELETE FROM estadisticas_tema_test",
                "DELETE FROM estadisticas_examen_real"}) {
            bd.ejecutar(sql);
        }
    }

    private int getEntero(String clave, int porDefecto) {
        String valor = configuracionDAO.getConfiguracion(clave).getValor();
        // valor is null when the key has no row or holds NULL. A stored "15" gives 15, and
        // non-numeric text makes parseInt throw NumberFormatException.
        return valor == null ? porDefecto : Integer.parseInt(valor);
    }
}
