/*
 * Wraps the activity's deep-link opening as a one-argument Kotlin function whose behaviour is
 * chosen by the type code given at construction. Each call opens exactly one deep link and returns
 * Unit.
 */
package com.quanerex.android.wallet.home.homeproxy.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HomeProxyRedirectAction implements Function1 {

    public final int type;
    public final HomeProxyActivity activity;

    public HomeProxyRedirectAction(HomeProxyActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1) {

        String DEFAULT_HOME_DEEPLINK = "mercadopago://home_default";

        switch (type) {
            // Type 0 expects a String link and falls back to the default link when that link is
            // null.
            case 0:
                String id = (String) p1;
                activity.openDeepLink(id != null ? id : DEFAULT_HOME_DEEPLINK);
                return Unit.INSTANCE;
            // Type 1 and every other code ignore the argument's value but still cast and unbox it,
            // so the argument must be a non-null Integer.
            case 1:
            default:
                ((Integer) p1).intValue();
                activity.openDeepLink(DEFAULT_HOME_DEEPLINK);
                return Unit.INSTANCE;
        }
    }
}
