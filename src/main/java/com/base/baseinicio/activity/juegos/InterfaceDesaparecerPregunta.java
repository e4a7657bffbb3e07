package com.base.baseinicio.activity.juegos;

/**
 * Se llama cuando una pregunta deja la pantalla (por ejemplo al cerrar su explicación).
 */
public interface InterfaceDesaparecerPregunta {
    void desaparecerPregunta();
}
