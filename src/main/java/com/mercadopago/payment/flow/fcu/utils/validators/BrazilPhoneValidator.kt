/*
 * Validates a Brazilian number on top of the base processor. Once the base result passes, an area
 * code must be found for the number. The code is stored and removed, the rest is length-checked,
 * and a 9-digit rest must start with a digit from 5 to 9. Without an area code the number always
 * fails: as a bad area code when it has more than 9 digits, and as a missing one otherwise.
 */
package com.mercadopago.payment.flow.fcu.utils.validators

import com.mercadopago.payment.flow.fcu.FcuStringIds
import java.util.regex.Pattern

class BrazilPhoneValidator : PhoneProcessor() {
    override fun getMaxLength(): Int {
        return 9
    }

    override fun getMinLength(): Int {
        return 7
    }

    public override fun process(rawNumber: String): PhoneInfo {
        phoneInfo = super.process(rawNumber)
        if (rawNumber.length == 0) {
            phoneInfo.result.status = "FAIL"
            phoneInfo.result.message = FcuStringIds.error_missing_area_code_phone
            return phoneInfo
        } else if ("FAIL".equals(phoneInfo.result.status, ignoreCase = true)) {
            return phoneInfo
        }
        val areaCode = ContactBlacklists.AreaCodeLookup.lookup(
            "MLB",
            phoneInfo.number
        )
        if (areaCode != null) {
            phoneInfo.areaCode = areaCode
            phoneInfo.number = phoneInfo.number.replace(areaCode, "")
            validateLength(phoneInfo)
            if ("FAIL".equals(phoneInfo.result.status, ignoreCase = true)) {
                return phoneInfo
            }
            // Example: 912345678 passes and 412345678 fails. Shorter rests skip this check.
            if (phoneInfo.number.length == 9 && !nineDigitPattern.matcher(phoneInfo.number)
                    .matches()
            ) {
                phoneInfo.result.status = "FAIL"
                phoneInfo.result.message = FcuStringIds.error_invalid_number_phone
            } else {
                phoneInfo.reset()
            }
            return phoneInfo
        } else if (phoneInfo.number.length > 9) {
            phoneInfo.result.status = "FAIL"
            phoneInfo.result.message = FcuStringIds.error_invalid_area_code_phone
        } else {
            phoneInfo.result.status = "FAIL"
            phoneInfo.result.message = FcuStringIds.error_missing_area_code_phone
        }
        return phoneInfo
    }

    override fun getInvalidPrefixes(): MutableList<String?> {
        return ContactBlacklists.Brazil.CONTACTS_BLACK_LIST
    }

    companion object {
        /**
         * matches() needs the whole rest to be a digit from 5 to 9 followed only by digits.
         */
        private val nineDigitPattern = Pattern.compile("[5-9]\\d*")
    }
}
