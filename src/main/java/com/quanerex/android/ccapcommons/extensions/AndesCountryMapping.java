/*
 * Builds a table from AndesCountry ordinals to small case numbers so a switch can branch on a
 * country by index. The table is filled once, when the class loads, and is then only read.
 */
package com.quanerex.android.ccapcommons.extensions;

import com.quanerex.android.andesui.country.AndesCountry;

/** Ordinal lookup table used when switching over {@link AndesCountry}. */
public abstract class AndesCountryMapping {
    public static final int[] $SwitchMap$com$mercadolibre$android$andesui$country$AndesCountry;

    static {
        // Slots start at 0, so any country not listed below maps to 0, which a switch treats as
        // its default branch.
        int[] table = new int[AndesCountry.values().length];
        // Each assignment has its own try so that a constant missing from the enum at run time
        // leaves only its own slot at 0 while the other slots still fill.
        try {
            table[AndesCountry.AR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            table[AndesCountry.CL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            table[AndesCountry.CO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            table[AndesCountry.MX.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            table[AndesCountry.DO.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            table[AndesCountry.UY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            table[AndesCountry.CU.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$andesui$country$AndesCountry = table;
    }
}
