/*
 * Runs one round of questions supplied by an InterfaceCargarDatos. onCreate loads the list, starts
 * an optional countdown and shows the first question. An answer either opens an explanation panel
 * (modoTest 1) or advances at once through desaparecerPregunta, which moves posicion until the
 * list runs out. finalizar then grades with Examen, stores a statistic for sections up to 3 when
 * no Estadistica is set, and offers the answers screen. The terminado flag and the main-thread
 * Handler stop the clock and late taps from acting after the end.
 */
package com.base.baseinicio.activity.juegos;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.base.baseinicio.R;
import com.base.baseinicio.activity.ConfiguracionActivityAcciones;
import com.base.baseinicio.activity.ProcesarDatosBDInterface;
import com.base.baseinicio.bd.EstadisticasExamenRealDAO;
import com.base.baseinicio.bd.EstadisticasTemaTestDAO;
import com.base.baseinicio.bd.EstadisticasTestDAO;
import com.base.baseinicio.bd.ExamenRealDAO;
import com.base.baseinicio.bd.TemaDAO;
import com.base.baseinicio.bd.TemaTestDAO;
import com.base.baseinicio.bd.TestDAO;
import com.base.baseinicio.persistence.Estadistica;
import com.base.baseinicio.persistence.Examen;
import com.base.baseinicio.persistence.Pregunta;
import com.base.baseinicio.util.PanelExplicacion;
import com.base.baseinicio.util.ParametrosApp;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

/**
 * Pantalla de preguntas: una pregunta cada vez con sus cuatro respuestas. En modo estudio
 * (modoTest 1) se explica cada respuesta; en modo examen se pasa a la siguiente. Al final se
 * corrige, se guarda la estadística y se puede ver las respuestas.
 */
