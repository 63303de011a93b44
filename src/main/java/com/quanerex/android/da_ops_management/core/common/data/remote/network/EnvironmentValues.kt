package com.quanerex.android.da_ops_management.core.common.data.remote.network

/**
 * Valores que toma la configuración de networking en cada entorno.
 *
 * @property omega       Valor para el entorno Omega.
 * @property release     Valor para el entorno Release.
 */
class EnvironmentValues(
    val omega: String,
    val release: String
)
