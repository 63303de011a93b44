/*
 * One-shot effect for the processing screen: a redirect with a nullable URL.
 */
package com.mercadopago.android.moneyin.v2.pse.processing

sealed class PseProcessingUiEffect {
    data class RedirectUiEffect(val url: String?): PseProcessingUiEffect()
}
