/*
 * Replaces the app's on-device SQLite database files with fresh copies from the assets, while
 * carrying the user's saved state across. createDataBase first reads user state from the current
 * database into in-memory lists and a map. That state covers topic and test states, exam states,
 * chapter values, three kinds of statistics and basic configuration, and each read is guarded by a
 * table or column existence check. It then overwrites two database files with the asset copies and
 * writes the saved state back through the same DAO classes. The ProcesarDatosBDInterface callback
 * is called once before the copy (obtenerDatos) and once after the restore (procesarDatos).
 */
package com.base.testOpos.util;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.widget.Toast;

import com.base.baseinicio.activity.ProcesarDatosBDInterface;
import com.base.baseinicio.bd.CapitulosBibliaDAO;
import com.base.baseinicio.bd.ConfiguracionBD;
import com.base.baseinicio.bd.ConfiguracionDAO;
import com.base.baseinicio.bd.EstadisticasExamenRealDAO;
import com.base.baseinicio.bd.EstadisticasTemaTestDAO;
import com.base.baseinicio.bd.EstadisticasTestDAO;
import com.base.baseinicio.bd.ExamenRealDAO;
import com.base.baseinicio.bd.TemaDAO;
import com.base.baseinicio.bd.TemaTestDAO;
import com.base.baseinicio.bd.TestDAO;
import com.base.baseinicio.persistence.CapituloBiblia;
import com.base.baseinicio.persistence.Estadistica;
import com.base.baseinicio.persistence.ExamenReal;
import com.base.baseinicio.persistence.Tema;
import com.base.baseinicio.persistence.Test;
import com.base.baseinicio.util.ParametrosApp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * SQLiteOpenHelper is used only to open and close the database file by name, because the schema
 * and content come from the copied asset rather than from onCreate or onUpgrade.
 */
public class CargarBD extends SQLiteOpenHelper {

    private ConfiguracionBD configuracionBD;
    private boolean baseDatosCreada;
    private ConfiguracionDAO configuracionDAO;

    private final Context context;
    private ProcesarDatosBDInterface procesarDatosBD;
    private ParametrosApp parametrosApp;

    public CargarBD(Context context, ProcesarDatosBDInterface procesarDatosBD, ParametrosApp parametrosApp) {
        // The helper's name must match the first file that copyDataBase writes, since existeBD and
        // every open through this helper use the same name; version 1 and a null cursor factory
        // are passed.
        super(context, "temp_kakjdfiu_1lkjsdaf.mp3", null, 1);
        this.context = context;
        this.procesarDatosBD = procesarDatosBD;
        this.parametrosApp = parametrosApp;
        // Stays false unless actualizaBD finds no database file, or finds a file without a
        // configuration table.
        this.baseDatosCreada = false;
    }

    /**
     * Public entry point: runs the whole read, copy and restore sequence on the calling thread,
     * including both callbacks.
     */
    public void createDataBase() {
        actualizaBD();
    }

