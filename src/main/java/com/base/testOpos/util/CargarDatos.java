/*
 * Gathers the questions, exam settings and title for a quiz screen from the extras of the
 * launching Activity's Intent. The constructor copies each selection extra into a field, and
 * cargarDatos must run before getListaPreguntas or getExamen return anything. cargarDatos picks a
 * question source by application type and by the user's selection, optionally shuffles the result,
 * and builds the Examen with pass and fail labels and a default pass percentage. getTitulo builds
 * the screen title from the same selections, while getSeccion and getFichaMapa look their values
 * up again on each call.
 */
package com.base.testOpos.util;

import android.app.Activity;

import com.base.baseinicio.activity.ConfiguracionActivityAcciones;
import com.base.baseinicio.activity.juegos.InterfaceCargarDatos;
import com.base.baseinicio.bd.PreguntaDAO;
import com.base.baseinicio.persistence.CapituloBiblia;
import com.base.baseinicio.persistence.Estadistica;
import com.base.baseinicio.persistence.Examen;
import com.base.baseinicio.persistence.ExamenReal;
import com.base.baseinicio.persistence.FichaMapa;
import com.base.baseinicio.persistence.Pregunta;
import com.base.baseinicio.persistence.Tema;
import com.base.baseinicio.persistence.Test;
import com.base.baseinicio.util.ParametrosApp;
import com.base.testOpos.R;
import com.base.testOpos.bd.RondaPreguntas;
import com.base.testOpos.bd.RondaPreguntasCompeticion;
import com.base.testOpos.bd.SeccionDAO;
import com.base.testOpos.persistence.Seccion;

import java.util.ArrayList;

public class CargarDatos implements InterfaceCargarDatos {
    private Activity activity;
    /**
     * Null until cargarDatos runs, and may stay null if the chosen source returns null.
     */
    private ArrayList<Pregunta> listaPreguntas;
    private ParametrosApp parametrosApp;

    private Examen examen;

    //Selecciones del usuario
    private Test testSeleccionado;
    private ExamenReal examenReal;
    private Tema temaSeleccionado;
    private CapituloBiblia capituloBibliaSeleccionado;
    /**
     * Compared against 1, 2, 3, 101 and 102 in cargarDatos and getTitulo to choose the question
     * source and the title.
     */
    private Integer idSeccionSeleccionada;
    private Integer modoTest;
    private Estadistica estadistica;
    private String listadoIdentificadoresTemas;
    private Integer idSupuestoMemoria;
    private String listaIdsPreguntas;
    private Integer posicionActual;

    public CargarDatos(Activity activity, ParametrosApp parametrosApp) {
        this.activity = activity;
        this.parametrosApp = parametrosApp;
        // Each extra is read once; a missing extra leaves its field null, and an extra of another
        // type fails the cast with ClassCastException.
        this.testSeleccionado = (Test) activity.getIntent().getSerializableExtra("testSeleccionado");
        this.examenReal = (ExamenReal) activity.getIntent().getSerializableExtra("examenReal");
        this.idSeccionSeleccionada = (Integer) activity.getIntent().getSerializableExtra("seccion");
        this.modoTest = (Integer) activity.getIntent().getSerializableExtra("modoTest");
        this.listadoIdentificadoresTemas = (String) activity.getIntent().getSerializableExtra("listadoIdentificadoresTemas");
        this.estadistica = (Estadistica) activity.getIntent().getSerializableExtra("estadistica");
        this.capituloBibliaSeleccionado = (CapituloBiblia) activity.getIntent().getSerializableExtra("capituloBibliaSeleccionado");
        this.temaSeleccionado = (Tema) activity.getIntent().getSerializableExtra("temaSeleccionado");
        this.idSupuestoMemoria = (Integer) activity.getIntent().getSerializableExtra("idSupuestoMemoria");
        this.listaIdsPreguntas = (String) activity.getIntent().getSerializableExtra("listaIdsPreguntas");
        this.posicionActual = (Integer) activity.getIntent().getSerializableExtra("posicionActual");
    }

