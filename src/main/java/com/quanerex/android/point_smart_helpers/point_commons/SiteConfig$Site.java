/*
 * Holds one site's settings: the identifier, country name and code, locale, currency and phone
 * code. Every field is final and set only by the constructor, though the Currency object itself
 * stays mutable through its setters.
 */
package com.quanerex.android.point_smart_helpers.point_commons;

import androidx.annotation.Keep;

import com.quanerex.android.point_smart_helpers.point_commons.models.Currency;

import java.util.Locale;

@Keep
public class SiteConfig$Site {

    final String siteId;

    final String countryName;

    /**
     * countryName and locale have no getters, so only code in this package can read them directly.
     */
    final Locale locale;

    final String countryCode;

    final Currency currency;

    final String phoneCode;

    public SiteConfig$Site(String siteId, String countryName, Locale locale, String countryCode, Currency currency, String phoneCode) {
        this.siteId = siteId;
        this.countryName = countryName;
        this.locale = locale;
        this.countryCode = countryCode;
        this.currency = currency;
        this.phoneCode = phoneCode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public Currency getCurrency() {
        return currency;
    }

    public String getPhoneCode() {
        return phoneCode;
    }

    public String getSiteId() {
        return siteId;
    }
}
