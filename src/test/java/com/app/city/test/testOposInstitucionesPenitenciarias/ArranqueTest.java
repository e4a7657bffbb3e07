/*
 * Robolectric tests of app startup. A first launch must copy both database files, store the
 * database version and lead to PrincipalActivity. A second launch must keep whatever was written
 * after the first: test, topic-test, topic and real-exam states, statistics in all three
 * statistics tables, and the saved time.
 */
package com.app.city.test.testOposInstitucionesPenitenciarias;

import static com.app.city.test.testOposInstitucionesPenitenciarias.Pantallas.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.app.city.test.testOposInstitucionesPenitenciarias.activity.*;
import com.base.baseinicio.activity.*;
import com.base.baseinicio.bd.*;
import com.base.baseinicio.persistence.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class ArranqueTest {

    // También lo usa el README para arrancar la app: imprime la pantalla principal
    @Test
    public void primerArranqueCopiaLasBasesDeDatosYLlegaALaPrincipal() {
        Context app = app();
        // The checks compare Spanish screen texts, so the default locale must be Spanish.
        assertEquals("es", Locale.getDefault().getLanguage());
        Intent principal = arrancar();
        assertAbre(PrincipalActivity.class, principal);
        assertTrue(app.getDatabasePath("temp_kakjdfiu_1lkjsdaf.mp3").exists());
        assertTrue(app.getDatabasePath("temp_kakjdfiu_2lkjsdaf.mp3").exists());
        assertEquals("20", new ConfiguracionDAO(app).getConfiguracion("versionBD").getValor());

        Activity pantalla = abrir(principal);
        assertEquals("TestOpos Instituciones Penitenciarias", titulo(pantalla));
        System.out.println("Pantalla principal: " + textos(pantalla));
    }

    @Test
    public void segundoArranqueConservaProgresoEstadisticasYAjustes() {
        arrancar();
        Context app = app();
        TestDAO testDAO = new TestDAO(app, parametros());
        TemaTestDAO temaTestDAO = new TemaTestDAO(app, parametros());
        ExamenRealDAO examenRealDAO = new ExamenRealDAO(app);
        testDAO.subirEstado(testDAO.getTests().get(0), 2);
        Tema tema = new TemaDAO(app, parametros()).getTemas().get(1);
        // Only the first test of the second topic is raised, so its neighbour must still read 0
        // after the relaunch.
        temaTestDAO.subirEstado(temaTestDAO.getTests(tema).get(0), 1);
        new TemaDAO(app, parametros()).actualizarEstado(tema, 1);
        examenRealDAO.subirEstado(examenRealDAO.getExamenesReales().get(0), 1);
        // The array type compiles because the topic-test and real-exam statistics DAOs are
        // assignable to EstadisticasTestDAO, which lets one loop write and read all three tables.
        EstadisticasTestDAO[] estadisticas = {new EstadisticasTestDAO(app),
                new EstadisticasTemaTestDAO(app, parametros()), new EstadisticasExamenRealDAO(app)};
        Estadistica estadistica = new Estadistica();
        estadistica.setPreguntasFalladas("4,9");
        for (EstadisticasTestDAO dao : estadisticas) dao.addEstadistica(estadistica);
        new ConfiguracionActivityAcciones(app).setTiempo(5);

        // Launching again must reach the main screen without overwriting the data written above.
        assertAbre(PrincipalActivity.class, arrancar());
        assertEquals(2, testDAO.getTests().get(0).getEstado());
        assertEquals(1, temaTestDAO.getTests(tema).get(0).getEstado());
        assertEquals(0, temaTestDAO.getTests(tema).get(1).getEstado());
        assertEquals(1, new TemaDAO(app, parametros()).getTemas().get(1).getEstado());
        assertEquals(1, examenRealDAO.getExamenesReales().get(0).getEstado());
        for (EstadisticasTestDAO dao : estadisticas) assertEquals("4,9", dao.getEstadisticas().get(0).getPreguntasFalladas());
        assertEquals(5, new ConfiguracionActivityAcciones(app).getTiempo());
    }
}
