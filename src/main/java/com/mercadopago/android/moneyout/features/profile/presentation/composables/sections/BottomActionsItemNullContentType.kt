/*
 * Content-type function that ignores its item and always returns null.
 */
package com.mercadopago.android.moneyout.features.profile.presentation.composables.sections

object BottomActionsItemNullContentType : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
