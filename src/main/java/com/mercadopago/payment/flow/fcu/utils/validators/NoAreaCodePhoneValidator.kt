/*
 * Accepts a number of exactly 9 digits. Blank input fails before the base processor runs, and a
 * base failure is returned as it is. Otherwise the length check decides whether reset is called.
 */
package com.mercadopago.payment.flow.fcu.utils.validators

import com.mercadopago.payment.flow.fcu.FcuStringIds
import org.apache.commons.lang3.StringUtils

class NoAreaCodePhoneValidator : PhoneProcessor() {
    override fun getMaxLength(): Int {
        return 9
    }

    override fun getMinLength(): Int {
        return 9
    }

    override fun getInvalidPrefixes(): MutableList<String?> {
        return ContactBlacklists.NoAreaCode.CONTACTS_BLACK_LIST
    }

    override fun process(rawNumber: String): PhoneInfo {
        // The FAIL is written to the phoneInfo already held, since super.process has not replaced
        // it yet.
        if (StringUtils.isBlank(rawNumber)) {
            phoneInfo.result.status = "FAIL"
            phoneInfo.result.message = FcuStringIds.error_invalid_number_phone
            return phoneInfo
        }
        phoneInfo = super.process(rawNumber)
        if ("FAIL".equals(phoneInfo.result.status, ignoreCase = true)) {
            return phoneInfo
        }
        validateLength(phoneInfo)
        if (!"FAIL".equals(phoneInfo.result.status, ignoreCase = true)) {
            phoneInfo.reset()
        }
        return phoneInfo
    }
}
