/*
 * Builds the table pairing numeric keys with this app's concrete activity classes; both game
 * screens pass it as the last argument of their base onCreate.
 */
package com.app.city.test.testOposInstitucionesPenitenciarias.util;

import com.app.city.test.testOposInstitucionesPenitenciarias.activity.RespuestasActivity;
import com.app.city.test.testOposInstitucionesPenitenciarias.activity.juegos.PreguntasActivity;
import com.app.city.test.testOposInstitucionesPenitenciarias.activity.juegos.SimularExamenListadoActivity;

import java.util.HashMap;
import java.util.Map;

public class UtilClassActivity {

    public static Map<Integer, Class> getClassActivity(){
        // A new HashMap is made on each call, so changing one returned map leaves the others
        // untouched.
        Map<Integer, Class> mapaResultado = new HashMap<>();
        mapaResultado.put(11, PreguntasActivity.class);
        mapaResultado.put(100, SimularExamenListadoActivity.class);
        mapaResultado.put(102, RespuestasActivity.class);
        return mapaResultado;
    }
}
