/*
 * Checks whether the device can use NFC and returns null when it can, or a reason code from the
 * first check that fails. The checks run in order: an NFC adapter is present, the site is
 * supported by the country validator, and the OS is API 29 or newer. It then hands off to the
 * validator linked after the SDK validator.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.facade.validator

import android.content.Context
import android.nfc.NfcAdapter
import android.os.Build
import com.quanerex.android.authentication.AuthenticationInstance

class NfcAvailabilityValidator {

    var siteValidator: CountryValidator? = null

    fun validate(context: Context): String? {
        if (NfcAdapter.getDefaultAdapter(context) == null) {
            return "NFC-ADAPTOR-NOT-DETECTED"
        }
        // With no country validator set, the remaining checks are skipped and the result is null,
        // even on an old OS.
        val countryValidator = siteValidator ?: return null
        if (!countryValidator.supportedSites.contains(AuthenticationInstance.siteId)) {
            return "SITE-NOT-SUPPORTED"
        }
        // A country validator with no SDK validator after it also ends the chain with null, so the
        // OS check is not reached.
        val sdkValidator = countryValidator.nextValidator ?: return null
        // API 29 is the minimum supported OS version
        if (Build.VERSION.SDK_INT < 29) {
            return "OS-VERSION-NOT-SUPPORTED"
        }
        return sdkValidator.nextValidator?.validate(context)
    }

}
