package com.quanerex.android.maxwell_integrations.components.fab.ui

import android.content.Context
import android.util.DisplayMetrics

/**
 * Calcula dimensiones del FAB según la densidad de pantalla.
 *
 * @param context Contexto usado para obtener las métricas de pantalla
 * @param config Configuración del FAB
 */
public class FabLayoutCalculator(
    private val context: Context,
    private val config: GlobalFabConfig = GlobalFabConfig(),
) {
    private val displayMetrics: DisplayMetrics = context.resources.displayMetrics

    /**
     * Convierte dp a píxeles según la densidad de pantalla.
     *
     * @param dp Valor en dp
     * @return Valor en píxeles
     */
    public fun dpToPx(dp: Int) : Int = (dp * displayMetrics.density).toInt()
}
