/*
 * Checks navigation between menu screens: which Activity each button starts and which extras it
 * carries. Each test clicks a label with pulsar and reads the recorded intent with siguiente.
 * Robolectric never starts that Activity, so deeper screens are opened explicitly with
 * abrir(siguiente(...)). The extras encode the route. "seccion" is 1 for tests, 2 for topic tests,
 * 3 for real exams, 101 for simulations and 102 for failures. "claseSiguiente" names the screen
 * reached after an ad screen, and "modoTest" picks the mode.
 */
package com.app.city.test.testOposInstitucionesPenitenciarias;

import static com.app.city.test.testOposInstitucionesPenitenciarias.Pantallas.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.app.city.test.testOposInstitucionesPenitenciarias.activity.*;
import com.app.city.test.testOposInstitucionesPenitenciarias.activity.juegos.*;
import com.base.baseinicio.bd.*;
import com.base.baseinicio.persistence.*;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MenusTest {

    @Before
    public void arrancarApp() {
        arrancar();
    }

    /**
     * Written in full because the wildcard import of com.base.baseinicio.persistence brings in a
     * class also named Test.
     */
    @org.junit.Test
    public void laPrincipalAbreCadaPantalla() {
        Activity principal = abrir(PrincipalActivity.class, new Intent());
        String[] botones = {"Empezar", "Otras apps", "Configuración", "Versión sin publicidad", "Versión PC"};
        Class<?>[] pantallas = {EligeTipoTestActivity.class, OtrasAppsActivity.class, ConfiguracionActivity.class,
                VersionSinPublicidadBannerActivity.class, PantallaVersionPCActivity.class};
        // The main screen stays open, so each press records one more intent, and siguiente takes
        // them back in press order.
        for (int i = 0; i < botones.length; i++) {
            pulsar(principal, botones[i]);
            assertAbre(pantallas[i], siguiente(principal));
        }
    }

    @org.junit.Test
    public void tipoDeTestYExamenDeFallosTrasElAnuncio() {
        Activity tipo = abrir(EligeTipoTestActivity.class, new Intent());
        // subList(1, 7) skips the first text view and compares the next six labels.
        assertEquals(Arrays.asList("Tests", "Tests por temas", "Exámenes reales", "Simular examen", "Examen de fallos",
                "Versión sin publicidad"), textos(tipo).subList(1, 7));
        pulsar(tipo, "Exámenes reales");
        assertAbre(EligeExamenRealActivity.class, siguiente(tipo));
        // The failure exam passes through the rewarded-video screen, which carries both its
        // destination and section 102.
        pulsar(tipo, "Examen de fallos");
        Intent video = siguiente(tipo);
        assertAbre(AccedeVideoRecompensadoActivity.class, video);
        assertEquals(PreguntasActivity.class, video.getSerializableExtra("claseSiguiente"));
        assertEquals(102, video.getSerializableExtra("seccion"));
    }

    @org.junit.Test
    public void testsYTemasLlevanAEligeModoConSuEstado() {
        TestDAO testDAO = new TestDAO(app(), parametros());
        // Raising test 1 to state 2 changes its label to "Test 1 (Completado)", which pulsar
        // matches by prefix.
        testDAO.subirEstado(testDAO.getTests().get(0), 2);
        Activity tests = abrir(EligeTestActivity.class, new Intent());
        pulsar(tests, "Test 1 (Completado)");
        Intent modo = siguiente(tests);
        assertAbre(EligeModoActivity.class, modo);
        assertEquals(1, modo.getSerializableExtra("seccion"));
        assertEquals(1, ((Test) modo.getSerializableExtra("testSeleccionado")).getId());

        Activity temas = abrir(EligeTemaActivity.class, new Intent());
        // Group headers are mixed in with the topics, and state 0 is shown as "(No iniciado)".
        assertEquals(Arrays.asList("Tests por temas", "Derecho constitucional", "Constitución Española (No iniciado)",
                "Derecho penitenciario", "Ley Orgánica General Penitenciaria (No iniciado)",
                "Reglamento Penitenciario (No iniciado)"), textos(temas).subList(0, 6));
        // The prefix picks the third topic. Its id, 3, reappears below in
        // "listadoIdentificadoresTemas", and its second test has id 6.
        pulsar(temas, "Reglamento");
        Activity testsTema = abrir(siguiente(temas));
        pulsar(testsTema, "Test 2");
        modo = siguiente(testsTema);
        assertAbre(EligeModoActivity.class, modo);
        assertEquals(2, modo.getSerializableExtra("seccion"));
        assertEquals(6, ((Test) modo.getSerializableExtra("testSeleccionado")).getId());
        pulsar(testsTema, "Todo el tema");
        Intent inter = siguiente(testsTema);
        assertAbre(CargarInterstitialActivity.class, inter);
        assertEquals(PreguntasActivity.class, inter.getSerializableExtra("claseSiguiente"));
        assertEquals(101, inter.getSerializableExtra("seccion"));
        assertEquals("3", inter.getStringExtra("listadoIdentificadoresTemas"));
    }

    @org.junit.Test
    public void unExamenRealPasaPorElVideo() {
        Activity examenes = abrir(EligeExamenRealActivity.class, new Intent());
        // A real exam first goes through the video screen and then to the mode screen with section
        // 3.
        pulsar(examenes, "Examen Ayudantes");
        Intent video = siguiente(examenes);
        assertAbre(AccedeVideoRecompensadoActivity.class, video);
        assertEquals(EligeModoActivity.class, video.getSerializableExtra("claseSiguiente"));
        assertEquals(3, video.getSerializableExtra("seccion"));
    }

    @org.junit.Test
    public void elSimulacroNecesitaTemasMarcados() {
        Activity simular = abrir(EligeTemaSimularExamenActivity.class, new Intent());
        pulsar(simular, "Examen en listado");
        // With no topic marked, only a toast appears and no intent is recorded, so
        // getNextStartedActivity returns null.
        assertEquals("Elige al menos un tema", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(simular).getNextStartedActivity());
        // Clicking topic labels marks them, and the ids are joined in topic order as "1,3".
        pulsar(simular, "Constitución");
        pulsar(simular, "Reglamento");
        pulsar(simular, "Examen en listado");
        Intent video = siguiente(simular);
        assertEquals(SimularExamenListadoActivity.class, video.getSerializableExtra("claseSiguiente"));
        assertEquals(101, video.getSerializableExtra("seccion"));
        assertEquals("1,3", video.getStringExtra("listadoIdentificadoresTemas"));
        pulsar(simular, "Contestar pregunta a pregunta");
        assertEquals(PreguntasActivity.class, siguiente(simular).getSerializableExtra("claseSiguiente"));
    }

    @org.junit.Test
    public void eligeModoPasaLosDatosYRepiteLosFallos() {
        // A stored result for test id 1; the history row label is built from its date, hits and
        // misses, joined by " · ".
        Estadistica estadistica = new Estadistica();
        estadistica.setIdReferencia(1);
        estadistica.setFecha("01/12/2026 10:00");
        estadistica.setAciertos(4);
        estadistica.setFallos(2);
        estadistica.setPreguntasFalladas("5,8");
        new EstadisticasTestDAO(app()).addEstadistica(estadistica);
        Test test = new TestDAO(app(), parametros()).getTests().get(0);
        Activity modo = abrir(EligeModoActivity.class, datos("testSeleccionado", test, "seccion", 1));
        assertEquals("Test 1", titulo(modo));
        pulsar(modo, "Modo examen");
        Intent inter = siguiente(modo);
        assertAbre(CargarInterstitialActivity.class, inter);
        assertEquals(PreguntasActivity.class, inter.getSerializableExtra("claseSiguiente"));
        assertEquals(2, inter.getSerializableExtra("modoTest"));
        assertEquals(1, inter.getSerializableExtra("seccion"));
        // Clicking a history row replays its failures: the intent carries the Estadistica and
        // modoTest 1 but no "seccion".
        pulsar(modo, "01/12/2026 10:00 · Aciertos: 4 · Fallos: 2");
        inter = siguiente(modo);
        assertEquals("5,8", ((Estadistica) inter.getSerializableExtra("estadistica")).getPreguntasFalladas());
        assertEquals(1, inter.getSerializableExtra("modoTest"));
        assertFalse(inter.hasExtra("seccion"));
    }
}
