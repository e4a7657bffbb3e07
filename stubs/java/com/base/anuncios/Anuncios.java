package com.base.anuncios;

import android.app.Activity;

/**
 * Sustituto del SDK de la red de anuncios (Google Mobile Ads), que aquí no se puede conseguir:
 * la petición de un interstitial responde que no hay anuncio y el vídeo recompensado termina al
 * momento y da su recompensa.
 */
public class Anuncios {
    public interface AlCargarInterstitial {
        void alCargar(boolean hayAnuncio);
    }

    public interface AlRecompensar {
        void alRecompensar();
    }

    public static void cargarInterstitial(Activity activity, AlCargarInterstitial alCargar) {
        alCargar.alCargar(false);
    }

    public static void mostrarVideoRecompensado(Activity activity, AlRecompensar alRecompensar) {
        alRecompensar.alRecompensar();
    }
}
