/*
 * Maps eight size names, from XXSMALL (12) up to XXXLARGE (32), to integers and looks up a
 * caller's name against them.
 */
package com.quanerex.android.one_experience.commons.utils;

import java.util.Locale;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class FontSizes {
    public static final FontSizes instance = new FontSizes();
    public static final Map sizes = MapsKt.mapOf(
            TuplesKt.to("XXSMALL", 12),
            TuplesKt.to("XSMALL", 14),
            TuplesKt.to("SMALL", 16),
            TuplesKt.to("MEDIUM", 18),
            TuplesKt.to("LARGE", 20),
            TuplesKt.to("XLARGE", 24),
            TuplesKt.to("XXLARGE", 28),
            TuplesKt.to("XXXLARGE", 32)
    );

    private FontSizes() {
    }

    public static int getSizeOrDefault(String str, int defaultSize) {
        String upperCaseLocalized;
        if (str != null) {
            // Uppercasing with Locale.ROOT makes the match ignore case the same way on every
            // device locale, so "medium" becomes "MEDIUM" and gives 18.
            Locale locale = Locale.ROOT;
            upperCaseLocalized = str.toUpperCase(locale);
        } else {
            upperCaseLocalized = null;
        }
        Integer num = (Integer) sizes.get(upperCaseLocalized);
        // An unknown name such as "huge" returns defaultSize. So does null, because the map has no
        // null key.
        return num != null ? num.intValue() : defaultSize;
    }
}
