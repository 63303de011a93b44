/*
 * Adjusts an amount string according to the current site id from SiteUtils.getSiteId. A null
 * amount is treated as an empty string. The amount comes back unchanged when the site id is null
 * or passes none of the case checks.
 */
package com.mercadopago.android.multiplayer.commons.utils;

import kotlin.text.StringsKt;

public final class CurrencyFormatter2 {

    public static final CurrencyFormatter2 instance =
            new CurrencyFormatter2();

    private CurrencyFormatter2() {
    }

    public static String stripCurrencySymbol(final String amount) {
        String amountToStrip = amount;
        if (amountToStrip == null) {
            amountToStrip = "";
        }
        String updatedAmount = amountToStrip;
        final String siteId = SiteUtils.getSiteId();
        if (siteId != null) {
            // Each case first filters on the hash code and then confirms with equals, so a hash
            // collision cannot pick the wrong branch. Only a passing equals check replaces
            // updatedAmount with the result of StringsKt.J called on the amount with the "$" and
            // "" arguments.
            switch (siteId.hashCode()) {
                case 76153:
                    if (!siteId.equals("")) {
                        break;
                    }
                    updatedAmount = StringsKt.J(4, amountToStrip, "$", "");
                    break;
                case 76418:
                    if (!siteId.equals("")) {
                        break;
                    }
                    updatedAmount = StringsKt.J(4, amountToStrip, "$", "");
                    break;
                case 76419:
                    // This case discards the equals result, so updatedAmount stays as the input.
                    siteId.equals("");
                    break;
                case 76420:
                    if (!siteId.equals("")) {
                        break;
                    }
                    updatedAmount = StringsKt.J(4, amountToStrip, "$", "");
                    break;
                case 76430:
                    if (!siteId.equals("")) {
                        break;
                    }
                    updatedAmount = StringsKt.J(4, amountToStrip, "$", "");
                    break;
                case 76439:
                    if (!siteId.equals("")) {
                        break;
                    }
                    updatedAmount = StringsKt.J(4, amountToStrip, "$", "");
                    break;
                default:
                    break;
            }
        }
        return updatedAmount;
    }
}
