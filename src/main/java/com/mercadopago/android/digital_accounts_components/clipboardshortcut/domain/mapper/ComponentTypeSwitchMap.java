/*
 * Maps ComponentType ordinals to switch case numbers: TITLE to 1, BUTTON to 2, CARD to 3, and any
 * other constant to 0. The array is sized from values(), so it has a slot for every constant of
 * the enum.
 */
package com.mercadopago.android.digital_accounts_components.clipboardshortcut.domain.mapper;

import com.mercadopago.android.digital_accounts_components.clipboardshortcut.domain.model.ComponentType;

public abstract class ComponentTypeSwitchMap {
    public static final int[] $SwitchMap$com$mercadopago$android$digital_accounts_components$clipboardshortcut$domain$model$ComponentType;

    static {
        int[] is = new int[ComponentType.values().length];
        // NoSuchFieldError is swallowed, so a constant missing at runtime just leaves its slot at
        // 0.
        try {
            is[ComponentType.TITLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ComponentType.BUTTON.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[ComponentType.CARD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadopago$android$digital_accounts_components$clipboardshortcut$domain$model$ComponentType = is;
    }
}
