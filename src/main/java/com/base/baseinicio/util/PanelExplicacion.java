/*
 * Shows an answer explanation as an overlay on a parent RelativeLayout: a panel with a
 * green-or-red style background holding the rendered text and a close icon, plus a grey hint panel
 * below it when the text contains a link. Any click on the overlay or the parent closes it, a link
 * click opens the browser first, and a background thread closes it after five seconds.
 * publicarExplicacion builds fresh views on every call and stores them in the fields.
 * desaparecerPanel reads those fields and the panelMostrado flag, so it only acts after a panel
 * has been published.
 */
package com.base.baseinicio.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.base.baseinicio.R;
import com.base.baseinicio.activity.juegos.InterfaceDesaparecerPregunta;

import java.util.Arrays;

public class PanelExplicacion {
    private Activity activity;
    private InterfaceDesaparecerPregunta interfaceDesaparecerPregunta;
    private LinearLayout panelAmarillo;
    private LinearLayout panelTextoExplicacion;
    private LinearLayout panelCerrar;
    private LinearLayout panelSubTextoExplicacion;
    private RelativeLayout capaPadre;
    /**
     * True from the end of publicarExplicacion until desaparecerPanel runs, so the callback fires
     * once per shown panel even if the user click and the timer both close it.
     */
    private boolean panelMostrado;
    /**
     * Non-empty only when the last published text contained a link; it decides whether the grey
     * hint panel is built.
     */
    private String subTexto;
    public ParametrosApp parametrosApp;
    /**
     * Read once in the constructor, so a rotation after construction does not change the width
     * rule below.
     */
    private boolean isOrientationPortrait;

    public PanelExplicacion(Activity activity, ParametrosApp parametrosApp,
                            RelativeLayout capaPadre,
                            InterfaceDesaparecerPregunta interfaceDesaparecerPregunta) {
        this.activity = activity;
        this.interfaceDesaparecerPregunta = interfaceDesaparecerPregunta;
        this.parametrosApp = parametrosApp;
        this.capaPadre = capaPadre;
        this.subTexto = "";
        isOrientationPortrait = activity.getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_PORTRAIT;
    }

