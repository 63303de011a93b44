/*
 * Holds one-tap layout settings, where summaryVersion is required and summary types, device size,
 * card render mode and installment sizes default to null.
 */
package com.mercadopago.android.px.internal.model.summary

import com.mercadopago.android.px.internal.features.one_tap.RenderMode

data class OneTapLayoutData(
    val summaryVersion: String,
    val summaryTypes: List<SummaryVM.Type>? = null,
    val deviceSize: String? = null,
    val cardRenderMode: RenderMode? = null,
    val minInstallmentsSize: Float? = null,
    val maxInstallmentsSize: Float? = null
)
