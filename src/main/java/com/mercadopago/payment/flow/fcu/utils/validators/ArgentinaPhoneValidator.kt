/*
 * Validates an Argentine number on top of the base processor. Once the base result passes, it
 * looks up an area code for the number and removes it. It drops a leading 15 cellphone prefix when
 * there are too many digits, then checks the length range. Area code plus number must total ten
 * digits. Each failure sets status FAIL with a message and returns early, and reset is called only
 * when every check passes.
 */
package com.mercadopago.payment.flow.fcu.utils.validators

import com.mercadopago.payment.flow.fcu.FcuStringIds

class ArgentinaPhoneValidator : PhoneProcessor() {
    override fun getMaxLength(): Int {
        return 8
    }

    override fun getMinLength(): Int {
        return 6
    }

    override fun getInvalidPrefixes(): MutableList<String?> {
        return ContactBlacklists.Argentina.CONTACTS_BLACK_LIST
    }

    override fun process(rawNumber: String): PhoneInfo {
        phoneInfo = super.process(rawNumber)
        // Empty input is reported as a missing area code, overriding whatever the base process
        // set.
        if (rawNumber.length == 0) {
            phoneInfo.result.status = "FAIL"
            phoneInfo.result.message = FcuStringIds.error_missing_area_code_phone
            return phoneInfo
        } else if ("FAIL".equals(phoneInfo.result.status, ignoreCase = true))
            return phoneInfo
        val areaCode: String? = ContactBlacklists.AreaCodeLookup.lookup(
            "MLA",
            phoneInfo.number
        )
        if (areaCode != null) {
            phoneInfo.areaCode = areaCode

            // Remove the area code from the number.
            phoneInfo.number =
                phoneInfo.number.replace(areaCode, "")
        } else if (!phoneInfo.number.startsWith("15") || phoneInfo.number.length != 10) {
            // Without a known area code, only a 10-digit number that starts with 15 continues.
            // Anything else fails: more than 8 digits is read as a bad area code, and fewer as a
            // missing one.
            if (phoneInfo.number.length > 8) {
                phoneInfo.result.status = "FAIL"
                phoneInfo.result.message = FcuStringIds.error_invalid_area_code_phone
            } else {
                phoneInfo.result.status = "FAIL"
                phoneInfo.result.message = FcuStringIds.error_missing_area_code_phone
            }
            return phoneInfo
        }

        // When no area code was found, its length is taken as 2.
        val areaCodeLength = if (areaCode != null) areaCode.length else 2
        if (phoneInfo.number.startsWith(
                "15"
            ) && phoneInfo.number.length + areaCodeLength > 10
        ) {
            // Too long for a plain number: strip the leading 15 cellphone prefix.
            phoneInfo.cellphonePrefix = "15"
            phoneInfo.number =
                phoneInfo.number.removePrefix("15")
        }

        validateLength(phoneInfo)
        if ("FAIL".equals(phoneInfo.result.status, ignoreCase = true))
            return phoneInfo
        // Example: if the lookup returned 11 and 1512345678 was left, 10 + 2 = 12 > 10, so the 15
        // is dropped. That leaves 12345678, and 8 + 2 makes exactly 10, so it passes.
        if (phoneInfo.number.length + areaCodeLength != 10) {
            phoneInfo.result.status = "FAIL"
            phoneInfo.result.message = FcuStringIds.error_invalid_number_phone
        } else {
            phoneInfo.reset()
        }

        return phoneInfo
    }
}