    public void publicarExplicacion(String texto, boolean esRespuestaCorrecta) {
        int fondoRespuesta;
        int anchoPanelMargenIz;
        int altoPanel;
        int anchoPanel;

        // En vertical se restan 100 al ancho de la capa padre; en horizontal se usan 2/3
        if (isOrientationPortrait) anchoPanelMargenIz = (capaPadre.getWidth() - 100);
        else anchoPanelMargenIz = (capaPadre.getWidth() * 2 / 3);

        // Guardamos el tipo de fondo segun la respuesta sea correcta o no
        if (esRespuestaCorrecta) fondoRespuesta = R.drawable.botton_acierto_sin_margen;
        else fondoRespuesta = R.drawable.botton_fallo_sin_margen;

        panelAmarillo = new LinearLayout(activity);
        panelTextoExplicacion = new LinearLayout(activity);
        panelCerrar = new LinearLayout(activity);
        panelSubTextoExplicacion = new LinearLayout(activity);

        panelAmarillo.setBackgroundResource(fondoRespuesta);

        final View.OnClickListener listenerCerrar = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                desaparecerPanel();
            }
        };

        // The text click closes the panel by default; it is replaced below only when a link is
        // found.
        View.OnClickListener listenerTexto = listenerCerrar;

        // Si la explicación tiene enlace se sustituye y se añade el listener para abrir enlace
        subTexto = "";
        // A link is a "(http" followed later by a ")". If "(" is at index 4 and ")" is at 20,
        // substring(5, 20) keeps the address without the parentheses.
        int inicioEnlace = texto.indexOf("(http");
        if (inicioEnlace >= 0 && texto.indexOf(")", inicioEnlace) > 0) {
            final String finalEnlace = texto.substring(
                    inicioEnlace + 1, texto.indexOf(")", inicioEnlace));
            listenerTexto = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(finalEnlace));
                    // If no app can handle the address, the exception is swallowed and the panel
                    // still closes.
                    try {
                        activity.startActivity(i);
                    } catch (ActivityNotFoundException x) {

                    }

                    desaparecerPanel();
                }
            };
            // String.replace swaps every occurrence of the address. The surrounding parentheses
            // stay, so the reader sees "(Pulsa aquí)".
            texto = texto.replace(finalEnlace, "Pulsa aqu\u00ed");
            subTexto = "Pincha en el enlace para m\u00e1s informaci\u00f3n";
        }

        if (texto.length() < 10) anchoPanel = anchoPanelMargenIz / 2;
        else anchoPanel = anchoPanelMargenIz;

        UtilidadesImagenesCaracter utilidadesImagenesCaracTexto = new UtilidadesImagenesCaracter(
                activity, Arrays.asList(texto), anchoPanel, UtilidadesImagenesCaracter.TIPOCONTENTEDOR_GRANDE,
                false);
        utilidadesImagenesCaracTexto.mostrarCadenasConImagenesCaracter(panelTextoExplicacion,
                texto, listenerTexto);

        // The panel height follows the rendered text height; 40 is added later for the frame.
        altoPanel = utilidadesImagenesCaracTexto.getAlturaCasilla(texto);
        panelTextoExplicacion.setPadding(5, 5, 5, 5);
        panelTextoExplicacion.setGravity(Gravity.CENTER);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        params.width = anchoPanelMargenIz;
        panelTextoExplicacion.setLayoutParams(params);
        panelTextoExplicacion.requestLayout();

        params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        // The close icon is a fixed 60×60 square. Its width is one of the extra 60 + 30 pixels
        // added to the panel width below.
        params.width = 60;
        params.height = 60;
        params.topMargin = 15;
        params.rightMargin = 15;

        if (esRespuestaCorrecta)
            panelCerrar.setBackgroundResource(R.drawable.icono_cerrar_fondo_rojo);
        else
            panelCerrar.setBackgroundResource(R.drawable.icono_cerrar_fondo_transparente);
        panelCerrar.setVerticalGravity(Gravity.TOP);
        panelCerrar.setHorizontalGravity(Gravity.LEFT);
        panelCerrar.setLayoutParams(params);
        panelCerrar.requestLayout();


        altoPanel += 40; //sumamos 40 al alto del panel
        // The panel is centred with integer division. With altoPanel 200 (240 after adding 40) and
        // a parent 800 pixels high, the top margin is 280. With an 800-pixel text width (890 wide
        // panel) in a 900-pixel parent, the left margin is 5. It goes negative when the panel is
        // larger than the parent.
        int margenVertical = (capaPadre.getHeight() - altoPanel) / 2;
        int anchuraPanelAmarillo = anchoPanelMargenIz + 60 + 30;
        int margenHorizontal = (capaPadre.getWidth() - anchuraPanelAmarillo) / 2;

        params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        params.leftMargin = margenHorizontal;
        params.topMargin = margenVertical;
        params.width = anchuraPanelAmarillo;
        params.height = altoPanel;
        panelAmarillo.setLayoutParams(params);
        panelAmarillo.requestLayout();

        // A LinearLayout is horizontal by default, so the close icon sits to the right of the
        // text.
        panelAmarillo.addView(panelTextoExplicacion);
        panelAmarillo.addView(panelCerrar);

        capaPadre.addView(panelAmarillo);

        // Cualquier click en la capa padre o en el panel la cerramos
        capaPadre.setOnClickListener(listenerCerrar);
        panelTextoExplicacion.setOnClickListener(listenerCerrar);
        panelAmarillo.setOnClickListener(listenerCerrar);
        panelCerrar.setOnClickListener(listenerCerrar);

        // Añadimos el subtexto
        if (!subTexto.equals("")) {
            // The hint panel has the same left margin and width as the main panel. It starts
            // exactly at the main panel's bottom edge (margenVertical + altoPanel) and is twice
            // the hint's cell height tall.
            UtilidadesImagenesCaracter utilidadesImagenesCaracSubTexto;
            utilidadesImagenesCaracSubTexto = new UtilidadesImagenesCaracter(activity,
                    Arrays.asList(subTexto), anchoPanel, UtilidadesImagenesCaracter.TIPOCONTENTEDOR_MUY_GRANDE,
                    false);
            utilidadesImagenesCaracSubTexto.mostrarCadenasConImagenesCaracter(panelSubTextoExplicacion,
                    subTexto, listenerCerrar);

            panelSubTextoExplicacion.setPadding(5, 25, 5, 25);
            panelSubTextoExplicacion.setBackgroundResource(R.drawable.botton_gris);
            panelSubTextoExplicacion.setGravity(Gravity.CENTER);
            params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
            params.leftMargin = margenHorizontal;
            params.topMargin = margenVertical + altoPanel;
            params.width = anchuraPanelAmarillo;
            params.height = utilidadesImagenesCaracSubTexto.getAlturaCasilla(subTexto) * 2;
            panelSubTextoExplicacion.setLayoutParams(params);
            panelSubTextoExplicacion.requestLayout();

            capaPadre.addView(panelSubTextoExplicacion);
            panelSubTextoExplicacion.setOnClickListener(listenerCerrar);
        }

        // Creamos un hilo que esperara 5 segundos para cerrar el panel si aún no lo ha cerrado el alumno
        final LinearLayout panelDelHilo = panelAmarillo;
        Thread thread = new Thread() {
            @Override
            public void run() {
                try {
                    // wait needs the thread's own monitor. No shown code calls notify, so it
                    // simply returns after 5000 ms.
                    synchronized (this) {
                        wait(5000);
                        // View changes must happen on the UI thread. If a newer panel was
                        // published, the identity check fails and the newer panel is not closed
                        // early.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (panelDelHilo == panelAmarillo) desaparecerPanel();
                            }
                        });
                    }
                } catch (InterruptedException ex) {
                    ex.printStackTrace();
                }
            }
        };

        thread.start();

        // Set last; the timer cannot reach desaparecerPanel before this, because it waits five
        // seconds first.
        panelMostrado = true;
    }

    /**
     * Hides both panels by setting them to GONE, leaving them as children of capaPadre. It then
     * notifies the optional callback and clears the flag; a second call does nothing until the
     * next publish.
     */
    public void desaparecerPanel() {
        if (panelMostrado) {
            panelAmarillo.setVisibility(View.GONE);
            panelSubTextoExplicacion.setVisibility(View.GONE);

            if (interfaceDesaparecerPregunta != null)
                interfaceDesaparecerPregunta.desaparecerPregunta();

            panelMostrado = false;
        }
    }

}
