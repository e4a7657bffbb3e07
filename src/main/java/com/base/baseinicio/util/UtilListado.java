package com.base.baseinicio.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.base.baseinicio.R;

/**
 * Lo que comparten las pantallas hechas sobre listado.xml: título, filas y botones, y cómo se
 * abre la pantalla siguiente.
 */
public class UtilListado {
    // Búsqueda en la tienda de apps
    public static final String TIENDA = "https://play.google.com/store/search?q=";

    // Pone listado.xml con su título y devuelve el contenedor de las filas
    public static LinearLayout cargar(Activity activity, String titulo) {
        activity.setContentView(R.layout.listado);
        ((TextView) activity.findViewById(R.id.titulo)).setText(titulo);
        return activity.findViewById(R.id.contenido);
    }

    public static TextView texto(LinearLayout contenido, String texto) {
        TextView textView = new TextView(contenido.getContext());
        textView.setText(texto);
        textView.setPadding(8, 16, 8, 16);
        contenido.addView(textView);
        return textView;
    }

    public static Button boton(LinearLayout contenido, String texto, View.OnClickListener listener) {
        Button boton = new Button(contenido.getContext());
        boton.setText(texto);
        boton.setOnClickListener(listener);
        contenido.addView(boton);
        return boton;
    }

    // Texto del estado: no iniciado, iniciado o completado
    public static String estado(Context context, int estado) {
        return context.getResources().getStringArray(R.array.estados)[estado];
    }

    // Abre la pantalla con los extras de datos (puede ser null)
    public static void abrir(Activity activity, Class clase, Intent datos) {
        Intent intent = new Intent(activity, clase);
        if (datos != null) intent.putExtras(datos);
        activity.startActivity(intent);
    }

    // Abre la pantalla de anuncio, que sigue luego a destino con los mismos extras
    public static void abrirTrasAnuncio(Activity activity, Class anuncio, Class destino, Intent datos) {
        datos.putExtra("claseSiguiente", destino);
        abrir(activity, anuncio, datos);
    }

    // Exámenes, simulacros y examen de fallos: vídeo recompensado si la app lo usa, si no interstitial
    public static void abrirConAnuncio(Activity activity, ParametrosApp parametrosApp, Class accedeVideo,
                                       Class cargarInterstitial, Class destino, Intent datos) {
        abrirTrasAnuncio(activity, parametrosApp.isCargarVideoRecompensado() ? accedeVideo : cargarInterstitial,
                destino, datos);
    }

    public static void abrirEnlace(Activity activity, String enlace) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(enlace)));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, R.string.no_se_puede_abrir, Toast.LENGTH_SHORT).show();
        }
    }
}
