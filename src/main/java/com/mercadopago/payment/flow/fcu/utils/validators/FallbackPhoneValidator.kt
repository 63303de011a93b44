/*
 * Accepts a non-blank number whose base-processed form passes the exact 10-digit length check,
 * using the fallback prefix blacklist.
 */
package com.mercadopago.payment.flow.fcu.utils.validators

import com.mercadopago.payment.flow.fcu.FcuStringIds
import org.apache.commons.lang3.StringUtils

class FallbackPhoneValidator : PhoneProcessor() {
    override fun getMaxLength(): Int {
        return 10
    }

    override fun getMinLength(): Int {
        return 10
    }

    override fun getInvalidPrefixes(): MutableList<String?> {
        return ContactBlacklists.Fallback.CONTACTS_BLACK_LIST
    }

    override fun process(rawNumber: String): PhoneInfo {
        // Blank input fails before super.process runs, so the FAIL is written to the phoneInfo
        // already held rather than to a fresh result.
        if (StringUtils.isBlank(rawNumber)) {
            phoneInfo.result.status = "FAIL"
            phoneInfo.result.message = FcuStringIds.error_invalid_number_phone
            return phoneInfo
        }
        phoneInfo = super.process(rawNumber)
        // Length is checked even when the base process already failed. The status comparison below
        // is case-sensitive.
        validateLength(phoneInfo)
        if (("FAIL" != phoneInfo.result.status) &&
            ("FAIL" != phoneInfo.result.status)
        ) phoneInfo.reset()
        return phoneInfo
    }
}