    //recupera los datos, comprueba actualizacion y repinta con los nuevos datos
    private void actualizaBD() {

        // With no file on disk there is nothing to read, so the database counts as newly created;
        // the later reads then run against whatever the helper opens.
        if (existeBD("temp_kakjdfiu_1lkjsdaf.mp3")) {
            //Comprueba la version de la BD
            configuracionDAO = new ConfiguracionDAO(context);
            configuracionBD = new ConfiguracionBD(context);
            if (configuracionBD.existeTabla()) {
                if (configuracionDAO.getConfiguracion("versionBD").getValor() != null) {
                    int versionBaseDatosAnterior = Integer.valueOf(configuracionDAO.getConfiguracion("versionBD").getValor());
                    int versionBaseDatosNueva = parametrosApp.getVersionBD();
                }
            } else {
                // A file that exists but has no configuration table is also treated as newly
                // created.
                baseDatosCreada = true;
            }

        } else {
            baseDatosCreada = true;

        }

        List<ExamenReal> examenesRealesValores;
        List<Test> temaTestValores;
        List<Test> testValores;
        List<Estadistica> estadisticasTest;
        List<Estadistica> estadisticasTemaTest;
        List<Estadistica> estadisticasExamenReal;
        List<Tema> temasEstados;
        List<CapituloBiblia> capitulosValores;
        Map<String, String> valoresConfiguracion;

        // Every holder starts empty so that the restore phase receives an empty list or map, not
        // null, for any table or column missing from the old database.
        temaTestValores = new ArrayList<>();
        testValores = new ArrayList<>();
        examenesRealesValores = new ArrayList<>();
        capitulosValores = new ArrayList<>();
        valoresConfiguracion = new HashMap<>();
        estadisticasTest = new ArrayList<>();
        estadisticasTemaTest = new ArrayList<>();
        estadisticasExamenReal = new ArrayList<>();


        //gets
        this.getReadableDatabase();
        TestDAO testDAO = new TestDAO(context, parametrosApp);
        TemaDAO temaDAO = new TemaDAO(context, parametrosApp);
        TemaTestDAO temaTestDAO = new TemaTestDAO(context, parametrosApp);
        ConfiguracionDAO configuracionDAOLectura = new ConfiguracionDAO(context);
        temasEstados = new ArrayList<>();
        // Older databases may lack the estado column or some tables, so each read is skipped
        // unless its table or column is present.
        if (temaDAO.existeColumnaEstado()) {
            temasEstados = temaDAO.getListTemaEstados();
        }
        if (temaTestDAO.isExisteTablaTemaTest()) {
            temaTestValores = temaTestDAO.getListTemaTestValores();
        }
        if (testDAO.isExisteTablaTest() && testDAO.existeColumnaEstado()) {
            testValores = testDAO.getListTestValores();
        }
        ExamenRealDAO examenRealDAO = new ExamenRealDAO(context);
        if (examenRealDAO.existeTabla() && examenRealDAO.existeColumnaEstado()) {
            examenesRealesValores = examenRealDAO.getListExamenesRealesValores();
        }
        CapitulosBibliaDAO capitulosDAO = new CapitulosBibliaDAO(context);
        if (capitulosDAO.existeTabla()) {
            capitulosValores = capitulosDAO.getListCapitulosBibliaValores();
        }
        EstadisticasTestDAO estadisticasTestDAO = new EstadisticasTestDAO(context);
        if (estadisticasTestDAO.existeTabla()) {
            estadisticasTest = estadisticasTestDAO.getEstadisticas();
        }
        EstadisticasTemaTestDAO estadisticasTemaTestDAO = new EstadisticasTemaTestDAO(context, parametrosApp);
        if (estadisticasTemaTestDAO.existeTabla()) {
            estadisticasTemaTest = estadisticasTemaTestDAO.getEstadisticas();
        }
        EstadisticasExamenRealDAO estadisticasExamenRealDAO = new EstadisticasExamenRealDAO(context);
        if (estadisticasExamenRealDAO.existeTabla()) {
            estadisticasExamenReal = estadisticasExamenRealDAO.getEstadisticas();
        }
        if (configuracionDAOLectura.isExisteTablaConfiguracion()) {
            valoresConfiguracion = configuracionDAOLectura.getListValoresConfiguracionBasicos();
        }

        // The caller is notified before the files are replaced, and the helper is closed so it no
        // longer holds the file that copyDataBase overwrites.
        procesarDatosBD.obtenerDatos();
        this.close();

        try {
            // Both asset files are copied even though this helper only opens the first by name; on
            // IOException a toast is shown and an Error is thrown, so the restore steps below
            // never run.
            copyDataBase("temp_kakjdfiu_1lkjsdaf.mp3");
            copyDataBase("temp_kakjdfiu_2lkjsdaf.mp3");
        } catch (IOException e) {
            Toast.makeText(context, "Error al generar la base de datos 1", Toast.LENGTH_SHORT).show();

            throw new Error("Error copiando database 1");
        }
        //inserts
        this.getWritableDatabase();

        configuracionDAO = new ConfiguracionDAO(context);
        TemaDAO temaDAOActualizar = new TemaDAO(context, parametrosApp);
        if (temaDAOActualizar.existeTabla()) {
            temaDAOActualizar.actualizarValores(temasEstados);
        }
        TemaTestDAO temaTestDAOActualizar = new TemaTestDAO(context, parametrosApp);
        if (temaTestDAOActualizar.existeTabla()) {
            temaTestDAOActualizar.actualizarValores(temaTestValores);
        }
        TestDAO testDAOActualizar = new TestDAO(context, parametrosApp);
        if (testDAOActualizar.existeTabla()) {
            testDAOActualizar.actualizarValores(testValores);
        }
        ExamenRealDAO examenRealDAOActualizar = new ExamenRealDAO(context);
        if (examenRealDAOActualizar.existeTabla()) {
            examenRealDAOActualizar.actualizarValores(examenesRealesValores);
        }
        CapitulosBibliaDAO capitulosBibliaDAOActualizar = new CapitulosBibliaDAO(context);
        capitulosBibliaDAOActualizar.actualizarValores(capitulosValores);
        EstadisticasTestDAO estadisticasTestDAOAdd = new EstadisticasTestDAO(context);
        if (estadisticasTestDAOAdd.existeTabla()) {
            estadisticasTestDAOAdd.addEstadisticas(estadisticasTest);
        }
        EstadisticasTemaTestDAO estadisticasTemaTestDAOAdd = new EstadisticasTemaTestDAO(context, parametrosApp);
        if (estadisticasTemaTestDAOAdd.existeTabla()) {
            estadisticasTemaTestDAOAdd.addEstadisticas(estadisticasTemaTest);
        }
        EstadisticasExamenRealDAO estadisticasExamenRealDAOAdd = new EstadisticasExamenRealDAO(context);
        if (estadisticasExamenRealDAOAdd.existeTabla()) {
            estadisticasExamenRealDAOAdd.addEstadisticas(estadisticasExamenReal);
        }
        // Topic states are recomputed from test states only when the new copy has both the topic
        // estado column and the topic-test table.
        if (temaDAOActualizar.existeColumnaEstado() && temaTestDAOActualizar.existeTabla()) {
            actualizarEstadosTemas();

        }
        // Saved configuration is written back first, then versionBD is stamped with the app's
        // current database version.
        if (configuracionDAO.isExisteTablaConfiguracion()) {

            ConfiguracionDAO configuracionDAOActualizar = new ConfiguracionDAO(context);
            configuracionDAOActualizar.actualizarConfiguracion(valoresConfiguracion);
            configuracionDAOActualizar.setConfiguracion("versionBD", parametrosApp.getVersionBD() + "");
        }
        // The caller is notified after all restores, then the helper is closed again.
        procesarDatosBD.procesarDatos();
        this.close();
    }

