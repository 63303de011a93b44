/*
 * Holds drawable resource IDs as static ints for APIs that take a drawable ID. Each value must
 * match the ID in the built resource table, or lookups return the wrong drawable or fail; the
 * private constructor blocks instances.
 */
package com.quanerex.android.onlinepayments.supertoken.core;

import androidx.annotation.DrawableRes;

public final class DrawableResources {

    private DrawableResources() {
    }

    /**
     * These fields are not final, so they are not compile-time constants, and each read fetches
     * the field's current value.
     */
    @DrawableRes
    public static int supertoken_gradient = 2131233781;
    @DrawableRes
    public static int supertoken_ic_cards = 2131233782;
    @DrawableRes
    public static int supertoken_ic_close = 2131233783;
    @DrawableRes
    public static int supertoken_ic_mercado_libre = 2131233784;
    @DrawableRes
    public static int supertoken_ic_mercado_pago = 2131233785;
    @DrawableRes
    public static int supertoken_illustration_agreement = 2131233786;
    @DrawableRes
    public static int supertoken_logo_mercado_libre = 2131233787;
    @DrawableRes
    public static int supertoken_logo_mercado_livre = 2131233788;
    @DrawableRes
    public static int supertoken_logo_mercado_pago = 2131233789;
}
