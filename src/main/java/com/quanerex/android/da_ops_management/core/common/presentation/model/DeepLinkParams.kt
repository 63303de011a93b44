package com.quanerex.android.da_ops_management.core.common.presentation.model

import com.quanerex.android.da_ops_management.core.features.limits.presentation.container.model.SnackbarResult

/**
 * Clase que representa los parámetros de un deep link.
 *
 * @property path Ruta del deep link.
 * @property queryParamsMap Mapa de parámetros de consulta.
 */
data class DeepLinkParams(
    val path: String,
    val queryParamsMap: Map<String, String>,
    val snackbarResult: SnackbarResult? = null,
)
