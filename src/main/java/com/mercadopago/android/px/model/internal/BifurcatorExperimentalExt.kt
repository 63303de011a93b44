/*
 * Copies a DM into a BM with both fields unchanged.
 */
package com.mercadopago.android.px.model.internal

fun BifurcatorExperimentalDataDM.toBM() = BifurcatorExperimentalDataBM(
    filterPaymentMethodTypeIds,
    bifurcatorDeeplink
)
