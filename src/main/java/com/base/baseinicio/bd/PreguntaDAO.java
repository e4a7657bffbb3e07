/*
 * Reads questions from the second database file, opened read-only anew for each call and closed in
 * a finally block. The condition text is appended after WHERE and the values are bound to its
 * placeholders. Each row becomes a Pregunta with its four answers, the correct answer number and
 * the explanation.
 */
package com.base.baseinicio.bd;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.base.baseinicio.persistence.CapituloBiblia;
import com.base.baseinicio.persistence.Pregunta;
import com.base.baseinicio.persistence.Tema;
import com.base.baseinicio.persistence.Test;
import com.base.baseinicio.util.ParametrosApp;

import java.util.ArrayList;

/**
 * Preguntas de la base de datos 2, abierta solo para leer.
 */
public class PreguntaDAO {
    private final Context context;

    public PreguntaDAO(Context context, ParametrosApp parametrosApp) {
        this.context = context;
    }

    // Las preguntas que cumplen la condición (puede llevar ORDER BY y LIMIT), con sus valores
    public ArrayList<Pregunta> getListPreguntas(String condicion, String... valores) {
        // Opens the file by its path in the app's database folder. openDatabase throws if the file
        // cannot be opened.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(
                context.getDatabasePath("temp_kakjdfiu_2lkjsdaf.mp3").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        try {
            // ConfiguracionBD.leer closes the cursor. Its List is copied into an ArrayList to
            // match the return type.
            return new ArrayList<>(ConfiguracionBD.leer(db.rawQuery("SELECT id, pregunta, respuesta_1, respuesta_2, "
                    + "respuesta_3, respuesta_4, correcta, explicacion FROM pregunta WHERE " + condicion, valores), cursor -> {
                Pregunta pregunta = new Pregunta();
                pregunta.setId(cursor.getInt(0));
                pregunta.setPregunta(cursor.getString(1));
                // Columns 2 to 5 hold answers 1 to 4, hence i + 1.
                for (int i = 1; i <= 4; i++) pregunta.setRespuesta(i, cursor.getString(i + 1));
                pregunta.setCorrecta(cursor.getInt(6));
                pregunta.setExplicacion(cursor.getString(7));
                return pregunta;
            }));
        } finally {
            // Runs even when the query or the mapping throws.
            db.close();
        }
    }

    public ArrayList<Pregunta> getListPreguntasPorTemaTest(Test test, int tipoJuego) {
        // The test's id selects its questions by id_tema_test, in id order.
        return getListPreguntas("id_tema_test = ? ORDER BY id", String.valueOf(test.getId()));
    }

    // La tabla pregunta no tiene capítulos: se toman las del tema
    public ArrayList<Pregunta> getListPreguntasPorTemaYcapitulo(Tema tema, CapituloBiblia capitulo) {
        return getListPreguntas("id_tema = ? ORDER BY id", String.valueOf(tema.getId()));
    }
}
