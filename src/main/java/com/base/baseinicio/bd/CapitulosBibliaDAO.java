package com.base.baseinicio.bd;

import android.content.Context;

import com.base.baseinicio.persistence.CapituloBiblia;

import java.util.ArrayList;
import java.util.List;

/**
 * Estados de los capítulos de las apps de la Biblia; en esta app la tabla no existe, así que
 * CargarBD no lee nada y no hay nada que actualizar.
 */
public class CapitulosBibliaDAO {
    private final ConfiguracionBD bd;

    public CapitulosBibliaDAO(Context context) {
        bd = new ConfiguracionBD(context);
    }

    public boolean existeTabla() {
        return bd.existeTabla("capitulos_biblia");
    }

    public List<CapituloBiblia> getListCapitulosBibliaValores() {
        return bd.consultar("SELECT id, estado FROM capitulos_biblia", null, cursor -> {
            CapituloBiblia capitulo = new CapituloBiblia();
            capitulo.setId(cursor.getInt(0));
            capitulo.setEstado(cursor.getInt(1));
            return capitulo;
        });
    }

    public void actualizarValores(List<CapituloBiblia> capitulos) {
        List<Object[]> filas = new ArrayList<>();
        for (CapituloBiblia capitulo : capitulos) filas.add(new Object[]{capitulo.getEstado(), capitulo.getId()});
        bd.ejecutar("UPDATE capitulos_biblia SET estado = ? WHERE id = ?", filas);
    }
}
