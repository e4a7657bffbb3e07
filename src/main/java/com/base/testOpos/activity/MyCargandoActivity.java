package com.base.testOpos.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.base.baseinicio.activity.ProcesarDatosBDInterface;
import com.base.baseinicio.util.ParametrosApp;
import com.base.baseinicio.util.UtilListado;
import com.base.testOpos.R;
import com.base.testOpos.util.CargarBD;

/**
 * Pantalla de arranque: muestra "Cargando…", prepara las bases de datos y abre la principal.
 */
public class MyCargandoActivity extends Activity {
    public void onCreate(Bundle savedInstanceState, ProcesarDatosBDInterface procesarDatosBD,
                         ParametrosApp parametrosApp, Class principal) {
        super.onCreate(savedInstanceState);
        UtilListado.cargar(this, getString(R.string.cargando));
        // Se carga después de mostrar la pantalla
        new Handler(Looper.getMainLooper()).post(() -> {
            new CargarBD(this, procesarDatosBD, parametrosApp).createDataBase();
            UtilListado.abrir(this, principal, null);
            finish();
        });
    }
}
