/*
 * Checks whether a URL belongs to one of the marketplace, wallet or driver deeplink schemes by
 * testing its prefix against each scheme's pattern in list order; the first scheme that matches
 * decides the result.
 */
package com.quanerex.android.cross_app_links.core.infrastructure.validator;

import com.quanerex.android.cross_app_links.core.domain.validator.DeeplinkScheme;
import com.quanerex.android.cross_app_links.core.domain.validator.MarketplaceAppValidator;
import com.quanerex.android.cross_app_links.core.domain.validator.DriverAppValidator;
import com.quanerex.android.cross_app_links.core.domain.validator.WalletAppValidator;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class SupportedLinkValidator {
    /**
     * The order matters: when more than one pattern is a prefix of the URL, the earliest entry
     * wins.
     */
    public final List validators = CollectionsKt.mutableListOf(MarketplaceAppValidator.INSTANCE, WalletAppValidator.INSTANCE, DriverAppValidator.INSTANCE);

    public final boolean isSupportedLink(String url) {
        DeeplinkScheme deeplink = null;
        // A null or blank URL skips the search and yields false.
        if (url != null && (!StringsKt.isBlank(url))) {
            // first validator whose pattern matches the url
            Iterator iterator = ((Iterable) validators).iterator();
            Object obj = null;
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                Object e = iterator.next();
                // Case-sensitive prefix test, since ignoreCase is false.
                if (StringsKt.startsWith(url, ((DeeplinkScheme) e).pattern, false)) {
                    obj = e;
                    break;
                }
            }
            deeplink = (DeeplinkScheme) obj;
        }
        // A matching scheme whose scheme field is null still yields false.
        String scheme = deeplink != null ? deeplink.scheme : null;
        if (scheme != null) {
            return true;
        }
        return false;
    }
}
