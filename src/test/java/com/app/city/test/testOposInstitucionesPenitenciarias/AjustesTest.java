/*
 * Robolectric tests for the settings screen and the outside links, driven through the Pantallas
 * helpers that open activities, press buttons by label and read views. Saved settings are checked
 * by their effect on a later round. Invalid values are checked by the toast and by the stored time
 * staying unchanged. The reset is checked by reading states and statistics back through the DAOs,
 * and the store links by the intent each button starts.
 */
package com.app.city.test.testOposInstitucionesPenitenciarias;

import static com.app.city.test.testOposInstitucionesPenitenciarias.Pantallas.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.app.city.test.testOposInstitucionesPenitenciarias.activity.*;
import com.app.city.test.testOposInstitucionesPenitenciarias.activity.juegos.*;
import com.app.city.test.testOposInstitucionesPenitenciarias.util.Constantes;
import com.base.baseinicio.activity.*;
import com.base.baseinicio.bd.*;
import com.base.baseinicio.persistence.*;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AjustesTest {

    @Before
    public void arrancarApp() {
        // Every test runs after startup, so the databases and default settings exist before any
        // DAO or screen is used.
        arrancar();
    }

    @Test
    public void losAjustesGuardadosSeUsanEnElJuego() {
        Activity ajustes = abrir(ConfiguracionActivity.class, new Intent());
        List<EditText> campos = vistas(ajustes, EditText.class);
        // The three fields start at 20, 0 and 50; the second is the time, as the empty-value test
        // reads it back through getTiempo.
        assertEquals("20 0 50", campos.get(0).getText() + " " + campos.get(1).getText() + " " + campos.get(2).getText());
        pulsar(ajustes, "Desordenar preguntas");
        campos.get(0).setText("3");
        campos.get(2).setText("100");
        pulsar(ajustes, "Guardar");
        assertEquals("Configuración guardada", ShadowToast.getTextOfLatestToast());

        // With the first field saved as 3, a mock exam over topics 1 to 3 shows three questions.
        Activity simulacro = abrir(PreguntasActivity.class, datos("seccion", 101, "listadoIdentificadoresTemas", "1,2,3"));
        assertEquals("1 / 3", ((TextView) simulacro.findViewById(R.id.progreso)).getText().toString());
        // Test 1 en orden, con 5 de 6 bien: con el 100 % suspende
        Activity juego = abrir(PreguntasActivity.class, datos("testSeleccionado",
                new TestDAO(app(), parametros()).getTests().get(0), "seccion", 1, "modoTest", 2));
        // Each answer number clicks child answer − 1 of the answers view, so 1 is the first
        // option; with 5 right out of 6 the grade is 5 / 6 × 10 = 8.33.
        for (int respuesta : new int[]{1, 2, 1, 4, 2, 1})
            ((ViewGroup) juego.findViewById(R.id.respuestas)).getChildAt(respuesta - 1).performClick();
        assertTrue(textos(juego).contains("SUSPENDIDO\nAciertos: 5\nFallos: 1\nNota: 8.33"));
    }

    @Test
    public void unValorVacioOFueraDeRangoNoGuardaNada() {
        Activity ajustes = abrir(ConfiguracionActivity.class, new Intent());
        List<EditText> campos = vistas(ajustes, EditText.class);
        // The time field changes, but with the third field invalid Guardar rejects the whole form,
        // so the stored time stays at its default 0.
        campos.get(1).setText("10");
        campos.get(2).setText("");
        pulsar(ajustes, "Guardar");
        assertEquals("Valor no válido", ShadowToast.getTextOfLatestToast());
        // 101 is rejected while the previous test saves 100, so 100 is the top of the accepted
        // range.
        campos.get(2).setText("101");
        pulsar(ajustes, "Guardar");
        assertEquals("Valor no válido", ShadowToast.getTextOfLatestToast());
        assertEquals(0, new ConfiguracionActivityAcciones(app()).getTiempo());
    }

    @Test
    public void reiniciarEstadosBorraProgresoYEstadisticas() {
        TestDAO testDAO = new TestDAO(app(), parametros());
        testDAO.subirEstado(testDAO.getTests().get(0), 2);
        new TemaDAO(app(), parametros()).actualizarEstado(new TemaDAO(app(), parametros()).getTemas().get(0), 1);
        Estadistica estadistica = new Estadistica();
        estadistica.setPreguntasFalladas("");
        new EstadisticasTestDAO(app()).addEstadistica(estadistica);
        pulsar(abrir(ConfiguracionActivity.class, new Intent()), "Reiniciar estados");
        assertEquals("Estados reiniciados", ShadowToast.getTextOfLatestToast());
        assertEquals(0, testDAO.getTests().get(0).getEstado());
        assertEquals(0, new TemaDAO(app(), parametros()).getTemas().get(0).getEstado());
        assertTrue(new EstadisticasTestDAO(app()).getEstadisticas().isEmpty());
    }

    @Test
    public void otrasAppsYVersionPCAbrenSusTiendas() {
        Activity otras = abrir(OtrasAppsActivity.class, new Intent());
        pulsar(otras, "TestOpos Correos");
        Intent tienda = siguiente(otras);
        assertEquals(Intent.ACTION_VIEW, tienda.getAction());
        assertEquals("https://play.google.com/store/search?q=TestOpos%20Correos", tienda.getDataString());

        Activity pc = abrir(PantallaVersionPCActivity.class, new Intent());
        pulsar(pc, "Abrir Microsoft Store");
        assertEquals(Constantes.rutaMicrosoftApp, siguiente(pc).getDataString());
        // From here Robolectric only starts intents that some activity can handle; nothing in the
        // test environment handles the link, so the second click fails and the app shows its
        // toast.
        shadowOf((Application) app()).checkActivities(true);
        pulsar(pc, "Abrir Microsoft Store");
        assertEquals("No se puede abrir el enlace", ShadowToast.getTextOfLatestToast());
    }
}