public class MyPreguntaTestActivity extends Activity implements InterfaceDesaparecerPregunta {
    private ParametrosApp parametrosApp;
    /**
     * Optional listener told before each advance; it may be null.
     */
    private InterfaceDesaparecerPregunta alDesaparecer;
    /**
     * Optional listener called only after a statistic has been saved; it may be null.
     */
    private ProcesarDatosBDInterface alGuardar;
    private InterfaceCargarDatos datos;
    /**
     * Maps integer keys to activity classes; finalizar uses key 102 for the answers screen.
     */
    private Map<Integer, Class> clases;
    private ArrayList<Pregunta> preguntas;
    /**
     * Index of the question on screen. It reaches preguntas.size() once the last one has been
     * answered.
     */
    private int posicion;
    // Momento (uptime) en que se acaba el tiempo; 0 sin límite
    private long finTiempo;
    /**
     * Set only by finalizar. After that, responder and desaparecerPregunta return at once, so the
     * round cannot advance or be graded a second time.
     */
    private boolean terminado;
    /**
     * Bound to the main looper so reloj runs on the UI thread and can update views.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    // Cada segundo pone el tiempo que queda y, si se ha acabado, termina el test
    private final Runnable reloj = new Runnable() {
        @Override
        public void run() {
            // Each tick compares uptime with the deadline. The chain is only started when
            // finTiempo was set above 0.
            if (SystemClock.uptimeMillis() >= finTiempo) {
                finalizar();
            } else {
                mostrarProgreso();
                // Re-posts itself each second until finalizar or onDestroy removes it.
                handler.postDelayed(this, 1000);
            }
        }
    };

    public void onCreate(Bundle savedInstanceState, ParametrosApp parametrosApp,
                         InterfaceDesaparecerPregunta alDesaparecer, ProcesarDatosBDInterface alGuardar,
                         InterfaceCargarDatos datos, Map<Integer, Class> clases) {
        super.onCreate(savedInstanceState);
        this.parametrosApp = parametrosApp;
        this.alDesaparecer = alDesaparecer;
        this.alGuardar = alGuardar;
        this.datos = datos;
        this.clases = clases;
        setContentView(R.layout.pregunta);
        // cargarDatos must run before any getter, because the list and title are read straight
        // after it.
        datos.cargarDatos();
        preguntas = datos.getListaPreguntas();
        // Without this return, mostrarPregunta would call get(0) on an empty list and throw
        // IndexOutOfBoundsException.
        if (preguntas.isEmpty()) {
            Toast.makeText(this, R.string.sin_preguntas, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        ((TextView) findViewById(R.id.titulo)).setText(datos.getTitulo());
        int minutos = new ConfiguracionActivityAcciones(this).getTiempo();
        if (minutos > 0) {
            // For 20 minutes the deadline is now plus 20 × 60000 = 1,200,000 ms. The L keeps the
            // product in long. Zero or negative minutes leave finTiempo at 0, which means no
            // limit.
            finTiempo = SystemClock.uptimeMillis() + minutos * 60000L;
            handler.postDelayed(reloj, 1000);
        }
        mostrarPregunta();
    }

    @Override
    protected void onDestroy() {
        // Drops pending ticks so reloj cannot call finalizar on a destroyed activity.
        handler.removeCallbacks(reloj);
        super.onDestroy();
    }

    private void mostrarPregunta() {
        // Callers guarantee posicion < size: onCreate checks for an empty list and
        // desaparecerPregunta checks the bound.
        Pregunta pregunta = preguntas.get(posicion);
        mostrarProgreso();
        ((TextView) findViewById(R.id.enunciado)).setText(pregunta.getPregunta());
        LinearLayout respuestas = findViewById(R.id.respuestas);
        // Clears the previous question's buttons before adding four new ones.
        respuestas.removeAllViews();
        for (int i = 1; i <= 4; i++) {
            // Answers are numbered 1 to 4, matching getRespuesta and setRespuestaUsuario, where 0
            // means unanswered.
            final int respuesta = i;
            Button boton = new Button(this);
            boton.setText(pregunta.getRespuesta(i));
            boton.setOnClickListener(v -> responder(respuesta));
            respuestas.addView(boton);
        }
    }

    // "3 / 20", y el tiempo que queda si lo hay
    private void mostrarProgreso() {
        // posicion + 1 shows the first question as 1.
        String progreso = getString(R.string.progreso, posicion + 1, preguntas.size());
        if (finTiempo > 0) {
            // With 125,400 ms left this gives 125 s, shown as 2 minutes and 5 seconds. max clamps
            // a tick that lands just past the deadline to 0.
            long segundos = Math.max(0, finTiempo - SystemClock.uptimeMillis()) / 1000;
            progreso = getString(R.string.tiempo_restante, progreso, segundos / 60, segundos % 60);
        }
        ((TextView) findViewById(R.id.progreso)).setText(progreso);
    }

    private void responder(int respuesta) {
        Pregunta pregunta = preguntas.get(posicion);
        // Mientras se ve la explicación la pregunta ya está respondida
        if (terminado || pregunta.getRespuestaUsuario() != 0) return;
        pregunta.setRespuestaUsuario(respuesta);
        // Comparing from Integer.valueOf(1) treats a null modoTest as exam mode instead of
        // throwing on unboxing.
        if (Integer.valueOf(1).equals(datos.getModoTest())) {
            // The activity passes itself as the InterfaceDesaparecerPregunta, so closing the panel
            // can lead back to desaparecerPregunta.
            new PanelExplicacion(this, parametrosApp, findViewById(R.id.capa_padre), this)
                    .publicarExplicacion(pregunta.getExplicacion(), pregunta.isAcertada());
        } else {
            desaparecerPregunta();
        }
    }

    @Override
    public void desaparecerPregunta() {
        if (terminado) return;
        if (alDesaparecer != null) alDesaparecer.desaparecerPregunta();
        posicion++;
        // After the last question posicion equals size, so the round ends.
        if (posicion < preguntas.size()) mostrarPregunta();
        else finalizar();
    }

    private void finalizar() {
        terminado = true;
        // Stops the clock whether the end came from the last answer or from the clock itself.
        handler.removeCallbacks(reloj);
        Examen examen = datos.getExamen();
        // corregir runs before the saving and summary steps, which read aciertos, fallos and the
        // result.
        examen.corregir(preguntas);
        Integer seccion = datos.getIdSeccion();
        // Solo los tests, tests por tema y exámenes reales elegidos guardan estadística
        if (datos.getEstadistica() == null && seccion != null && seccion <= 3) {
            guardarResultado(examen, seccion);
            if (alGuardar != null) alGuardar.procesarDatos();
        }
        ((TextView) findViewById(R.id.progreso)).setText("");
        ((TextView) findViewById(R.id.enunciado)).setText(examen.getResumen(this, parametrosApp));
        LinearLayout respuestas = findViewById(R.id.respuestas);
        respuestas.removeAllViews();
        Button verRespuestas = new Button(this);
        verRespuestas.setText(R.string.ver_respuestas);
        verRespuestas.setOnClickListener(v ->
                startActivity(new Intent(this, clases.get(102)).putExtra("preguntas", preguntas)));
        respuestas.addView(verRespuestas);
    }

    // Guarda la estadística en la tabla de la sección y sube el estado: 2 aprobado, si no 1
    private void guardarResultado(Examen examen, int seccion) {
        Estadistica estadistica = new Estadistica();
        estadistica.setNombreTest(datos.getTitulo());
        estadistica.setFecha(new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault()).format(new Date()));
        estadistica.setAciertos(examen.getAciertos());
        estadistica.setFallos(examen.getFallos());
        estadistica.setPreguntasFalladas(examen.getPreguntasFalladas());
        int estado = examen.isAprobado() ? 2 : 1;
        // Section 3 writes to the examen_real tables and section 2 to tema_test and its theme. Any
        // other section writes to the general test tables.
        if (seccion == 3) {
            estadistica.setIdReferencia(datos.getExamenReal().getId());
            new EstadisticasExamenRealDAO(this).addEstadistica(estadistica);
            new ExamenRealDAO(this).subirEstado(datos.getExamenReal(), estado);
        } else if (seccion == 2) {
            estadistica.setIdReferencia(datos.getTest().getId());
            new EstadisticasTemaTestDAO(this, parametrosApp).addEstadistica(estadistica);
            TemaTestDAO temaTestDAO = new TemaTestDAO(this, parametrosApp);
            temaTestDAO.subirEstado(datos.getTest(), estado);
            // The theme is checked after this test's state has been raised, so the current round
            // counts. If this was the last test of the theme below 2 and it passed, the theme
            // becomes 2.
            new TemaDAO(this, parametrosApp).actualizarEstado(datos.getTema(),
                    temaTestDAO.isTodosLosTestCompletados(datos.getTema()) ? 2 : 1);
        } else {
            estadistica.setIdReferencia(datos.getTest().getId());
            new EstadisticasTestDAO(this).addEstadistica(estadistica);
            new TestDAO(this, parametrosApp).subirEstado(datos.getTest(), estado);
        }
    }
}
