/*
 * Maps AndesButtonSize constants by ordinal to the case numbers SMALL 1, MEDIUM 2 and LARGE 3; any
 * other size reads 0.
 */
package com.mercadopago.android.moneyin.v2.commons.ui;

import com.quanerex.android.andesui.button.size.AndesButtonSize;

public abstract class AndesButtonSizeSwitchMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$andesui$button$size$AndesButtonSize;

    static {
        // Sizes the array from the loaded enum, so a size not listed here gets a zero slot rather
        // than an out-of-bounds index.
        int[] mapping = new int[AndesButtonSize.values().length];
        try {
            mapping[AndesButtonSize.SMALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[AndesButtonSize.MEDIUM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[AndesButtonSize.LARGE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadolibre$android$andesui$button$size$AndesButtonSize = mapping;
    }
}
