package com.mercadopago.mpos.fcu.features.tips.compose

/**
 * Default `contentType` for tips list items: every item maps to `null`.
 */
internal object TipsReadyDefaultKey : (Any?) -> Nothing? {
    /**
     * Ignores its argument, so every item falls under one shared null type.
     */
    override fun invoke(any: Any?): Nothing? = null
}