    //Comprueba si existe el fichero de la base de datos
    private boolean existeBD(String baseDeDatos) {

        // getPathDatabase already ends with a separator, so plain concatenation gives the full
        // file path.
        String myPathDatabaseArchivo = getPathDatabase() + baseDeDatos;
        File file = new File(myPathDatabaseArchivo);
        return file.exists();
    }

    /**
     * Left empty because the tables arrive in the asset copy, not through the helper's create
     * step.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    /**
     * Also empty: a newer schema comes from copying a newer asset, not from upgrade statements.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }



    /**
     * Copies your database from your local assets-folder to the just created
     * empty database in the system folder, from where it can be accessed and
     * handled. This is done by transfering bytestream.
     * */
    private void copyDataBase(String baseDeDatos) throws IOException {

        // Open your local db as the input stream
        InputStream myInput = context.getAssets().open(baseDeDatos);


        // Path to the just created empty db
        String outFileName = getPathDatabase() + baseDeDatos;

        // Open the empty db as the output stream
        OutputStream myOutput = new FileOutputStream(outFileName);

        // transfer bytes from the inputfile to the outputfile
        byte[] buffer = new byte[1024];
        int length;


        // read returns -1 at end of stream, which ends the loop; each pass writes only the bytes
        // actually read, so a short final chunk is not padded with stale buffer data.
        while ((length = myInput.read(buffer)) > 0) {
            myOutput.write(buffer, 0, length);


        }

        // Close the streams
        myInput.close();
        // The output is flushed before closing so that all written bytes reach the file.
        myOutput.flush();
        myOutput.close();

    }

    /**
     * Only delegates to SQLiteOpenHelper.close, keeping the superclass's synchronized signature.
     */
    public synchronized void close() {

        super.close();

    }


    //Carpeta de bases de datos, derivada de la carpeta de ficheros de la app
    private String getPathDatabase() {
        // Swaps "files" for "databases" in the app's files directory, for example a path ending in
        // /files/ becomes one ending in /databases/; String.replace changes every occurrence in
        // the path, not only the last one.
        return (context.getFilesDir().getAbsolutePath() + File.separator).replace("files", "databases");
    }

    /**
     * Read by callers after createDataBase to tell whether a prior database was found.
     */
    public boolean isBaseDatosCreada() {
        return baseDatosCreada;
    }

    /**
     * Topic states are rebuilt only when hayAlgunTemaIniciadoOCompletado reports none started or
     * completed, so existing progress is not overwritten. Each topic gets 2 when all its tests are
     * completed, 1 when any test is started or completed, and 0 otherwise. For example, a topic
     * with three tests of which one is started gets 1.
     */
    private void actualizarEstadosTemas() {
        TemaTestDAO temaTestDAO = new TemaTestDAO(context, parametrosApp);
        TemaDAO temaDAO = new TemaDAO(context, parametrosApp);
        if (!temaDAO.hayAlgunTemaIniciadoOCompletado()) {
            List<Tema> temas = temaDAO.getTemas();
            for (int i = 0; i < temas.size(); i++) {
                Tema tema = temas.get(i);

                //Tema: 2 completado, 1 iniciado, 0 no iniciado
                if (temaTestDAO.isTodosLosTestCompletados(tema)) {
                    temaDAO.actualizarEstado(tema, 2);
                } else if (temaTestDAO.isHayAlgunTestIniciadoOCompletado(tema)) {
                    temaDAO.actualizarEstado(tema, 1);
                } else {
                    temaDAO.actualizarEstado(tema, 0);
                }
            }
        }
    }
}
