/*
 * A shared function that ignores its argument and always returns null.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInput.composables.sections

internal object PhoneContactSearchSectionNullLambda : Function1<Any?, Nothing?> {
    override operator fun invoke(item: Any?): Nothing? = null
}
