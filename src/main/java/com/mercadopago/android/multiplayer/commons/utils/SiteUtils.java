/*
 * Resolves the current site id as a string, first from the site provider and then from the
 * authentication session. A provider failure or empty answer does not end the lookup. Null is
 * returned only when both sources have nothing.
 */
package com.mercadopago.android.multiplayer.commons.utils;

import com.quanerex.android.authentication.AuthenticationInstance;
import com.quanerex.android.authentication.Session;
import com.quanerex.android.commons.core.model.SiteId;

import kotlin.Result;
import kotlin.ResultKt;

/**
 * Utils class containing functionalities related with Site
 */
public final class SiteUtils {

    public static final SiteUtils instance =
            new SiteUtils();

    private SiteUtils() {
    }

    public static String getSiteId() {
        // Falls back to the session's site when the site provider has none or fails.
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            final SiteId mpxSiteId =
                    com.quanerex.android.commons.site.SiteProvider.getInstance().getSiteId();
            // The enum constant's name becomes the id; a null SiteId leaves the result null.
            result = (mpxSiteId != null) ? mpxSiteId.name() : null;
        } catch (final Throwable th) {
            Result.Companion companion2 = Result.Companion;
            // Any Throwable, errors included, is captured as a Result failure instead of
            // propagating.
            result = ResultKt.createFailure(th);
        }
        // A captured failure counts as a missing id and falls through to the session.
        final String countryId = (String) (result instanceof Result.Failure ? null : result);
        if (countryId != null && countryId.length() != 0) {
            return countryId;
        }
        final Session session = AuthenticationInstance.INSTANCE.getSession();
        return session != null ? session.getSiteId() : null;
    }
}
