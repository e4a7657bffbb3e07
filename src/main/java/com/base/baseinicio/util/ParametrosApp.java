/*
 * Holds per-app settings that decide which screens, options and ads appear. Most values are plain
 * fields set through setters; two answers are fixed, and one nested object says what the
 * end-of-game screen shows. Screens read it to choose their behaviour. For example,
 * UtilListado.abrirConAnuncio picks the rewarded video or the interstitial from
 * isCargarVideoRecompensado, MyConfiguracionActivity adds a control only when its flag is on, and
 * Examen.getResumen adds the mark only when mostrarNotaExamen is set. Nothing here validates the
 * values. Before any setter runs, flags are false, numbers zero and strings null.
 */
package com.base.baseinicio.util;

/**
 * Parámetros de cada app de la familia: los fija UtilParametrosApp de la app.
 */
public class ParametrosApp {
    private String nombreApp;
    private String siglasAPPPro;
    private boolean contieneExamenes;
    private int versionBD;
    private String idioma;
    /**
     * Each verConfiguracion flag decides whether MyConfiguracionActivity adds the matching
     * control. When a flag is off, that control's variable stays null and the save button writes
     * nothing for it.
     */
    private boolean verConfiguracionDesordenarPreguntas;
    private boolean verModoContestarSimularExamen;
    private boolean verConfiguracionReiniciarEstados;
    private boolean verConfiguracionNumeroPreguntas;
    private boolean verConfiguracionTiempo;
    private boolean tieneCategoriaTemas;
    private int numeroPreguntasPorTest;
    private int playStoreSubido;
    private boolean actualizarPreguntas;
    private boolean ordenarTablaTemaPorId;
    /**
     * When true, MyEligeExamenRealActivity sends a real exam through the rewarded-video screen and
     * abrirConAnuncio uses the video. When false, the real exam opens the mode screen directly and
     * abrirConAnuncio uses the interstitial.
     */
    private boolean cargarVideoRecompensado;
    private boolean verConfiguracionTantoPorCientoDePreguntasAacertarParaAprobar;
    private String rutaMicrosoftApp;
    /**
     * Created once with this object and final, with no setter, so every caller of the getter reads
     * and changes the same instance.
     */
    private final ParametrosAppMostrarFinalizarJuego parametrosAppMostrarFinalizarJuego = new ParametrosAppMostrarFinalizarJuego();

    // 1 es el tipo de las apps de test de oposiciones
    public int getTipoAplicacion() {
        // Fixed rather than stored, so every instance reports type 1 whatever its other fields
        // hold.
        return 1;
    }

    public boolean isCargarTestPorAprobadoSuspendido() {
        // Always false, and no setter changes it.
        return false;
    }

    public ParametrosAppMostrarFinalizarJuego getParametrosAppMostrarFinalizarJuego() {
        return parametrosAppMostrarFinalizarJuego;
    }

    public String getNombreApp() {
        return nombreApp;
    }

    public void setNombreApp(String nombreApp) {
        this.nombreApp = nombreApp;
    }

    public String getSiglasAPPPro() {
        return siglasAPPPro;
    }

    public void setSiglasAPPPro(String siglasAPPPro) {
        this.siglasAPPPro = siglasAPPPro;
    }

    public boolean isContieneExamenes() {
        return contieneExamenes;
    }

    public void setContieneExamenes(boolean contieneExamenes) {
        this.contieneExamenes = contieneExamenes;
    }

    public int getVersionBD() {
        return versionBD;
    }

    public void setVersionBD(int versionBD) {
        this.versionBD = versionBD;
    }

    public String getIdioma() {
        return idioma;
    }

    public void setIdioma(String idioma) {
        this.idioma = idioma;
    }

    public boolean isVerConfiguracionDesordenarPreguntas() {
        return verConfiguracionDesordenarPreguntas;
    }

    public void setVerConfiguracionDesordenarPreguntas(boolean verConfiguracionDesordenarPreguntas) {
        this.verConfiguracionDesordenarPreguntas = verConfiguracionDesordenarPreguntas;
    }

    public boolean isVerModoContestarSimularExamen() {
        return verModoContestarSimularExamen;
    }

    public void setVerModoContestarSimularExamen(boolean verModoContestarSimularExamen) {
        this.verModoContestarSimularExamen = verModoContestarSimularExamen;
    }

    public boolean isVerConfiguracionReiniciarEstados() {
        return verConfiguracionReiniciarEstados;
    }

    public void setVerConfiguracionReiniciarEstados(boolean verConfiguracionReiniciarEstados) {
        this.verConfiguracionReiniciarEstados = verConfiguracionReiniciarEstados;
    }

    public boolean isVerConfiguracionNumeroPreguntas() {
        return verConfiguracionNumeroPreguntas;
    }

    public void setVerConfiguracionNumeroPreguntas(boolean verConfiguracionNumeroPreguntas) {
        this.verConfiguracionNumeroPreguntas = verConfiguracionNumeroPreguntas;
    }

    public boolean isVerConfiguracionTiempo() {
        return verConfiguracionTiempo;
    }

    public void setVerConfiguracionTiempo(boolean verConfiguracionTiempo) {
        this.verConfiguracionTiempo = verConfiguracionTiempo;
    }

    public boolean isTieneCategoriaTemas() {
        return tieneCategoriaTemas;
    }

    public void setTieneCategoriaTemas(boolean tieneCategoriaTemas) {
        this.tieneCategoriaTemas = tieneCategoriaTemas;
    }

    public int getNumeroPreguntasPorTest() {
        return numeroPreguntasPorTest;
    }

    public void setNumeroPreguntasPorTest(int numeroPreguntasPorTest) {
        this.numeroPreguntasPorTest = numeroPreguntasPorTest;
    }

    public void setPlayStoreSubido(int playStoreSubido) {
        this.playStoreSubido = playStoreSubido;
    }

    public void setActualizarPreguntas(boolean actualizarPreguntas) {
        this.actualizarPreguntas = actualizarPreguntas;
    }

    public boolean isOrdenarTablaTemaPorId() {
        return ordenarTablaTemaPorId;
    }

    public void setOrdenarTablaTemaPorId(boolean ordenarTablaTemaPorId) {
        this.ordenarTablaTemaPorId = ordenarTablaTemaPorId;
    }

    public boolean isCargarVideoRecompensado() {
        return cargarVideoRecompensado;
    }

    public void setCargarVideoRecompensado(boolean cargarVideoRecompensado) {
        this.cargarVideoRecompensado = cargarVideoRecompensado;
    }

    public boolean isVerConfiguracionTantoPorCientoDePreguntasAacertarParaAprobar() {
        return verConfiguracionTantoPorCientoDePreguntasAacertarParaAprobar;
    }

    public void setVerConfiguracionTantoPorCientoDePreguntasAacertarParaAprobar(boolean verConfiguracionTantoPorCientoDePreguntasAacertarParaAprobar) {
        this.verConfiguracionTantoPorCientoDePreguntasAacertarParaAprobar = verConfiguracionTantoPorCientoDePreguntasAacertarParaAprobar;
    }

    public String getRutaMicrosoftApp() {
        return rutaMicrosoftApp;
    }

    public void setRutaMicrosoftApp(String rutaMicrosoftApp) {
        this.rutaMicrosoftApp = rutaMicrosoftApp;
    }
}
