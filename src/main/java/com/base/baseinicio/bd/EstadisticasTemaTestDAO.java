package com.base.baseinicio.bd;

import android.content.Context;

import com.base.baseinicio.util.ParametrosApp;

/**
 * Resultados guardados de los tests por tema.
 */
public class EstadisticasTemaTestDAO extends EstadisticasTestDAO {

    public EstadisticasTemaTestDAO(Context context, ParametrosApp parametrosApp) {
        super(context, "estadisticas_tema_test");
    }
}
