/*
 * Compile-time settings for this app: UtilParametrosApp copies most of them into the ParametrosApp
 * object that each screen hands to its base activity, so changing a value here changes what the
 * shared screens receive.
 */
package com.app.city.test.testOposInstitucionesPenitenciarias.util;

public class Constantes {

    public static final boolean ordenarTablaTemaPorId = false;
    public static final boolean tieneCategoriaTemas = true;
    public static final boolean verModoContestarSimularExamen = true;
    public static final boolean contieneExamenes = true;
    /**
     * Passed to setNumeroPreguntasPorTest, so 20 is the per-test question count given to the base
     * code.
     */
    public static final int numeroPreguntasPorTest = 20;
    public static final boolean verConfiguracionDesordenarPreguntas = true;
    public static final boolean verConfiguracionReiniciarEstados = true;
    public static final boolean verConfiguracionNumeroPreguntas = true;
    public static final boolean verConfiguracionTiempo = true;
    public static final boolean mostrarNotaExamen = true;
    public static final String idioma = "es";
    public static final int versionBD = 20;
    public static final String siglasAPPPro = "INSTPENIT";
    public static final String nombreApp = "TestOpos Instituciones Penitenciarias";
    public static final int playStore = 15;

    public static final String rutaMicrosoftApp = "https://www.microsoft.com/store/apps/XXXXXXXXXXXX";

    public static final String applicationCode = "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX";


}
