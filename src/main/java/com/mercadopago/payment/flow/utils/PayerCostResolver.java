package com.mercadopago.payment.flow.utils;

import androidx.annotation.Nullable;

import com.mercadopago.payment.flow.core.vo.payments.PayerCost;
import com.quanerex.android.authentication.Session;

import java.util.HashMap;
import java.util.Map;

/**
 * Amount limits of a payment attempt by site: a PayerCost carrying the minimum and maximum amount
 * (both inclusive) that a seller can charge. A site is named by its id (MLA) or by its currency id
 * (ARS); a site the table does not list, or no site, gets the default limits.
 */
public final class PayerCostResolver {

    private static final double DEFAULT_MIN_ALLOWED_AMOUNT = 1d;
    private static final double DEFAULT_MAX_ALLOWED_AMOUNT = 50000d;

    /** Site id to {min, max}. */
    private static final Map<String, double[]> LIMITS_BY_SITE = new HashMap<>();
    /** Currency id to site id. */
    private static final Map<String, String> SITE_BY_CURRENCY = new HashMap<>();

    static {
        addSite("MLA", "ARS", 5d, 5300000d);
        addSite("MLB", "BRL", 1d, 70000d);
        addSite("MLM", "MXN", 5d, 350000d);
        addSite("MCO", "COP", 1000d, 40000000d);
        addSite("MLC", "CLP", 100d, 8000000d);
        addSite("MPE", "PEN", 1d, 843000d);
        addSite("MLU", "UYU", 1d, 300000d);
    }

    private PayerCostResolver() {
    }

    private static void addSite(final String siteId, final String currencyId, final double min, final double max) {
        LIMITS_BY_SITE.put(siteId, new double[] {min, max});
        SITE_BY_CURRENCY.put(currencyId, siteId);
    }

    /**
     * The limits of the session's site.
     */
    public static PayerCost getPayerCost(@Nullable final Session session) {
        return forSite(session == null ? null : session.getSiteId());
    }

    public static PayerCost resolve(@Nullable final Session session) {
        return getPayerCost(session);
    }

    /**
     * The limits of a site given by its id or by its currency id.
     */
    public static PayerCost resolve(@Nullable final String siteOrCurrencyId) {
        return forSite(siteOrCurrencyId);
    }

    public static PayerCost forSite(@Nullable final String siteOrCurrencyId) {
        double[] limits = null;
        if (siteOrCurrencyId != null) {
            final String key = siteOrCurrencyId.toUpperCase();
            limits = LIMITS_BY_SITE.get(key);
            if (limits == null && SITE_BY_CURRENCY.containsKey(key)) {
                limits = LIMITS_BY_SITE.get(SITE_BY_CURRENCY.get(key));
            }
        }
        if (limits == null) {
            return new PayerCost(DEFAULT_MIN_ALLOWED_AMOUNT, DEFAULT_MAX_ALLOWED_AMOUNT);
        }
        return new PayerCost(limits[0], limits[1]);
    }
}
