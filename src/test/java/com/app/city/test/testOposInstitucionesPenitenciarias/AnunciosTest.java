/*
 * Robolectric tests of the ad flow, where each screen receives the next one in "claseSiguiente"
 * and passes the other extras on to it. With no interstitial to show, CargarInterstitialActivity
 * opens the ad-free offer and finishes. The offer's "Continuar" then starts the saved screen with
 * section and mode intact. The rewarded video screen forwards its section the same way, and the
 * banner offer opens the store.
 */
package com.app.city.test.testOposInstitucionesPenitenciarias;

import static com.app.city.test.testOposInstitucionesPenitenciarias.Pantallas.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;

import com.app.city.test.testOposInstitucionesPenitenciarias.activity.*;
import com.app.city.test.testOposInstitucionesPenitenciarias.activity.juegos.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnunciosTest {

    @Test
    public void sinInterstitialSeOfreceLaVersionSinPublicidadYLuegoSeSigue() {
        Activity interstitial = abrir(CargarInterstitialActivity.class,
                datos("claseSiguiente", PreguntasActivity.class, "seccion", 2, "modoTest", 1));
        Intent oferta = siguiente(interstitial);
        assertAbre(VersionSinPublicidadInterActivity.class, oferta);
        // The interstitial screen finishes, leaving the offer in its place.
        assertTrue(interstitial.isFinishing());
        Activity pantalla = abrir(oferta);
        pulsar(pantalla, "Continuar");
        Intent juego = siguiente(pantalla);
        assertAbre(PreguntasActivity.class, juego);
        // 2 is boxed to Integer and compared with equals, so the forwarded extra must still be an
        // Integer.
        assertEquals(2, juego.getSerializableExtra("seccion"));
        assertEquals(1, juego.getSerializableExtra("modoTest"));
    }

    @Test
    public void laRecompensaDelVideoAbreLaPantallaSiguiente() {
        Activity video = abrir(AccedeVideoRecompensadoActivity.class,
                datos("claseSiguiente", EligeModoActivity.class, "seccion", 3));
        pulsar(video, "Ver vídeo");
        Intent siguiente = siguiente(video);
        assertAbre(EligeModoActivity.class, siguiente);
        assertEquals(3, siguiente.getSerializableExtra("seccion"));
    }

    @Test
    public void laOfertaAbreLaVersionSinPublicidadEnLaTienda() {
        Activity oferta = abrir(VersionSinPublicidadBannerActivity.class, new Intent());
        pulsar(oferta, "Ir a la tienda");
        Intent tienda = siguiente(oferta);
        assertEquals(Intent.ACTION_VIEW, tienda.getAction());
        assertEquals("https://play.google.com/store/search?q=INSTPENIT", tienda.getDataString());
    }
}
