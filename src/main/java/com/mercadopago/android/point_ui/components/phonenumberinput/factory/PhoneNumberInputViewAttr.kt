/*
 * Carries the site ID a PhoneNumberInputView is configured for.
 */
package com.mercadopago.android.point_ui.components.phonenumberinput.factory

data class PhoneNumberInputViewAttr(
    val siteId: String,
)
