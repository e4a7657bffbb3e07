/*
 * Assembles the app-wide ParametrosApp from Constantes; each call returns a new, independent
 * object, which the game screens and the CargarDatos loader receive separately. Most setters copy
 * a constant, while a few values are fixed in code here instead.
 */
package com.app.city.test.testOposInstitucionesPenitenciarias.util;

import com.base.baseinicio.util.ParametrosApp;

public class UtilParametrosApp {
	
	public static  ParametrosApp getMiInstancia() {
		ParametrosApp miInstancia = new ParametrosApp();
		miInstancia.setNombreApp(Constantes.nombreApp);
		miInstancia.setSiglasAPPPro(Constantes.siglasAPPPro);
		miInstancia.setContieneExamenes(Constantes.contieneExamenes);
		miInstancia.setVersionBD(Constantes.versionBD);
		miInstancia.setIdioma(Constantes.idioma);
		miInstancia.setVerConfiguracionDesordenarPreguntas(Constantes.
				verConfiguracionDesordenarPreguntas);
		miInstancia.setVerModoContestarSimularExamen(Constantes.verModoContestarSimularExamen);
		miInstancia.setVerConfiguracionReiniciarEstados(Constantes.
				verConfiguracionReiniciarEstados);
		miInstancia.setVerConfiguracionNumeroPreguntas(Constantes.verConfiguracionNumeroPreguntas);
		miInstancia.setVerConfiguracionTiempo(Constantes.verConfiguracionTiempo);
		// This flag is set on the nested object returned by getParametrosAppMostrarFinalizarJuego,
		// not on the instance itself.
		miInstancia.getParametrosAppMostrarFinalizarJuego().setMostrarNotaExamen(Constantes.
				mostrarNotaExamen);
		miInstancia.setTieneCategoriaTemas(Constantes.tieneCategoriaTemas);
		miInstancia.setNumeroPreguntasPorTest(Constantes.numeroPreguntasPorTest);
		miInstancia.setPlayStoreSubido(Constantes.playStore);
		// This value, setCargarVideoRecompensado and the percentage setting below are literals,
		// not Constantes fields, so they can only be changed here.
		miInstancia.setActualizarPreguntas(false);
		miInstancia.setOrdenarTablaTemaPorId(Constantes.ordenarTablaTemaPorId);
		miInstancia.setCargarVideoRecompensado(true);
		miInstancia.setVerConfiguracionTantoPorCientoDePreguntasAacertarParaAprobar(true);
		miInstancia.setRutaMicrosoftApp(Constantes.rutaMicrosoftApp);
		return miInstancia;
	}

}
