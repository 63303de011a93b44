/*
 * Fills two int tables once, at class load, mapping enum ordinals to small case numbers.
 * AndesBadgeType WARNING, ERROR, SUCCESS and HIGHLIGHT map to 1 through 4, and
 * AndesBadgePillHierarchy LOUD and QUIET map to 1 and 2. Constants left out keep the array default
 * of 0.
 */
package com.quanerex.android.cardshome;

import com.quanerex.android.andesui.badge.hierarchy.AndesBadgePillHierarchy;
import com.quanerex.android.andesui.badge.type.AndesBadgeType;

// Ordinal lookup tables used by switches over the badge enums.
public abstract class BadgeStyleSwitchMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$andesui$badge$type$AndesBadgeType;
    public static final int[] $SwitchMap$com$mercadolibre$android$andesui$badge$hierarchy$AndesBadgePillHierarchy;

    static {
        // Sized from values(), so every ordinal has a slot; a constant that is not listed reads 0.
        int[] iArr = new int[AndesBadgeType.values().length];
        // Each assignment sits in its own try, so a constant missing at run time
        // (NoSuchFieldError) skips only its own slot and leaves it at 0.
        try {
            iArr[AndesBadgeType.WARNING.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[AndesBadgeType.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[AndesBadgeType.SUCCESS.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[AndesBadgeType.HIGHLIGHT.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        $SwitchMap$com$mercadolibre$android$andesui$badge$type$AndesBadgeType = iArr;
        int[] iArr2 = new int[AndesBadgePillHierarchy.values().length];
        try {
            iArr2[AndesBadgePillHierarchy.LOUD.ordinal()] = 1;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr2[AndesBadgePillHierarchy.QUIET.ordinal()] = 2;
        } catch (NoSuchFieldError unused6) {
        }
        $SwitchMap$com$mercadolibre$android$andesui$badge$hierarchy$AndesBadgePillHierarchy = iArr2;
    }
}
