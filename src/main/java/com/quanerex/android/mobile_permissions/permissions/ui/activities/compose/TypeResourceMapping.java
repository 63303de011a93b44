/*
 * Maps TypeResource constants, indexed by ordinal, to small case numbers for switch statements:
 * ILLUSTRATION gives 1 and LOTTIE gives 2.
 */
package com.quanerex.android.mobile_permissions.permissions.ui.activities.compose;

import com.quanerex.android.mobile_permissions.permissions.enums.TypeResource;

public abstract class TypeResourceMapping {
    public static final int[] $SwitchMap$com$mercadolibre$android$mobile_permissions$permissions$enums$TypeResource;

    static {
        // The array has one slot per enum constant, and constants with no entry stay 0. Each store
        // is wrapped so that a constant missing at runtime leaves its slot unset instead of
        // failing class initialization.
        int[] mapping = new int[TypeResource.values().length];
        try {
            mapping[TypeResource.ILLUSTRATION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TypeResource.LOTTIE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$mobile_permissions$permissions$enums$TypeResource = mapping;
    }
}
