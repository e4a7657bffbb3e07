package com.base.baseinicio.util;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * Muestra una cadena en un contenedor y mide el alto que ocupa con el ancho dado. Las imágenes
 * de los caracteres no están en esta app, así que la cadena se muestra como texto (un TextView).
 */
public class UtilidadesImagenesCaracter {
    // Tamaño del texto, en sp, según el contenedor
    public static final int TIPOCONTENTEDOR_GRANDE = 18;
    public static final int TIPOCONTENTEDOR_MUY_GRANDE = 22;

    private final Activity activity;
    private final int ancho;
    private final int tipoContenedor;

    // cadenas y el último parámetro servían para escalar las imágenes; el texto no los necesita
    public UtilidadesImagenesCaracter(Activity activity, List<String> cadenas, int ancho, int tipoContenedor,
                                      boolean ajustar) {
        this.activity = activity;
        this.ancho = ancho;
        this.tipoContenedor = tipoContenedor;
    }

    public void mostrarCadenasConImagenesCaracter(LinearLayout contenedor, String cadena,
                                                  View.OnClickListener listener) {
        TextView texto = crearTexto(cadena);
        texto.setOnClickListener(listener);
        contenedor.addView(texto);
    }

    // Alto en px que ocupa la cadena con ese ancho
    public int getAlturaCasilla(String cadena) {
        TextView texto = crearTexto(cadena);
        texto.measure(View.MeasureSpec.makeMeasureSpec(ancho, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return texto.getMeasuredHeight();
    }

    private TextView crearTexto(String cadena) {
        TextView texto = new TextView(activity);
        texto.setText(cadena);
        texto.setTextSize(tipoContenedor);
        return texto;
    }
}
