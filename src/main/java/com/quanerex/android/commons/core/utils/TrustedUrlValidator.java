/*
 * Decides whether a URL string points to a host listed in TRUSTED_DOMAINS. It first rejects
 * backslashes and '@', in raw or percent-encoded form, and then requires the whole string to match
 * Patterns.WEB_URL. Next it extracts the host with Uri.parse and checks that the host is a domain
 * name. The URL passes only when the host equals a listed domain or is a subdomain of one.
 */
package com.quanerex.android.commons.core.utils;

import android.net.Uri;
import android.util.Patterns;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class TrustedUrlValidator {

    /**
     * Fixed-size list from Arrays.asList: set works, but add and remove throw
     * UnsupportedOperationException. It is a raw type, and isTrustedUrl casts it to List<String>,
     * so every entry must be a String.
     */
    public static final List TRUSTED_DOMAINS = Arrays.asList(
        "marketplace.example",
        "marketplace-pt.example",
        "marketplace-ar.example",
        "marketplace-pt-br.example",
        "marketplace-mx.example",
        "marketplace-pe.example",
        "marketplace-cr.example",
        "marketplace-pa.example",
        "marketplace-cl.example",
        "marketplace-uy.example",
        "marketplace-co.example",
        "marketplace-ve.example",
        "marketplace-ec.example",
        "marketplace-do.example",
        "marketplace-gt.example",
        "marketplace-bo.example",
        "marketplace-hn.example",
        "marketplace-ni.example",
        "marketplace-sv.example",
        "marketplace-py.example",
        "storefront-ar.example",
        "storefront-br.example",
        "storefront-mx.example",
        "storefront-cl.example",
        "storefront-co.example",
        "storefront-ve.example",
        "payments.example",
        "payments-ar.example",
        "payments-br.example",
        "payments-co.example",
        "payments-cl.example",
        "payments-mx.example",
        "payments-pe.example",
        "payments-uy.example",
        "payments-ve.example",
        "motorlot-mx.example",
        "vehicles.example",
        "vehicles-ve.example",
        "vehicles-co.example",
        "housing.example",
        "housing-ve.example",
        "housing-co.example",
        "twowheels.example",
        "twowheels-ve.example",
        "twowheels-co.example",
        "marine.example",
        "marine-ve.example",
        "marine-co.example",
        "propertyhub.example",
        "homefinder.example",
        "roomsearch.example",
        "adminpanel.example",
        "assets.cdn.example",
        "cdn.example"
    );

    private TrustedUrlValidator() {
    }

    /**
     * url must be non-null, because toLowerCase on null throws NullPointerException. Any URL that
     * fails one of the checks returns false.
     */
    public static boolean isTrustedUrl(final String url) {
        final String urlLower = url.toLowerCase(Locale.US);

        // Backslashes and '@' are rejected, also in their percent-encoded forms ("%5c", "%40").
        if (url.contains("\\") || urlLower.contains("%5c")
            || url.contains("@") || urlLower.contains("%40")) {
            return false;
        }

        // matches() requires the entire string to be a web URL, not just a substring of it.
        if (Patterns.WEB_URL.matcher(url).matches()) {
            final String urlHost;
            try {
                urlHost = Uri.parse(url).getHost();
            } catch (RuntimeException e) {
                return false;
            }

            // A URL without a host, or whose host is not a domain name, is rejected before the
            // list is searched.
            if (urlHost == null || !Patterns.DOMAIN_NAME.matcher(urlHost).matches()) {
                return false;
            }

            for (String domain : (List<String>) TRUSTED_DOMAINS) {
                // The leading dot limits matches to real subdomains: "shop.cdn.example" matches
                // "cdn.example", but "xcdn.example" does not.
                if (domain.equals(urlHost) || urlHost.endsWith("." + domain)) {
                    return true;
                }
            }
        }
        return false;
    }
}
