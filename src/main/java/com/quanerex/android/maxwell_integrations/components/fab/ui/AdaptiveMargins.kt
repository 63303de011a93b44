package com.quanerex.android.maxwell_integrations.components.fab.ui

/**
 * Configuración para márgenes adaptativos basados en el tamaño de pantalla.
 *
 * @param smallScreenThreshold Umbral para pantallas pequeñas
 * @param mediumScreenThreshold Umbral para pantallas medianas
 * @param smallScreenMultiplier Multiplicador para pantallas pequeñas (1.0x por defecto)
 * @param mediumScreenMultiplier Multiplicador para pantallas medianas (1.2x por defecto)
 * @param largeScreenMultiplier Multiplicador para pantallas grandes (1.5x por defecto)
 */
public data class AdaptiveMargins
    (
    val smallScreenThreshold : Int = 1920,
    val mediumScreenThreshold : Int = 2560,
    val smallScreenMultiplier : Float = 1.0f,
    val mediumScreenMultiplier : Float = 1.2f,
    val largeScreenMultiplier : Float = 1.5f,
)
