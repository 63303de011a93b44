/*
 * Maps lowercase string keys to AndesTextViewColor singleton instances, so a color name given as
 * text can be turned into a text view color.
 */
package com.quanerex.android.crypto_payment.payments.commons.style;

import com.quanerex.android.andesui.textview.color.AndesTextViewColor;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class TextColorStyles {
    /**
     * Lookups are case-sensitive. For example, "positive" gives Positive.INSTANCE, while
     * "Positive" or an unknown key gives null from Map.get.
     */
    public final Map colorStyles = MapsKt.mapOf(
            TuplesKt.to("primary", AndesTextViewColor.Primary.INSTANCE),
            TuplesKt.to("secondary", AndesTextViewColor.Secondary.INSTANCE),
            TuplesKt.to("disabled", AndesTextViewColor.Disabled.INSTANCE),
            TuplesKt.to("inverted", AndesTextViewColor.Inverted.INSTANCE),
            TuplesKt.to("positive", AndesTextViewColor.Positive.INSTANCE),
            TuplesKt.to("negative", AndesTextViewColor.Negative.INSTANCE),
            TuplesKt.to("caution", AndesTextViewColor.Caution.INSTANCE));
}