    @Override
    public void cargarDatos() {
        ConfiguracionActivityAcciones configuracionActivityAcciones = new ConfiguracionActivityAcciones(activity);
        // For application type 3, the questions come from a competition round built from a string
        // of question ids and the current position.
        if (parametrosApp.getTipoAplicacion() == 3) {

            if (this.listaIdsPreguntas.equals("")) {
                // The ids drawn at random are stored back in the field, so getListaIdsPreguntas
                // returns the drawn list afterwards.
                this.listaIdsPreguntas = RondaPreguntasCompeticion.getListaPreguntasAlAzar(activity, parametrosApp);
            }

            //lee las preguntas
            listaPreguntas = new RondaPreguntasCompeticion(activity, parametrosApp, this.listaIdsPreguntas, posicionActual).getPreguntas();

        } else if (parametrosApp.isCargarTestPorAprobadoSuspendido()) {
            // Under pass/fail loading, section 101 builds a round from all the selections; any
            // other section loads the selected test's questions for the topic's game type.
            if (this.idSeccionSeleccionada == 101) {
                //lee las preguntas
                listaPreguntas = new RondaPreguntas(activity, parametrosApp, temaSeleccionado, testSeleccionado, examenReal, idSeccionSeleccionada, listadoIdentificadoresTemas).getPreguntas();
            } else {
                PreguntaDAO preguntaDAO = new PreguntaDAO(activity, parametrosApp);
                listaPreguntas = new ArrayList<>(preguntaDAO.getListPreguntasPorTemaTest(testSeleccionado, temaSeleccionado.getTipoJuego()));

                // The configured ordering setting decides whether the loaded list is shuffled in
                // place.
                if (!configuracionActivityAcciones.getOrdenarPreguntas()) {
                    listaPreguntas = desordenarLista(listaPreguntas);
                }
            }
        } else if (parametrosApp.getTipoAplicacion() == 8) {
            // For application type 8, questions are loaded by the selected topic and chapter, then
            // shuffled under the same setting.
            PreguntaDAO preguntaDAO = new PreguntaDAO(activity, parametrosApp);
            listaPreguntas = new ArrayList<>(preguntaDAO.getListPreguntasPorTemaYcapitulo(temaSeleccionado, capituloBibliaSeleccionado));

            if (!configuracionActivityAcciones.getOrdenarPreguntas()) {
                listaPreguntas = desordenarLista(listaPreguntas);
            }
        } else {
            // Coming from a statistic, the round is built only from that statistic's failed
            // questions; otherwise it is built from the current selection.
            if (estadistica != null) {
                //si se viene de un historial
                listaPreguntas = new RondaPreguntas(activity, parametrosApp, estadistica.getPreguntasFalladas()).getPreguntas();
            } else {
                //si se viene de una seleccion
                listaPreguntas = new RondaPreguntas(activity, parametrosApp, temaSeleccionado, testSeleccionado, examenReal, idSeccionSeleccionada, listadoIdentificadoresTemas).getPreguntas();
            }
        }
        // The Examen gets the localized pass and fail labels and the default pass percentage read
        // through ConfiguracionActivityAcciones for these parameters.
        examen = new Examen(activity.getString(R.string.APROBADO), activity.getString(R.string.SUSPENDIDO), configuracionActivityAcciones.getTantoPorCientoDePreguntasAacertarParaAprobarPorDefecto(parametrosApp));

        // With a null list, the Examen's question count is not set.
        if (listaPreguntas != null)
            examen.setNumeroPreguntas(listaPreguntas.size());
    }

    /**
     * Fisher–Yates shuffle done in place: walking from the last index down, each position is
     * swapped with a random index at or below it. The same list object is returned.
     */
    private ArrayList<Pregunta> desordenarLista(ArrayList<Pregunta> listaDesordenada) {
        //proceso de ordenación
        Pregunta temporal;
        for (int i = listaDesordenada.size() - 1; i >= 0; i--) {//inicia en el último
            // Picks an index from 0 to i inclusive; for example, with i = 2 and a random value of
            // 0.7, floor(2.1) gives 2, so the element stays where it is.
            int num = (int) Math.floor(Math.random() * (i + 1));//genera número
            temporal = listaDesordenada.get(i);//guarda el último
            listaDesordenada.set(i, listaDesordenada.get(num));//almacena el rand en el último
            listaDesordenada.set(num, temporal);//el rand en última pos
        }
        return listaDesordenada;
    }

    @Override
    public ArrayList<Pregunta> getListaPreguntas() {
        return listaPreguntas;
    }

    @Override
    public Examen getExamen() {
        return examen;
    }

    @Override
    public ExamenReal getExamenReal() {
        return examenReal;
    }

    @Override
    public Integer getIdSeccion() {
        return idSeccionSeleccionada;
    }

    /**
     * Queries the database on each call, and returns null when no section id was passed in the
     * Intent.
     */
    public Seccion getSeccion() {
        if (idSeccionSeleccionada == null) {
            return null;
        }
        SeccionDAO seccionDAO = new SeccionDAO(activity);
        return seccionDAO.getSeccion(idSeccionSeleccionada);
    }

