package com.base.baseinicio.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.base.baseinicio.R;
import com.base.baseinicio.util.ParametrosApp;
import com.base.baseinicio.util.UtilListado;

/**
 * La versión para PC: un texto y un botón que abre la app en la Microsoft Store.
 */
public class MyPantallaVersionPCActivity extends Activity {
    public void onCreate(Bundle savedInstanceState, ParametrosApp p) {
        super.onCreate(savedInstanceState);
        LinearLayout contenido = UtilListado.cargar(this, getString(R.string.version_pc));
        UtilListado.texto(contenido, getString(R.string.version_pc_texto));
        UtilListado.boton(contenido, getString(R.string.abrir_microsoft_store),
                v -> UtilListado.abrirEnlace(this, p.getRutaMicrosoftApp()));
    }
}
