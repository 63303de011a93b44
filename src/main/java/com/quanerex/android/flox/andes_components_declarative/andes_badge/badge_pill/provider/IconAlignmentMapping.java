/*
 * Maps each IconAlignment ordinal to a small switch index: LEFT to 1, RIGHT to 2 and any other
 * constant to 0. The table is filled once, in the static initializer.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_badge.badge_pill.provider;

import com.quanerex.android.flox.andes_components_declarative.andes_badge.badge_pill.utils.IconAlignment;

public abstract class IconAlignmentMapping {
    public static final int[] $SwitchMap$com$mercadolibre$android$flox$andes_components_declarative$andes_badge$badge_pill$utils$IconAlignment;

    static {
        int[] iArr = new int[IconAlignment.values().length];
        // A NoSuchFieldError from a missing constant is swallowed, which leaves that slot at 0
        // instead of failing class loading.
        try {
            iArr[IconAlignment.LEFT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[IconAlignment.RIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadolibre$android$flox$andes_components_declarative$andes_badge$badge_pill$utils$IconAlignment = iArr;
    }
}
