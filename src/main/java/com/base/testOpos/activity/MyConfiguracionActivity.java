/*
 * Builds the settings screen at run time. Each optional control is added only when its
 * ParametrosApp flag is on and is filled with the current value from
 * ConfiguracionActivityAcciones; otherwise its variable stays null. The save button reads every
 * shown field and checks its range, then writes the values only if all shown fields are valid. The
 * reset button writes at once, with no confirmation.
 */
package com.base.testOpos.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.InputType;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.base.baseinicio.activity.ConfiguracionActivityAcciones;
import com.base.baseinicio.util.ParametrosApp;
import com.base.baseinicio.util.UtilListado;
import com.base.testOpos.R;

/**
 * Ajustes del usuario: orden de las preguntas, número de preguntas, tiempo y tanto por ciento
 * para aprobar, cada uno solo si la app lo muestra, y reiniciar los estados.
 */
public class MyConfiguracionActivity extends Activity {
    public void onCreate(Bundle savedInstanceState, ParametrosApp p) {
        super.onCreate(savedInstanceState);
        LinearLayout contenido = UtilListado.cargar(this, getString(R.string.configuracion));
        ConfiguracionActivityAcciones acciones = new ConfiguracionActivityAcciones(this);

        CheckBox desordenar = null;
        if (p.isVerConfiguracionDesordenarPreguntas()) {
            desordenar = new CheckBox(this);
            desordenar.setText(R.string.desordenar_preguntas);
            // The stored setting means "keep questions in order", so the box shows its negation,
            // and saving negates it back: checked means shuffle.
            desordenar.setChecked(!acciones.getOrdenarPreguntas());
            contenido.addView(desordenar);
        }
        EditText numeroPreguntas = p.isVerConfiguracionNumeroPreguntas()
                ? campo(contenido, R.string.numero_preguntas, acciones.getNumeroPreguntas(p)) : null;
        EditText tiempo = p.isVerConfiguracionTiempo()
                ? campo(contenido, R.string.tiempo_minutos, acciones.getTiempo()) : null;
        EditText tantoPorCiento = p.isVerConfiguracionTantoPorCientoDePreguntasAacertarParaAprobar()
                ? campo(contenido, R.string.tanto_por_ciento,
                acciones.getTantoPorCientoDePreguntasAacertarParaAprobarPorDefecto(p)) : null;

        if (p.isVerConfiguracionReiniciarEstados()) {
            UtilListado.boton(contenido, getString(R.string.reiniciar_estados), v -> {
                acciones.reiniciarEstados();
                Toast.makeText(this, R.string.estados_reiniciados, Toast.LENGTH_SHORT).show();
            });
        }

        // Copied into an effectively final local so the lambda can capture it, because desordenar
        // is assigned twice.
        CheckBox casillaDesordenar = desordenar;
        UtilListado.boton(contenido, getString(R.string.guardar), v -> {
            // Ranges are 1 to 500 questions, 0 to 300 minutes and 1 to 100 percent. A hidden field
            // reads as null.
            Integer numero = leer(numeroPreguntas, 1, 500);
            Integer minutos = leer(tiempo, 0, 300);
            Integer tanto = leer(tantoPorCiento, 1, 100);
            // Si algún valor mostrado no vale no se guarda nada
            if ((numeroPreguntas != null && numero == null) || (tiempo != null && minutos == null)
                    || (tantoPorCiento != null && tanto == null)) {
                // For example, "0" questions or an empty shown field gives null, so nothing is
                // saved, not even the checkbox.
                Toast.makeText(this, R.string.valor_no_valido, Toast.LENGTH_SHORT).show();
                return;
            }
            // Reached only after every shown value passed, so a partial save cannot happen. A null
            // value here can only mean that its field is hidden.
            if (casillaDesordenar != null) acciones.setOrdenarPreguntas(!casillaDesordenar.isChecked());
            if (numero != null) acciones.setNumeroPreguntas(numero);
            if (minutos != null) acciones.setTiempo(minutos);
            if (tanto != null) acciones.setTantoPorCiento(tanto);
            Toast.makeText(this, R.string.guardado, Toast.LENGTH_SHORT).show();
        });
    }

    // Etiqueta y campo numérico con el valor actual
    private EditText campo(LinearLayout contenido, int etiqueta, int valor) {
        UtilListado.texto(contenido, getString(etiqueta));
        EditText campo = new EditText(this);
        campo.setInputType(InputType.TYPE_CLASS_NUMBER);
        campo.setText(String.valueOf(valor));
        contenido.addView(campo);
        return campo;
    }

    // El número entero del campo si está entre mínimo y máximo; null si no vale o no se muestra
    private Integer leer(EditText campo, int minimo, int maximo) {
        if (campo == null) return null;
        try {
            // trim lets " 20 " pass. Empty or non-numeric text, or a number beyond int range,
            // throws NumberFormatException and reads as invalid.
            int valor = Integer.parseInt(campo.getText().toString().trim());
            return valor >= minimo && valor <= maximo ? valor : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
