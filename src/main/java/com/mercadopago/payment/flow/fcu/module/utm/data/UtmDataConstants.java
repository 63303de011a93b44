/*
 * Groups the key names for fragment data and the three UTM fields. It also holds CLEAR_DATA, a
 * package-visible Void constant that is always null.
 */
package com.mercadopago.payment.flow.fcu.module.utm.data;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class UtmDataConstants {

    @Nullable
    static final Void CLEAR_DATA = null;
    @NotNull
    private static final String FRAGMENT_DATA = "fragment_data";
    @NotNull
    private static final String UTM_SOURCE = "utm_source";
    @NotNull
    private static final String UTM_MEDIUM = "utm_medium";
    @NotNull
    private static final String UTM_CAMPAIGN = "utm_campaign";
}
