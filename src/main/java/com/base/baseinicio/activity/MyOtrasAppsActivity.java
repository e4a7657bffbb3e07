/*
 * Builds a list screen with one button per entry of the otras_apps_nombres array. Tapping a button
 * opens the store prefix UtilListado.TIENDA followed by that name, URL-encoded so spaces and
 * accents survive in the link.
 */
package com.base.baseinicio.activity;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.base.baseinicio.R;
import com.base.baseinicio.util.ParametrosApp;
import com.base.baseinicio.util.UtilListado;

/**
 * Otras apps de la familia: cada botón abre la búsqueda de su nombre en la tienda.
 */
public class MyOtrasAppsActivity extends Activity {
    public void onCreate(Bundle savedInstanceState, ParametrosApp parametrosApp) {
        super.onCreate(savedInstanceState);
        LinearLayout contenido = UtilListado.cargar(this, getString(R.string.otras_apps));
        for (String nombre : getResources().getStringArray(R.array.otras_apps_nombres)) {
            // Each lambda captures its own loop variable, so every button opens the search for its
            // own name.
            UtilListado.boton(contenido, nombre,
                    v -> UtilListado.abrirEnlace(this, UtilListado.TIENDA + Uri.encode(nombre)));
        }
    }
}
