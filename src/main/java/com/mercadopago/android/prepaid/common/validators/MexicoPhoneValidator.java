/*
 * Validates a Mexican number after the inherited process, requiring only that validateLength
 * passes. No leading digit is checked and no prefixes are split off. Every failure, from the base
 * processing or the length check, is rewritten by setInvalidNumber, so callers see INVALID_NUMBER
 * with the generic cellphone message.
 */
package com.mercadopago.android.prepaid.common.validators;

import com.mercadopago.android.prepaid.common.util.ShortCodes;

import java.util.ArrayList;

public class MexicoPhoneValidator extends PhoneProcessor {

    @Override
    public final String getCountryCode() {
        return "52";
    }

    @Override
    public final int getCountryCodeLength() {
        return 10;
    }

    @Override
    public final int getMaxLength() {
        return 10;
    }

    @Override
    public final int getMinLength() {
        return 10;
    }


    @Override
    public final PhoneInfo process(String rawInput) {
        phoneInfo = super.process(rawInput);

        // A base FAIL keeps no reason of its own; setInvalidNumber overwrites status, reason and
        // message.
        if ("FAIL".equalsIgnoreCase(phoneInfo.result.status)) {
            phoneInfo.setInvalidNumber();
            return phoneInfo;
        }

        validateLength(phoneInfo);

        if ("FAIL".equalsIgnoreCase(phoneInfo.result.status)) {
            phoneInfo.setInvalidNumber();
            return phoneInfo;
        }

        phoneInfo.setPass();
        return phoneInfo;
    }

    @Override
    public final ArrayList getBlackList() {
        return ShortCodes.codes;
    }

}
