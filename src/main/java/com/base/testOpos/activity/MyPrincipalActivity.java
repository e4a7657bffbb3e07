/*
 * Main menu titled with the app name from ParametrosApp, with five buttons: start, other apps,
 * settings, ad-free version and PC version. Each button opens one of the screen classes handed to
 * onCreate, with no extras. The caller decides which screens these are, so this class only fixes
 * the order and labels of the entries.
 */
package com.base.testOpos.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.base.baseinicio.util.ParametrosApp;
import com.base.baseinicio.util.UtilListado;
import com.base.testOpos.R;

/**
 * Pantalla principal: empezar, otras apps, configuración, versión sin publicidad y versión PC.
 */
public class MyPrincipalActivity extends Activity {

    public void onCreate(Bundle savedInstanceState, ParametrosApp parametrosApp, Class eligeTipoTest, Class otrasApps,
                         Class configuracion, Class versionSinPublicidad, Class versionPC) {
        super.onCreate(savedInstanceState);
        LinearLayout contenido = UtilListado.cargar(this, parametrosApp.getNombreApp());
        UtilListado.boton(contenido, getString(R.string.empezar), v -> UtilListado.abrir(this, eligeTipoTest, null));
        UtilListado.boton(contenido, getString(R.string.otras_apps), v -> UtilListado.abrir(this, otrasApps, null));
        UtilListado.boton(contenido, getString(R.string.configuracion), v -> UtilListado.abrir(this, configuracion, null));
        UtilListado.boton(contenido, getString(R.string.version_sin_publicidad),
                v -> UtilListado.abrir(this, versionSinPublicidad, null));
        UtilListado.boton(contenido, getString(R.string.version_pc), v -> UtilListado.abrir(this, versionPC, null));
    }
}
