/*
 * Drives the question screens from start to finish: PreguntasActivity in exam and study modes, the
 * explanation panel and its links, the time limit, the case with no questions, and the list-form
 * simulation. Before each test the app is started with ordering on, so question order, and with it
 * the right answer buttons, is fixed. Screens are opened with Pantallas.abrir and answered by
 * clicking children of R.id.respuestas. The tests then read the result text and check what the
 * DAOs stored. Timers are driven through Robolectric's main Looper.
 */
package com.app.city.test.testOposInstitucionesPenitenciarias;

import static com.app.city.test.testOposInstitucionesPenitenciarias.Pantallas.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.app.city.test.testOposInstitucionesPenitenciarias.activity.*;
import com.app.city.test.testOposInstitucionesPenitenciarias.activity.juegos.*;
import com.base.baseinicio.activity.*;
import com.base.baseinicio.bd.*;
import com.base.baseinicio.persistence.*;
import com.base.baseinicio.util.PanelExplicacion;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class JuegoTest {

    @Before
    public void arrancarApp() {
        arrancar();
        // Ordering must be on before any screen opens, because the answer sequences below assume a
        // fixed question order.
        new ConfiguracionActivityAcciones(app()).setOrdenarPreguntas(true);
    }

    private static String texto(Activity juego, int id) {
        return ((TextView) juego.findViewById(id)).getText().toString();
    }

    // Pulsa una respuesta (1 a 4) de cada pregunta
    private static void responder(Activity juego, int... respuestas) {
        // The answer number is 1-based, so answer 1 clicks child 0; each value answers the
        // question on screen at that moment.
        for (int respuesta : respuestas)
            ((ViewGroup) juego.findViewById(R.id.respuestas)).getChildAt(respuesta - 1).performClick();
    }

    /**
     * temaTest indexes the first topic's tests; modoTest is 1 for study mode and 2 for exam mode,
     * the value the mode screen sends for "Modo examen".
     */
    private static Activity testDeTema(int temaTest, int modoTest) {
        Tema tema = new TemaDAO(app(), parametros()).getTemas().get(0);
        return abrir(PreguntasActivity.class, datos("temaSeleccionado", tema, "seccion", 2, "modoTest", modoTest,
                "testSeleccionado", new TemaTestDAO(app(), parametros()).getTests(tema).get(temaTest)));
    }

    @Test
    public void unTestEnModoExamenSeCorrigeYSeGuarda() {
        com.base.baseinicio.persistence.Test test = new TestDAO(app(), parametros()).getTests().get(0);
        Activity juego = abrir(PreguntasActivity.class, datos("testSeleccionado", test, "seccion", 1, "modoTest", 2));
        assertEquals("Test 1", texto(juego, R.id.titulo));
        // Shows the current position and the total, here 1 of 6.
        assertEquals("1 / 6", texto(juego, R.id.progreso));
        assertEquals(4, ((ViewGroup) juego.findViewById(R.id.respuestas)).getChildCount());
        // Correctas: 1, 2, 1, 4, 2, 3; fallan las dos primeras
        responder(juego, 2, 1, 1, 4, 2, 3);
        // 4 of 6 right passes; 4/6 × 10 = 6.666… is shown with two decimals as 6.67.
        assertEquals("APROBADO\nAciertos: 4\nFallos: 2\nNota: 6.67", texto(juego, R.id.enunciado));
        Estadistica estadistica = new EstadisticasTestDAO(app()).getEstadisticas(1).get(0);
        // "1,5" are the ids of the first two questions, the ones answered wrongly.
        assertEquals("1,5", estadistica.getPreguntasFalladas());
        assertEquals("Test 1", estadistica.getNombreTest());
        // Finishing in exam mode raises the test to state 2, which the test list shows as
        // "(Completado)".
        assertEquals(2, new TestDAO(app(), parametros()).getTests().get(0).getEstado());

        pulsar(juego, "Ver respuestas");
        // Robolectric does not start the next screen, so the review screen is opened from the
        // recorded intent; its second text is the first question's review.
        Activity respuestas = abrir(siguiente(juego));
        assertTrue(textos(respuestas).get(1).endsWith("Tu respuesta: 29 de diciembre de 1978\nCorrecta: 6 de diciembre de 1978"));
    }

    @Test
    public void unTestDeTemaSubeSuEstadoYElDelTema() {
        Activity juego = testDeTema(0, 2);
        responder(juego, 1, 1, 2, 1);
        // 1 of 4 right fails, yet the topic still rises to state 1 after this single attempt.
        assertTrue(texto(juego, R.id.enunciado).startsWith("SUSPENDIDO\nAciertos: 1\nFallos: 3"));
        assertEquals("2,3,4", new EstadisticasTemaTestDAO(app(), parametros()).getEstadisticas(1).get(0).getPreguntasFalladas());
        assertEquals(1, new TemaDAO(app(), parametros()).getTemas().get(0).getEstado());
        responder(testDeTema(1, 2), 2, 2, 2);
        responder(testDeTema(0, 2), 1, 2, 1, 3);
        // The topic reaches state 2 only after the second test and a second pass of the first
        // test.
        assertEquals(2, new TemaDAO(app(), parametros()).getTemas().get(0).getEstado());
    }

    @Test
    public void enModoEstudioLaExplicacionLlevaALaSiguiente() {
        Activity juego = testDeTema(0, 1);
        // In study mode an answer shows the explanation instead of moving on; clicking the
        // explanation moves to the next question, hence 2 / 4.
        responder(juego, 1);
        pulsar(juego, "El referéndum se celebró");
        assertEquals("2 / 4", texto(juego, R.id.progreso));
        responder(juego, 1);
        assertTrue(textos(juego).contains("Pincha en el enlace para más información"));
        // A link in the explanation is shown as "(Pulsa aquí)". Clicking it both starts an
        // ACTION_VIEW intent with the address and moves on to 3 / 4.
        pulsar(juego, "Lo dispone el artículo 25.2 de la Constitución (Pulsa aquí)");
        Intent enlace = siguiente(juego);
        assertEquals(Intent.ACTION_VIEW, enlace.getAction());
        assertEquals("https://www.boe.es/buscar/act.php?id=BOE-A-1978-31229", enlace.getDataString());
        assertEquals("3 / 4", texto(juego, R.id.progreso));
    }

    @Test
    public void elPanelAbreSuEnlaceYNoLoCierraElTemporizadorDeOtro() throws InterruptedException {
        Activity juego = testDeTema(0, 1);
        // The panel is built directly over the screen's capa_padre view, apart from the one
        // PreguntasActivity uses.
        PanelExplicacion panel = new PanelExplicacion(juego, parametros(), juego.findViewById(R.id.capa_padre), null);
        panel.publicarExplicacion("Con enlace (http://a.es)", true);
        panel.desaparecerPanel();
        // El temporizador de la primera explicación vence con la segunda ya publicada
        Thread.sleep(5500);
        // Parentheses that hold no address, such as "(arts. 1 y 2)", stay as text; only the
        // parenthesised address becomes "(Pulsa aquí)".
        panel.publicarExplicacion("Ver la LO 1/1979 (arts. 1 y 2) en (http://b.es) y otras", false);
        // Runs the pending main-thread tasks, including the expired timer's, so the check sees
        // whether that timer hid the new explanation.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(vistas(juego, TextView.class).stream().filter(v -> v.getText().toString().startsWith("Ver la LO"))
                .findFirst().get().isShown());
        pulsar(juego, "Ver la LO 1/1979 (arts. 1 y 2) en (Pulsa aquí)");
        assertEquals("http://b.es", siguiente(juego).getDataString());
    }

    @Test
    public void alAcabarseElTiempoTerminaElTest() {
        // The limit is in minutes: 1 is shown as "1:00" next to the progress.
        new ConfiguracionActivityAcciones(app()).setTiempo(1);
        Activity juego = testDeTema(0, 2);
        assertEquals("1 / 4 · 1:00", texto(juego, R.id.progreso));
        responder(juego, 1);
        // Moving the Looper clock past 60 seconds ends the test. Questions left unanswered count
        // as failures: 1 of 4 right, 2.50.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("SUSPENDIDO\nAciertos: 1\nFallos: 3\nNota: 2.50", texto(juego, R.id.enunciado));
    }

    @Test
    public void sinPreguntasAvisaYSeCierra() {
        // Section 102 with no stored failures loads nothing, so the screen shows a toast and
        // finishes.
        Activity juego = abrir(PreguntasActivity.class, datos("seccion", 102));
        assertEquals("No hay preguntas para este test", ShadowToast.getTextOfLatestToast());
        assertTrue(juego.isFinishing());
    }

    @Test
    public void elSimulacroEnListadoSeCorrigeIgual() {
        // A list-form simulation of topic 1 shows every one of its 7 questions at once, one
        // RadioGroup each.
        Activity simulacro = abrir(SimularExamenListadoActivity.class,
                datos("seccion", 101, "listadoIdentificadoresTemas", "1"));
        List<RadioGroup> grupos = vistas(simulacro, RadioGroup.class);
        assertEquals(7, grupos.size());
        // Del tema 1 solo aciertan con la primera respuesta las preguntas 1 y 3
        for (RadioGroup grupo : grupos) grupo.check(1);
        pulsar(simulacro, "Corregir");
        // 2 of 7 right: 2/7 × 10 = 2.857…, shown as 2.86.
        assertTrue(textos(simulacro).contains("SUSPENDIDO\nAciertos: 2\nFallos: 5\nNota: 2.86"));
        pulsar(simulacro, "Ver respuestas");
        Intent respuestas = siguiente(simulacro);
        assertAbre(RespuestasActivity.class, respuestas);
        // The review screen receives every question of the simulation, serialised under
        // "preguntas".
        assertEquals(7, ((List<?>) respuestas.getSerializableExtra("preguntas")).size());
    }
}
