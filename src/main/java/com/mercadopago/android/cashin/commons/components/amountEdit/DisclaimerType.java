/*
 * Gives each disclaimer kind an int color from CommonsColors: andes_text_color_secondary for
 * DISCLAIMER, andes_red_500 for ERROR and andes_orange_500 for WARNING. The constants are also
 * cached once as an EnumEntries list.
 */
package com.mercadopago.android.cashin.commons.components.amountEdit;

import com.mercadopago.android.cashin.commons.CommonsColors;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DisclaimerType {
    DISCLAIMER(CommonsColors.andes_text_color_secondary),
    ERROR(CommonsColors.andes_red_500),
    WARNING(CommonsColors.andes_orange_500);

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private final int color;

    DisclaimerType(int color) {
        this.color = color;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final int getColor() {
        return this.color;
    }
}
