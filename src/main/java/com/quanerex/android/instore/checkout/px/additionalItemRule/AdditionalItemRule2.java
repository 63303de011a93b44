/*
 * Keeps one shared instance; the private constructor stops any other instance from being made.
 */
package com.quanerex.android.instore.checkout.px.additionalItemRule;

public final class AdditionalItemRule2 {
    public static final AdditionalItemRule2 INSTANCE = new AdditionalItemRule2();

    private AdditionalItemRule2() {
    }
}
