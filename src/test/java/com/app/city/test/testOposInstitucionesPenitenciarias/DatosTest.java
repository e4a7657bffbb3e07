/*
 * Checks the data layer under Robolectric: database creation, topic states derived from test
 * states, the questions and title that CargarDatos loads for each section, random picks for
 * simulated and failed-question exams, and grading in Examen. Most tests first call arrancar()
 * from Pantallas so the launcher prepares the database, then build an Intent with datos(...) whose
 * extras choose what to load. The cargar helper runs CargarDatos against that Intent, and ids()
 * flattens the result for comparison. Settings changed through ConfiguracionActivityAcciones
 * before loading change what comes out, so they are set first.
 */
package com.app.city.test.testOposInstitucionesPenitenciarias;

import static com.app.city.test.testOposInstitucionesPenitenciarias.Pantallas.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;

import com.app.city.test.testOposInstitucionesPenitenciarias.util.UtilProcesarDatosBD;
import com.base.baseinicio.activity.*;
import com.base.baseinicio.bd.*;
import com.base.baseinicio.persistence.*;
import com.base.testOpos.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Robolectric gives each test a fresh Application, so every test starts from an app with no
 * database and default settings.
 */
@RunWith(RobolectricTestRunner.class)
public class DatosTest {

    // La ronda y el título que CargarDatos saca del Intent
    private static CargarDatos cargar(Intent datos) {
        // The Activity only carries the Intent; get() without setup() runs no lifecycle callbacks.
        Activity activity = Robolectric.buildActivity(Activity.class, datos).get();
        CargarDatos cargarDatos = new CargarDatos(activity, parametros());
        // getListaPreguntas() and getTitulo() are only read after this call, so the helper makes
        // it before returning.
        cargarDatos.cargarDatos();
        return cargarDatos;
    }

    /**
     * Keeps the loading order, so tests can check order as well as membership; sorted() is used
     * where the order is random.
     */
    private static List<Integer> ids(CargarDatos cargarDatos) {
        List<Integer> ids = new ArrayList<>();
        for (Pregunta pregunta : cargarDatos.getListaPreguntas()) ids.add(pregunta.getId());
        return ids;
    }

    @Test
    public void cargarBDSoloDaLaBaseComoNuevaLaPrimeraVez() {
        // No arrancar() here, so the first CargarBD finds no database, creates it and reports it
        // as new; the second finds it already present and reports false.
        CargarBD primera = new CargarBD(app(), new UtilProcesarDatosBD(app()), parametros());
        primera.createDataBase();
        assertTrue(primera.isBaseDatosCreada());
        CargarBD segunda = new CargarBD(app(), new UtilProcesarDatosBD(app()), parametros());
        segunda.createDataBase();
        assertFalse(segunda.isBaseDatosCreada());
    }

    @Test
    public void sinEstadosDeTemasGuardadosSeDeducenDeSusTests() {
        arrancar();
        TemaTestDAO temaTestDAO = new TemaTestDAO(app(), parametros());
        List<Tema> temas = new TemaDAO(app(), parametros()).getTemas();
        // Every test of the first topic goes to state 2, only the second test of the second topic
        // goes to 1, and the third topic's tests stay untouched.
        for (com.base.baseinicio.persistence.Test test : temaTestDAO.getTests(temas.get(0))) temaTestDAO.subirEstado(test, 2);
        temaTestDAO.subirEstado(temaTestDAO.getTests(temas.get(1)).get(1), 1);
        // Topic states are checked only after this second start. The result is 2, 1 and 0: full
        // state only when all of a topic's tests have it, 1 here when just one has progressed.
        arrancar();
        temas = new TemaDAO(app(), parametros()).getTemas();
        assertEquals(2, temas.get(0).getEstado());
        assertEquals(1, temas.get(1).getEstado());
        assertEquals(0, temas.get(2).getEstado());
    }

    @Test
    public void cadaSeccionDaSusPreguntasYSuTitulo() {
        arrancar();
        // With ordering on, ids come out ascending and can be compared with fixed lists;
        // sinOrdenarLasPreguntasSeDesordenan checks the opposite case.
        new ConfiguracionActivityAcciones(app()).setOrdenarPreguntas(true);
        com.base.baseinicio.persistence.Test test = new TestDAO(app(), parametros()).getTests().get(1);
        // Section 1 is a general test, read from "testSeleccionado" alone; index 1 is the one
        // titled "Test 2".
        CargarDatos datos = cargar(datos("testSeleccionado", test, "seccion", 1));
        assertEquals(Arrays.asList(3, 6, 9, 12, 16, 19), ids(datos));
        assertEquals("Test 2", datos.getTitulo());

        Tema tema = new TemaDAO(app(), parametros()).getTemas().get(0);
        test = new TemaTestDAO(app(), parametros()).getTests(tema).get(1);
        // Section 2 needs both the topic and one of its tests, and the title joins the topic name
        // with the test name.
        datos = cargar(datos("temaSeleccionado", tema, "testSeleccionado", test, "seccion", 2));
        assertEquals(Arrays.asList(5, 6, 7), ids(datos));
        assertEquals("Constitución Española. - Test 2 -", datos.getTitulo());

        // Section 3 is a real exam, and its title is the exam's own name.
        datos = cargar(datos("examenReal", new ExamenRealDAO(app()).getExamenesReales().get(0), "seccion", 3));
        assertEquals(Arrays.asList(2, 4, 10, 13, 15, 17, 20), ids(datos));
        assertEquals("Examen Ayudantes de Instituciones Penitenciarias", datos.getTitulo());
    }

