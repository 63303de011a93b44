/*
 * Validates and splits an Argentine phone number after the inherited process has produced a
 * PhoneInfo. It moves a leading 0 or 9 into nationalPrefix and pulls an area code through
 * BinLookup. It moves a 15 cellphone prefix out when the digits run too long, then requires area
 * code plus number to total ten digits. The result is kept in the inherited phoneInfo field and
 * returned.
 */
package com.mercadopago.android.prepaid.common.validators;

import com.quanerex.android.singleplayer.prepaid.PrepaidStringIds;
import com.mercadopago.android.prepaid.common.util.ArgentinaCodes;
import com.mercadopago.android.prepaid.common.util.BinLookup;
import com.mercadopago.android.prepaid.common.util.StringUtils2;

import java.util.ArrayList;

public class ArgentinaPhoneValidator extends PhoneProcessor {

    @Override
    public final String getCountryCode() {
        return "54";
    }

    @Override
    public final int getCountryCodeLength() {
        return 10;
    }

    @Override
    public final int getMaxLength() {
        return 8;
    }

    @Override
    public final int getMinLength() {
        return 6;
    }


    @Override
    public final PhoneInfo process(String rawInput) {
        phoneInfo = super.process(rawInput);

        // An empty input is reported as a missing area code, and this is decided before the base
        // status is looked at.
        if (StringUtils2.isNullOrEmpty(rawInput)) {
            phoneInfo.setMissingAreaCode();
            return phoneInfo;
        }

        if ("FAIL".equalsIgnoreCase(phoneInfo.result.status)) {
            return phoneInfo;
        }

        if (phoneInfo.number.startsWith("0") || phoneInfo.number.startsWith("9")) {
            // E.g. 91112345678 yields nationalPrefix 9 and number 1112345678; replaceFirst removes
            // the leading digit because the number starts with it.
            phoneInfo.nationalPrefix = phoneInfo.number.startsWith("0") ? "0" :
                phoneInfo.number.startsWith("9") ? "9" : null;
            if (phoneInfo.nationalPrefix != null) {
                phoneInfo.number = phoneInfo.number.replaceFirst(phoneInfo.nationalPrefix, "");
            }
        }

        String areaCode = BinLookup.extractPrefix("MLA", phoneInfo.number);

        if (areaCode != null) {
            phoneInfo.areaCode = areaCode;
            phoneInfo.number = phoneInfo.number.replaceFirst(areaCode, "");
        } else if (!(phoneInfo.number.startsWith("15") && phoneInfo.number.length() == 10)) {
            if (phoneInfo.number.length() > 8) {
                phoneInfo.result.status = "FAIL";
                phoneInfo.result.reason = "INVALID_AREA_CODE";
                phoneInfo.result.message = PrepaidStringIds.prepaid_validations_error_invalid_area_code;
                return phoneInfo;
            } else {
                phoneInfo.setMissingAreaCode();
                return phoneInfo;
            }
        }

        // Two is the assumed length when no area code was found, which lets the 15 case above
        // reach the ten-digit total.
        int areaCodeLength = areaCode == null ? 2 : areaCode.length();

        // E.g. area code 11 and number 1512345678: 10 + 2 > 10, so 15 moves to cellphonePrefix and
        // 12345678 remains, making ten digits with the area code.
        if (phoneInfo.number.startsWith("15") && (phoneInfo.number.length() + areaCodeLength) > 10) {
            phoneInfo.cellphonePrefix = "15";
            phoneInfo.number = phoneInfo.number.replaceFirst("15", "");
        }

        // validateLength is inherited and may mark the result FAIL, which is checked right after.
        validateLength(phoneInfo);

        if ("FAIL".equalsIgnoreCase(phoneInfo.result.status)) {
            return phoneInfo;
        }

        // area code and number together must have ten digits
        if ((phoneInfo.number.length() + areaCodeLength) != 10) {
            phoneInfo.result.status = "FAIL";
            phoneInfo.result.reason = "INVALID_SUM_UP";
            phoneInfo.result.message = PrepaidStringIds.prepaid_validations_error_invalid_number;
            return phoneInfo;
        }

        phoneInfo.setPass();
        return phoneInfo;
    }

    @Override
    public final ArrayList getBlackList() {
        return ArgentinaCodes.codes;
    }

}
