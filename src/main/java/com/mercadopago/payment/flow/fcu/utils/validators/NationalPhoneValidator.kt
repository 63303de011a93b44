/*
 * Runs the base processor first and then fails blank input as an invalid number. Any base failure
 * is kept. Otherwise the exact 10-digit length check decides, and reset is called only on success.
 */
package com.mercadopago.payment.flow.fcu.utils.validators

import com.mercadopago.payment.flow.fcu.FcuStringIds
import org.apache.commons.lang3.StringUtils

class NationalPhoneValidator : PhoneProcessor() {
    override fun getMaxLength(): Int {
        return 10
    }

    override fun getMinLength(): Int {
        return 10
    }

    override fun getInvalidPrefixes(): MutableList<String?> {
        return ContactBlacklists.National.CONTACTS_BLACK_LIST
    }

    override fun process(rawNumber: String): PhoneInfo {
        phoneInfo = super.process(rawNumber)
        // Blank input still goes through super.process first, and its status is then overwritten
        // with FAIL.
        if (StringUtils.isBlank(rawNumber)) {
            phoneInfo.result.status = "FAIL"
            phoneInfo.result.message = FcuStringIds.error_invalid_number_phone
        } else if ("FAIL".equals(phoneInfo.result.status, ignoreCase = true)) {
        } else {
            // Reached only when the input is not blank and the base process did not fail.
            validateLength(phoneInfo)
            if (!"FAIL".equals(
                    phoneInfo.result.status,
                    ignoreCase = true
                )
            ) phoneInfo.reset()
        }
        return phoneInfo
    }
}
