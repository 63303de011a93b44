/*
 * Pairs a site ID with the phone prefix and flag config resolved for it.
 */
package com.mercadopago.android.point_ui.components.phonenumberinput.factory

import com.mercadopago.android.point_ui.commons.PhoneConfig

data class PhoneNumberInputViewConfiguration(
    val siteId: String = PhoneNumberInputViewFactory.DEFAULT_SITE_ID,
    val phoneConfig : PhoneConfig,
)
