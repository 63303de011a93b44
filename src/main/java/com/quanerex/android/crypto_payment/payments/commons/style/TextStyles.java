/*
 * Maps lowercase style names to AndesTextViewStyle singleton instances, so a style given as text
 * can be turned into a text view style.
 */
package com.quanerex.android.crypto_payment.payments.commons.style;

import com.quanerex.android.andesui.textview.style.AndesTextViewStyle;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class TextStyles {
    /**
     * Keys are exact and case-sensitive. For example, "title_m" gives TitleM.INSTANCE, while
     * "title_xxl" is absent, so Map.get returns null.
     */
    public final Map textStyles = MapsKt.mapOf(
            TuplesKt.to("title_xl", AndesTextViewStyle.TitleXl.INSTANCE),
            TuplesKt.to("title_l", AndesTextViewStyle.TitleL.INSTANCE),
            TuplesKt.to("title_m", AndesTextViewStyle.TitleM.INSTANCE),
            TuplesKt.to("title_s", AndesTextViewStyle.TitleS.INSTANCE),
            TuplesKt.to("title_xs", AndesTextViewStyle.TitleXs.INSTANCE),
            TuplesKt.to("body_l", AndesTextViewStyle.BodyL.INSTANCE),
            TuplesKt.to("body_m", AndesTextViewStyle.BodyM.INSTANCE),
            TuplesKt.to("body_s", AndesTextViewStyle.BodyS.INSTANCE),
            TuplesKt.to("body_xs", AndesTextViewStyle.BodyXs.INSTANCE));
}
