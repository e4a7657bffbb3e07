package com.base.baseinicio.bd;

import android.content.Context;

/**
 * Resultados guardados de los exámenes reales.
 */
public class EstadisticasExamenRealDAO extends EstadisticasTestDAO {

    public EstadisticasExamenRealDAO(Context context) {
        super(context, "estadisticas_examen_real");
    }
}
