/*
 * Question screen of the test game, configured entirely through the base activity's onCreate with
 * app settings, a data loader and the screen-class map.
 */
package com.app.city.test.testOposInstitucionesPenitenciarias.activity.juegos;

import android.os.Bundle;

import com.app.city.test.testOposInstitucionesPenitenciarias.util.UtilClassActivity;
import com.app.city.test.testOposInstitucionesPenitenciarias.util.UtilParametrosApp;
import com.base.baseinicio.activity.juegos.MyPreguntaTestActivity;
import com.base.testOpos.util.CargarDatos;

public class PreguntasActivity extends MyPreguntaTestActivity {
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
		// Each getMiInstancia call builds a new object, so the activity and the CargarDatos loader
		// get separate ParametrosApp instances with equal values.
		super.onCreate(savedInstanceState, UtilParametrosApp.getMiInstancia(), null, null,
                new CargarDatos(this, UtilParametrosApp.getMiInstancia()),
                UtilClassActivity.getClassActivity());
	}

}
