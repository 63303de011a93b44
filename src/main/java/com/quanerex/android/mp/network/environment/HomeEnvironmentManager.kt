package com.quanerex.android.mp.network.environment

import java.util.Locale

/**
 * Enumeración de entornos para el Feature Home.
 */
public enum class HomeEnvironmentManager {
    /**
     * Renaming a constant changes its debugSuffix, e.g. STAGING yields "staging/" regardless of
     * device locale.
     */
    GAMMA, BETA, ZETA, IOTA, SIGMA, DELTA, ALPHA, OMEGA, LAMBDA, PROD, STAGING;

    public companion object

    /**
     * Retorna el sufijo del entorno en minúsculas seguido de "/".
     * PROD retorna una cadena vacía.
     */
    public fun debugSuffix(): String = when (this) {
        PROD -> ""
        else -> "${name.lowercase(Locale.ROOT)}/"
    }
}
