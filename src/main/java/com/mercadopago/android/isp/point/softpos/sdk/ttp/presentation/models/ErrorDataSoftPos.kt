/*
 * Error content: title and message resource ids, plus an optional image string.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.models

data class ErrorDataSoftPos(
    val title: Int,
    val message: Int,
    val image: String? = null
)
