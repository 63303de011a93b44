/*
 * Holds another range's name, accessibility text and optional deeplink for storage.
 */
package com.mercadopago.android.moneyin.v2.domi.data.local.preference.model

data class OtherRangePreferenceModel(
    val name: String,
    val contentDescription: String,
    val deeplink: DeeplinkPreferenceModel?
)
