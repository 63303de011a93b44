/*
 * Holds the settings for one site: number separators, currency, identity-document rules, service
 * URLs and locale data. Only some fields have getters, and only id has a setter, so most values
 * can only be inspected through toString. getLocale builds a Locale on its first call and caches
 * it. DecimalFormatFactory reads the two separator chars to configure number formatting.
 */
package com.quanerex.android.commons.core.model;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.util.Arrays;
import java.util.Locale;
import java.util.Map;

/**
 * Model used to host information about a specific site.
 */
@Model
public class CountryConfig {
    private String countryId;
    private String countryName;
    private String siteDomainEnding;

    private char decimalSeparator;
    private char groupingSeparator;
    private String defaultCurrencyId;

    /**
     * toString prints both configuration arrays with Arrays.toString. That renders each element
     * through IdNumberConfiguration.toString and prints null for a null array.
     */
    private IdNumberConfiguration[] idNumberConfigurations;
    private IdNumberConfiguration[] idNumberBillingInfoConfigurations;
    private Map<String, String> documentTypes;
    private int documentLengthFrom;
    private int documentLengthTo;
    private boolean documentNumeric;

    private String accountRecoveryUri;
    private String profileBaseUrl;
    private boolean rolloutedCheckout;
    private String initClaimUri;
    private String claimDetailUri;
    private String claimByIdDetailUri;
    private String recievedClaimsUri;

    private int freeSimultaneousListings;
    private int freeListingsSalesLimit;

    private String syiDomain;
    private String itemDomain;
    private String siteDomain;

    private boolean mpEnabled;
    private String localeCountry;
    private String localeLanguage;
    /**
     * Cache written by getLocale. It stays null until that method runs, and toString shows this
     * raw field, not the computed value.
     */
    private Locale locale;
    private String portalBaseUrl;
    private String supportWidgetBaseUrl;
    /**
     * The only field with a setter, so it can be replaced after the object exists. toString prints
     * it first.
     */
    private SiteId id;

    public final String getCountryId() {
        return countryId;
    }

    public final String getCountryName() {
        return countryName;
    }

    public final char getDecimalSeparator() {
        return decimalSeparator;
    }

    public final char getGroupingSeparator() {
        return groupingSeparator;
    }

    /**
     * Builds a Locale only when both localeLanguage and localeCountry are non-null; for example
     * "es" and "AR" give es_AR. If either is missing it takes the device default at the time of
     * this first call. The result is cached, so a later change to Locale.getDefault() is not seen.
     * Nothing synchronizes the check and assignment, so concurrent first calls may each build
     * their own Locale.
     */
    public final Locale getLocale() {
        if (locale == null) {
            if (localeCountry != null && localeLanguage != null) {
                locale = new Locale(localeLanguage, localeCountry);
            } else {
                locale = Locale.getDefault();
            }
        }
        return locale;
    }

    public final String getPortalBaseUrl() {
        return portalBaseUrl;
    }

    public final String getSiteDomain() {
        return siteDomain;
    }

    public final String getSiteDomainEnding() {
        return siteDomainEnding;
    }

    public final SiteId getId() {
        return id;
    }

    public final String getSupportWidgetBaseUrl() {
        return supportWidgetBaseUrl;
    }

    public final void setId(SiteId id) {
        this.id = id;
    }


    /**
     * Lists every field in a fixed order. String fields are wrapped in single quotes, so a null
     * string prints as 'null'. Chars, numbers, booleans, the map and the locale are appended
     * unquoted.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("CountryConfig{");
        sb.append("id=");
        sb.append(id);
        sb.append(", countryId='");
        sb.append(countryId);
        sb.append('\'');
        sb.append(", countryName='");
        sb.append(countryName);
        sb.append('\'');
        sb.append(", siteDomainEnding='");
        sb.append(siteDomainEnding);
        sb.append('\'');
        sb.append(", decimalSeparator=");
        sb.append(decimalSeparator);
        sb.append(", groupingSeparator=");
        sb.append(groupingSeparator);
        sb.append(", defaultCurrencyId='");
        sb.append(defaultCurrencyId);
        sb.append('\'');
        sb.append(", idNumberConfigurations=");
        sb.append(Arrays.toString(idNumberConfigurations));
        sb.append(", idNumberBillingInfoConfigurations=");
        sb.append(Arrays.toString(idNumberBillingInfoConfigurations));
        sb.append(", documentTypes=");
        sb.append(documentTypes);
        sb.append(", documentLengthFrom=");
        sb.append(documentLengthFrom);
        sb.append(", documentLengthTo=");
        sb.append(documentLengthTo);
        sb.append(", documentNumeric=");
        sb.append(documentNumeric);
        sb.append(", accountRecoveryUri='");
        sb.append(accountRecoveryUri);
        sb.append('\'');
        sb.append(", profileBaseUrl='");
        sb.append(profileBaseUrl);
        sb.append('\'');
        sb.append(", rolloutedCheckout=");
        sb.append(rolloutedCheckout);
        sb.append(", initClaimUri='");
        sb.append(initClaimUri);
        sb.append('\'');
        sb.append(", claimDetailUri='");
        sb.append(claimDetailUri);
        sb.append('\'');
        sb.append(", claimByIdDetailUri='");
        sb.append(claimByIdDetailUri);
        sb.append('\'');
        sb.append(", recievedClaimsUri='");
        sb.append(recievedClaimsUri);
        sb.append('\'');
        sb.append(", freeSimultaneousListings=");
        sb.append(freeSimultaneousListings);
        sb.append(", freeListingsSalesLimit=");
        sb.append(freeListingsSalesLimit);
        sb.append(", syiDomain='");
        sb.append(syiDomain);
        sb.append('\'');
        sb.append(", itemDomain='");
        sb.append(itemDomain);
        sb.append('\'');
        sb.append(", siteDomain='");
        sb.append(siteDomain);
        sb.append('\'');
        sb.append(", mpEnabled=");
        sb.append(mpEnabled);
        sb.append(", localeCountry='");
        sb.append(localeCountry);
        sb.append('\'');
        sb.append(", localeLanguage='");
        sb.append(localeLanguage);
        sb.append('\'');
        sb.append(", locale=");
        // Appends the cached field rather than calling getLocale, so the output reads locale=null
        // until getLocale has run once.
        sb.append(locale);
        sb.append(", portalBaseUrl='");
        sb.append(portalBaseUrl);
        sb.append('\'');
        sb.append(", supportWidgetBaseUrl='");
        sb.append(supportWidgetBaseUrl);
        sb.append('\'');
        sb.append('}');
        return sb.toString();
    }
}