    @Test
    public void simulacroYFallosSacanAlAzarSoloDeLoElegido() {
        arrancar();
        new ConfiguracionActivityAcciones(app()).setNumeroPreguntas(4);
        // Section 101 takes topic ids as a comma-separated string. The count comes from
        // setNumeroPreguntas(4), and ids 1 to 7 belong to topic 1, so every id must be at least 8.
        CargarDatos datos = cargar(datos("seccion", 101, "listadoIdentificadoresTemas", "2,3"));
        assertEquals(4, ids(datos).size());
        for (int id : ids(datos)) assertTrue(id >= 8);
        assertEquals("Simular examen", datos.getTitulo());

        Estadistica estadistica = new Estadistica();
        // The same Estadistica is stored twice with different failure lists, once among test
        // statistics and once among real-exam statistics. Section 102 merges both into 4, 9, 15,
        // 20, with 9 appearing only once.
        estadistica.setPreguntasFalladas("4,9");
        new EstadisticasTestDAO(app()).addEstadistica(estadistica);
        estadistica.setPreguntasFalladas("9,15,20");
        new EstadisticasExamenRealDAO(app()).addEstadistica(estadistica);
        datos = cargar(datos("seccion", 102));
        // Sorted before comparing because the failed-question exam comes out in random order.
        assertEquals(Arrays.asList(4, 9, 15, 20), sorted(ids(datos)));
        assertEquals("Examen de fallos", datos.getTitulo());

        estadistica.setNombreTest("Test 1");
        // An Estadistica together with modoTest 1 replays only that record's failures, 9, 15 and
        // 20, and the title comes from its nombreTest.
        datos = cargar(datos("estadistica", estadistica, "modoTest", 1));
        assertEquals(Arrays.asList(9, 15, 20), ids(datos));
        assertEquals("Test 1", datos.getTitulo());
    }

    @Test
    public void sinOrdenarLasPreguntasSeDesordenan() {
        arrancar();
        Intent intent = datos("testSeleccionado", new TestDAO(app(), parametros()).getTests().get(0), "seccion", 1);
        boolean desordenada = false;
        // Up to 20 loads, because a random shuffle of six ids can come out ascending by chance; a
        // single unordered load is enough to pass.
        for (int i = 0; i < 20 && !desordenada; i++) {
            List<Integer> ids = ids(cargar(intent));
            desordenada = !ids.equals(sorted(ids));
        }
        assertTrue(desordenada);
    }

    @Test
    public void apruebaJustoEnElPorcentajeYLaNotaEsSobreDiez() {
        // Four questions whose correct answer is 1. The first three are answered 1; the fourth is
        // answered 0, which counts as a failure.
        List<Pregunta> preguntas = new ArrayList<>();
        for (int i = 1; i <= 4; i++) {
            Pregunta pregunta = new Pregunta();
            pregunta.setId(i);
            pregunta.setCorrecta(1);
            pregunta.setRespuestaUsuario(i <= 3 ? 1 : 0);
            preguntas.add(pregunta);
        }
        // 75 is the pass percentage. Three of four right is exactly 75%, so reaching the threshold
        // passes, and the mark is 3/4 × 10 = 7.5.
        Examen examen = new Examen("APROBADO", "SUSPENDIDO", 75);
        examen.setNumeroPreguntas(4);
        examen.corregir(preguntas);
        assertTrue(examen.isAprobado());
        assertEquals(7.5, examen.getNota(), 0.001);
        assertEquals("4", examen.getPreguntasFalladas());

        // Now 2 of 4 are right, 50%, which is below 75 and fails. A second corregir starts from
        // scratch, giving 2 failures and not 3, and failed ids are listed in order as "1,4".
        preguntas.get(0).setRespuestaUsuario(2);
        examen.corregir(preguntas);
        assertFalse(examen.isAprobado());
        assertEquals(2, examen.getFallos());
        assertEquals("1,4", examen.getPreguntasFalladas());
    }

    /**
     * Sorts a copy so the loaded list, whose order is under test, stays as it came; sort(null)
     * uses natural Integer order.
     */
    private static List<Integer> sorted(List<Integer> ids) {
        List<Integer> ordenados = new ArrayList<>(ids);
        ordenados.sort(null);
        return ordenados;
    }
}
