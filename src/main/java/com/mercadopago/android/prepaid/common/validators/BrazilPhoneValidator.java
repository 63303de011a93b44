/*
 * Validates and splits a Brazilian phone number after the inherited process. A leading 0 becomes
 * longDistancePrefix, extended by the next two digits when twelve or more remain. BinLookup then
 * supplies the area code, which is required, and a nine-digit number must finally start with 5 to
 * 9.
 */
package com.mercadopago.android.prepaid.common.validators;

import com.quanerex.android.singleplayer.prepaid.PrepaidStringIds;
import com.mercadopago.android.prepaid.common.util.BinLookup;
import com.mercadopago.android.prepaid.common.util.EmergencyNumbers;
import com.mercadopago.android.prepaid.common.util.StringUtils2;

import java.util.ArrayList;
import java.util.regex.Pattern;

public class BrazilPhoneValidator extends PhoneProcessor {

    /**
     * matches() needs the whole string to fit: one digit from 5 to 9 followed by any digits, so
     * 987654321 matches and 387654321 does not.
     */
    public static final Pattern MOBILE_PATTERN = Pattern.compile("[5-9]\\d*");

    @Override
    public final String getCountryCode() {
        return "55";
    }

    @Override
    public final int getCountryCodeLength() {
        return 11;
    }

    @Override
    public final int getMaxLength() {
        return 9;
    }

    @Override
    public final int getMinLength() {
        return 9;
    }

    @Override
    public final PhoneInfo process(String rawInput) {
        phoneInfo = super.process(rawInput);
        // An empty input is reported as a missing area code, before the base status is checked.
        if (StringUtils2.isNullOrEmpty(rawInput)) {
            phoneInfo.setMissingAreaCode();
            return phoneInfo;
        }

        if ("FAIL".equalsIgnoreCase(phoneInfo.result.status)) {
            return phoneInfo;
        }

        if (phoneInfo.number.startsWith("0")) {
            phoneInfo.longDistancePrefix = "0";
            phoneInfo.number = phoneInfo.number.replaceFirst("0", "");
            // E.g. 0211198765432: dropping 0 leaves 211198765432, which has twelve digits, so 21
            // joins the prefix as 021 and 1198765432 remains.
            if (phoneInfo.number.length() >= 12) {
                String prefix = phoneInfo.number.substring(0, 2);
                phoneInfo.longDistancePrefix = phoneInfo.longDistancePrefix + prefix;
                phoneInfo.number = phoneInfo.number.replaceFirst(prefix, "");
            }
        }

        final String areaCode = BinLookup.extractPrefix("MLB", phoneInfo.number);

        if (areaCode != null) {
            phoneInfo.areaCode = areaCode;
            // Pattern.quote makes replaceFirst treat the area code as literal text rather than as
            // a regex.
            phoneInfo.number = phoneInfo.number.replaceFirst(Pattern.quote(areaCode), "");
        } else if (phoneInfo.number.length() > 9) {
            phoneInfo.result.status = "FAIL";
            phoneInfo.result.reason = "INVALID_AREA_CODE";
            phoneInfo.result.message = PrepaidStringIds.prepaid_validations_error_invalid_area_code;
            return phoneInfo;
        } else {
            phoneInfo.setMissingAreaCode();
            return phoneInfo;
        }

        // validateLength is inherited and may set FAIL, which stops processing before the mobile
        // check.
        validateLength(phoneInfo);

        if ("FAIL".equalsIgnoreCase(phoneInfo.result.status)) {
            return phoneInfo;
        }

        // nine-digit numbers must start with 5 to 9
        if (phoneInfo.number.length() == 9) {
            String firstFour = phoneInfo.number;
            if (!MOBILE_PATTERN.matcher(firstFour).matches()) {
                phoneInfo.result.status = "FAIL";
                phoneInfo.result.reason = "INVALID_NUMBER";
                phoneInfo.result.message = PrepaidStringIds.prepaid_validations_error_invalid_number;
                return phoneInfo;
            }
        }

        phoneInfo.setPass();
        return phoneInfo;
    }

    @Override
    public final ArrayList getBlackList() {
        return EmergencyNumbers.codes;
    }

}
