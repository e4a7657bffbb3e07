package com.base.baseinicio.activity;

/**
 * Avisos de CargarBD a la app: obtenerDatos con los datos antiguos ya leídos, procesarDatos al
 * acabar la restauración.
 */
public interface ProcesarDatosBDInterface {
    void obtenerDatos();

    void procesarDatos();
}
