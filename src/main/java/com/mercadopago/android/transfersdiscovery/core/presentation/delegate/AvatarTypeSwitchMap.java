/*
 * Builds a table from each AutocompleteUi.AvatarType ordinal to a case number, where only URL
 * becomes 1.
 */
package com.mercadopago.android.transfersdiscovery.core.presentation.delegate;

import com.mercadopago.android.transfersdiscovery.core.domain.models.AutocompleteUi;

// Maps avatar type ordinals to switch case labels.
public abstract class AvatarTypeSwitchMap {
    public static final int[] $SwitchMap$com$mercadopago$android$transfersdiscovery$core$domain$models$AutocompleteUi$AvatarType;

    static {
        // Sized by values().length, so every other avatar type keeps the default 0 and falls to a
        // switch's default branch.
        int[] iArr = new int[AutocompleteUi.AvatarType.values().length];
        try {
            iArr[AutocompleteUi.AvatarType.URL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadopago$android$transfersdiscovery$core$domain$models$AutocompleteUi$AvatarType = iArr;
    }
}