    @Override
    public Integer getModoTest() {
        return modoTest;
    }

    public String getListadoIdentificadoresTemas() {
        return listadoIdentificadoresTemas;
    }

    @Override
    public Estadistica getEstadistica() {
        return estadistica;
    }

    @Override
    public CapituloBiblia getCapituloBibliaSeleccionado() {
        return capituloBibliaSeleccionado;
    }

    @Override
    public Tema getTema() {
        return temaSeleccionado;
    }

    @Override
    public Test getTest() {
        return testSeleccionado;
    }

    public Integer getIdSupuestoMemoria() {
        return idSupuestoMemoria;
    }

    public String getListaIdsPreguntas() {
        return listaIdsPreguntas;
    }

    public Integer getPosicionActual() {
        return posicionActual;
    }

    @Override
    public String getTitulo() {
        String titulo = "";
        // Application types 2 and 9, and pass/fail loading, all share this branch.
        if (parametrosApp.getTipoAplicacion() == 2 || parametrosApp.getTipoAplicacion() == 9 || parametrosApp.isCargarTestPorAprobadoSuspendido()) {
            if (this.idSeccionSeleccionada == 101) {
                // Section 101 gets the simulated-exam label followed by ". ".
                titulo = activity.getString(R.string.simular_examen) + ". ";
            } else {
                if (testSeleccionado != null) {
                    if (temaSeleccionado != null) {
                        // With both a test and a topic, the title reads topic, then test name,
                        // each followed by " - " or " -"; a test without a topic uses the test
                        // name alone.
                        titulo = temaSeleccionado.getTema() + " - " + testSeleccionado.getNombreTest(activity.getString(R.string.Test)) + " -";
                    } else {
                        titulo = testSeleccionado.getNombreTest(activity.getString(R.string.Test));
                    }
                } else {
                    // Without a selected test, the title falls back to the statistic's test name.
                    titulo = estadistica.getNombreTest();
                }
            }
        } else if (parametrosApp.getTipoAplicacion() == 8) {
            //asigna capitulo biblia
            titulo = temaSeleccionado.getTema() + ". " + " - " + capituloBibliaSeleccionado.getCapitulo() + " -";
        } else if (parametrosApp.isCargarTestPorAprobadoSuspendido()) {
            if (estadistica != null) {//Si se ha accedido a través de estadísticas.
                titulo = estadistica.getNombreTest();
            } else if (this.idSeccionSeleccionada != null) {
                //modo de usuario 1 test, 2 temas, 3 examenes
                if (this.idSeccionSeleccionada == 1) {
                    titulo = testSeleccionado.getNombreTest(activity.getString(R.string.Test));
                } else if (this.idSeccionSeleccionada == 2) {
                    titulo = temaSeleccionado.getTema() + ". - " + testSeleccionado.getNombreTest(activity.getString(R.string.Test)) + " -";
                } else if (this.idSeccionSeleccionada == 101) {
                    titulo = activity.getString(R.string.simular_examen);
                } else if (this.idSeccionSeleccionada == 102) {
                    titulo = activity.getString(R.string.examen_de_fallos);
                }
            }
        } else {
            // For the remaining types, a statistic's name takes priority over any section id.
            if (estadistica != null) {//Si se ha accedido a través de estadísticas.
                titulo = estadistica.getNombreTest();
            } else if (this.idSeccionSeleccionada != null) {
                //modo de usuario 1 test, 2 temas, 3 examenes
                if (this.idSeccionSeleccionada == 1) {
                    titulo = testSeleccionado.getNombreTest(activity.getString(R.string.Test));
                } else if (this.idSeccionSeleccionada == 2) {
                    titulo = temaSeleccionado.getTema() + ". - " + testSeleccionado.getNombreTest(activity.getString(R.string.Test)) + " -";
                } else if (this.idSeccionSeleccionada == 3) {
                    // asigna variables nombre_examen
                    titulo = examenReal.getExamenReal();
                } else if (this.idSeccionSeleccionada == 101) {
                    titulo = activity.getString(R.string.simular_examen);
                } else if (this.idSeccionSeleccionada == 102) {
                    titulo = activity.getString(R.string.examen_de_fallos);
                }
            }
        }
        // Stays empty when no branch assigns a title, for example when there is no statistic and
        // no section id.
        return titulo;
    }

    @Override
    public FichaMapa getFichaMapa() {
        // Read from the Intent on each call rather than stored in the constructor, so the result
        // is never cached.
        return (FichaMapa) activity.getIntent().getSerializableExtra("fichaMapaSeleccionado");
    }
}
