/*
 * Analytics configuration that supplies nothing: a null screen name, a null map and false for the
 * boolean method.
 */
package com.mercadopago.android.prepaid.tracking;

import java.util.Map;

public class NullAnalyticsConfiguration implements com.quanerex.android.analytics.a {

    @Override
    public final String getScreenName() {
        return null;
    }

    @Override
    public final Map b() {
        return null;
    }

    @Override
    public final boolean a() {
        return false;
    }
}
