package com.base.baseinicio.persistence;

import java.io.Serializable;

/**
 * Ficha de las apps de mapas; esta app no la usa.
 */
public class FichaMapa implements Serializable {
}
