/*
 * Shared helpers for the tests. app() and parametros() supply the Application context and the
 * parameters object that the DAOs and loaders take. arrancar() runs the launcher, and abrir()
 * builds an Activity from an intent with its full lifecycle. siguiente() returns the intent an
 * Activity tried to start, since Robolectric only records it. textos, pulsar and vistas walk the
 * whole view tree depth-first from the decor view, so results follow layout order.
 */
package com.app.city.test.testOposInstitucionesPenitenciarias;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.city.test.testOposInstitucionesPenitenciarias.activity.*;
import com.app.city.test.testOposInstitucionesPenitenciarias.util.UtilParametrosApp;
import com.base.baseinicio.util.*;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Lo que comparten las pruebas: arrancar la app, abrir pantallas, leer y pulsar sus textos.
 */
public class Pantallas {

    public static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    public static ParametrosApp parametros() {
        return UtilParametrosApp.getMiInstancia();
    }

    // Arranca como el lanzador; devuelve la pantalla que abre CargandoActivity
    public static Intent arrancar() {
        // setup() runs create, start and resume; idling the main Looper then runs
        // CargandoActivity's posted work until it starts the next screen.
        Activity cargando = Robolectric.buildActivity(CargandoActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return siguiente(cargando);
    }

    // Abre la pantalla del intent, como haría Android
    @SuppressWarnings("unchecked")
    public static Activity abrir(Intent intent) {
        try {
            // Requires an explicit component, as with intents from siguiente() or built with a
            // class. An unknown class fails the test as an AssertionError.
            Class<? extends Activity> clase = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(clase, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    public static Activity abrir(Class<? extends Activity> clase, Intent datos) {
        // Copies the extras into an explicit intent targeting the class, using the application as
        // context.
        return abrir(new Intent(RuntimeEnvironment.getApplication(), clase).putExtras(datos));
    }

    // Intent con los extras dados por pares clave, valor
    public static Intent datos(Object... extras) {
        Intent intent = new Intent();
        // Keys sit at even positions and values at odd ones, each cast to Serializable. An int
        // becomes an Integer, and that is what getSerializableExtra later returns.
        for (int i = 0; i < extras.length; i += 2) intent.putExtra((String) extras[i], (Serializable) extras[i + 1]);
        return intent;
    }

    public static void assertAbre(Class<?> clase, Intent intent) {
        assertEquals(clase.getName(), intent.getComponent().getClassName());
    }

    public static Intent siguiente(Activity activity) {
        // Each call takes the oldest recorded intent off the queue, so repeated calls walk the
        // starts in order.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull("no se abrió ninguna pantalla", intent);
        return intent;
    }

    public static String titulo(Activity activity) {
        return ((TextView) activity.findViewById(R.id.titulo)).getText().toString();
    }

    // Los textos de la pantalla, en orden
    public static List<String> textos(Activity activity) {
        List<String> textos = new ArrayList<>();
        for (TextView vista : vistas(activity, TextView.class)) textos.add(vista.getText().toString());
        return textos;
    }

    // Pulsa la primera vista pulsable cuyo texto empieza así
    public static void pulsar(Activity activity, String texto) {
        for (TextView vista : vistas(activity, TextView.class)) {
            // Matches by prefix among clickable views only, and the first one in tree order wins,
            // so a short prefix such as "Reglamento" must not also start an earlier label.
            if (vista.isClickable() && vista.getText().toString().startsWith(texto)) {
                vista.performClick();
                return;
            }
        }
        throw new AssertionError("no está \"" + texto + "\" en " + textos(activity));
    }

    public static <T extends View> List<T> vistas(Activity activity, Class<T> tipo) {
        List<T> vistas = new ArrayList<>();
        // Starting from the decor view covers everything in the window, not just the content
        // layout.
        buscar(activity.getWindow().getDecorView(), tipo, vistas);
        return vistas;
    }

    private static <T extends View> void buscar(View vista, Class<T> tipo, List<T> vistas) {
        // A view is added before its children, giving pre-order, which is the order textos
        // reports.
        if (tipo.isInstance(vista)) vistas.add(tipo.cast(vista));
        if (vista instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) vista).getChildCount(); i++) buscar(((ViewGroup) vista).getChildAt(i), tipo, vistas);
        }
    }
}
