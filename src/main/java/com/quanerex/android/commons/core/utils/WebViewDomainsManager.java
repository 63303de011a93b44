/*
 * Checks whether a URL's host belongs to a fixed allowlist of domains. The public isValidDomain
 * passes the built-in list to a private overload. That overload rejects any URL containing a
 * backslash or "@", raw or percent-encoded. It then requires the whole string to match
 * Patterns.WEB_URL, takes the host from Uri.parse and requires it to match Patterns.DOMAIN_NAME.
 * Finally it compares the host against each allowed entry, either exactly or as a dot-separated
 * suffix; there is no mutable state.
 */
package com.quanerex.android.commons.core.utils;

import android.net.Uri;
import android.util.Patterns;

import androidx.annotation.NonNull;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;

/**
 * Class to manage the domains for webviews.
 */
@SuppressWarnings("PMD.UnnecessaryFullyQualifiedName")
public final class WebViewDomainsManager {

    private static final String AT_SYMBOL = "@";
    private static final String BACKSLASH = "\\";
    private static final String ENCODED_BACKSLASH = "%5c";
    private static final String ENCODED_AT_SYMBOL = "%40";
    private static final String DOT_REF = ".";

    /**
     * Each entry admits itself and any subdomain of it, so listing a parent domain covers all
     * hosts beneath it.
     */
    private static final List<String> ALLOWED_DOMAINS = Arrays.asList(
            "marketone.com.example",
            "markettwo.com.example",
            "marketone.com.ar.example",
            "markettwo.com.br.example",
            "marketone.com.mx.example",
            "marketone.com.pe.example",
            "marketone.co.cr.example",
            "marketone.com.pa.example",
            "marketone.cl.example",
            "marketone.com.uy.example",
            "marketone.com.co.example",
            "marketone.com.ve.example",
            "marketone.com.ec.example",
            "marketone.com.do.example",
            "marketone.com.gt.example",
            "marketone.com.bo.example",
            "marketone.com.hn.example",
            "marketone.com.ni.example",
            "marketone.com.sv.example",
            "marketone.com.py.example",

            "storesite.com.ar.example",
            "storesite.com.br.example",
            "storesite.com.mx.example",
            "storesite.cl.example",
            "storesite.com.co.example",
            "storesite.com.ve.example",

            "paysite.com.example",
            "paysite.com.ar.example",
            "paysite.com.br.example",
            "paysite.com.co.example",
            "paysite.cl.example",
            "paysite.com.mx.example",
            "paysite.com.pe.example",
            "paysite.com.uy.example",
            "paysite.com.ve.example",

            "vehiclesite.com.mx.example",
            "carsite.com.example",
            "carsite.com.ve.example",
            "carsite.com.co.example",
            "homesite.com.example",
            "homesite.com.ve.example",
            "homesite.com.co.example",
            "bikesite.com.example",
            "bikesite.com.ve.example",
            "bikesite.com.co.example",
            "boatsite.com.example",
            "boatsite.com.ve.example",
            "boatsite.com.co.example",
            "estatesite.com.example",
            "homeguide.com.example",
            "spacesite.com.example",
            "adminsite.com.example",
            "secure.cdnsite.com.example",
            "cdnsite.com.example");

    private WebViewDomainsManager() {
        //Not called
    }

    private static boolean isValidDomain(@NonNull final String url, @NonNull
    final Iterable<String> allowedDomains) {

        // Percent-encoded sequences may use either hex case, so checking this lowercased copy
        // against "%5c" and "%40" catches "%5C" and "%5c" alike; the raw characters have no case
        // and are checked on the original string.
        final String urlLowerCase = url.toLowerCase(Locale.US);

        // A URL containing any of these four sequences falls straight through to the false result
        // without being parsed.
        if (!url.contains(BACKSLASH) && !urlLowerCase.contains(ENCODED_BACKSLASH)
                && !url.contains(AT_SYMBOL) && !urlLowerCase.contains(ENCODED_AT_SYMBOL)) {

            final Matcher webUrlMatcher = android.util.Patterns.WEB_URL.matcher(url);
            if (webUrlMatcher.matches()) {

                final String domain;
                try {
                    // Any RuntimeException from parsing is treated as an invalid domain; a null
                    // host is handled by the next check.
                    domain = Uri.parse(url).getHost();
                } catch (final RuntimeException e) {
                    return false;
                }

                // The host itself must be a well-formed domain name before the allowlist is
                // consulted.
                final boolean shouldContinueValidDomain =
                        domain != null && android.util.Patterns.DOMAIN_NAME.matcher(domain).matches();
                if (shouldContinueValidDomain) {
                    for (final String allowedDomain : allowedDomains) {
                        // The leading dot restricts suffix matches to whole labels, e.g.
                        // "shop.marketone.com.example" ends with ".marketone.com.example" and
                        // passes, while "xmarketone.com.example" neither equals nor ends with it
                        // and fails.
                        if (allowedDomain.equals(domain) || domain.endsWith(DOT_REF + allowedDomain)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Checks if the domain is valid.
     *
     * @param url the url to be checked.
     *
     * @return a boolean that means if the domain is valid or not.
     */
    public static boolean isValidDomain(@NonNull final String url) {
        // Uses the built-in ALLOWED_DOMAINS list.
        return isValidDomain(url, ALLOWED_DOMAINS);
    }
}
