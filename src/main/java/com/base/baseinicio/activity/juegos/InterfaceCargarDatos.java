package com.base.baseinicio.activity.juegos;

import com.base.baseinicio.persistence.CapituloBiblia;
import com.base.baseinicio.persistence.Estadistica;
import com.base.baseinicio.persistence.Examen;
import com.base.baseinicio.persistence.ExamenReal;
import com.base.baseinicio.persistence.FichaMapa;
import com.base.baseinicio.persistence.Pregunta;
import com.base.baseinicio.persistence.Tema;
import com.base.baseinicio.persistence.Test;

import java.util.ArrayList;

/**
 * Lo que la pantalla de preguntas pide a quien elige la ronda (CargarDatos en las apps de test).
 */
public interface InterfaceCargarDatos {
    void cargarDatos();

    ArrayList<Pregunta> getListaPreguntas();

    Examen getExamen();

    ExamenReal getExamenReal();

    Integer getIdSeccion();

    Integer getModoTest();

    Estadistica getEstadistica();

    CapituloBiblia getCapituloBibliaSeleccionado();

    Tema getTema();

    Test getTest();

    String getTitulo();

    FichaMapa getFichaMapa();
}
