/*
 * Resolves a phone input's site ID into its PhoneConfig from PhoneCodeRegistry, using
 * DEFAULT_SITE_ID's entry when the site has none.
 */
package com.mercadopago.android.point_ui.components.phonenumberinput.factory

import com.mercadopago.android.point_ui.commons.PhoneCodeRegistry

object PhoneNumberInputViewFactory {
    const val DEFAULT_SITE_ID = "MLA"

    @JvmStatic
    fun createConfiguration(phoneNumberInputViewAttr: PhoneNumberInputViewAttr): PhoneNumberInputViewConfiguration {
        val siteId = phoneNumberInputViewAttr.siteId
        // Sites without a phone config fall back to the default site's one
        val phoneConfig = PhoneCodeRegistry
            .countryCodes[siteId] ?: PhoneCodeRegistry.countryCodes[DEFAULT_SITE_ID]!!
        // The requested siteId is kept even when the phone config came from the default site.
        return PhoneNumberInputViewConfiguration(siteId, phoneConfig)
    }
}
