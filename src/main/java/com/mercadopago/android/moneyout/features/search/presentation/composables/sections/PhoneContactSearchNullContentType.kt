/*
 * Content-type function that returns null for every phone contact, so no contact gets a distinct
 * content type.
 */
package com.mercadopago.android.moneyout.features.search.presentation.composables.sections

import com.mercadopago.android.moneyout.features.dashboard.domain.models.PhoneContactModel

object PhoneContactSearchNullContentType : (PhoneContactModel) -> Nothing? {
    override fun invoke(item: PhoneContactModel): Nothing? = null
}
