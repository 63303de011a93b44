/*
 * Maps a country id to its PhoneProcessor subclass, returning a new instance on each call, or null
 * for an unrecognised or null id.
 */
package com.mercadopago.android.prepaid.common.validators;

import com.mercadopago.android.prepaid.common.util.StringUtils2;

public final class PhoneProcessorFactory {

    private PhoneProcessorFactory() {
    }

    public static PhoneProcessor create(String countryId) {

        PhoneProcessor processor;

        // A null id becomes an empty string because switching on a null String throws;
        // CountryPhoneValidator keeps a matching switch for its formatter.
        switch (StringUtils2.nullToEmpty(countryId)) {

            case "MLA":
                processor = new ArgentinaPhoneValidator();
                break;
            case "MLB":
                processor = new BrazilPhoneValidator();
                break;
            case "MLC":
                processor = new ChilePhoneValidator();
                break;
            case "MCO":
                processor = new ColombiaPhoneValidator();
                break;
            case "MPE":
                processor = new PeruPhoneValidator();
                break;
            case "MLM":
                processor = new MexicoPhoneValidator();
                break;
            case "MLU":
                processor = new UruguayPhoneValidator();
                break;
            default:
                processor = null;
                break;
        }

        return processor;
    }
}
