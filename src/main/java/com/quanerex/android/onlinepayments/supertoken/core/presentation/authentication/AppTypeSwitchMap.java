/*
 * Builds an int table indexed by AppType ordinal once, at class load, so a switch over AppType can
 * branch on small integers. A constant missing at run time is skipped through NoSuchFieldError,
 * and any slot not set stays 0, while MercadoLibre maps to 1 and MercadoPago to 2.
 */
package com.quanerex.android.onlinepayments.supertoken.core.presentation.authentication;

import com.quanerex.android.onlinepayments.supertoken.core.domain.model.AppType;

// Maps AppType ordinals to switch case indices.
public abstract class AppTypeSwitchMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$onlinepayments$supertoken$core$domain$model$AppType;

    static {
        int[] mapping = new int[AppType.values().length];
        try {
            mapping[AppType.MercadoLibre.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AppType.MercadoPago.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$onlinepayments$supertoken$core$domain$model$AppType = mapping;
    }
}
