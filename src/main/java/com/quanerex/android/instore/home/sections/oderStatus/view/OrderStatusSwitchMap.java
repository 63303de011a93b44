/*
 * Holds a table from TypeComponent ordinals to case numbers. CARD maps to 1,
 * FIRST_ACCESSORY_BUTTON to 2 and SECOND_ACCESSORY_BUTTON to 3, and every other constant stays 0.
 */
package com.quanerex.android.instore.home.sections.oderStatus.view;

import com.quanerex.android.instore.home.sections.utils.TypeComponent;

public abstract class OrderStatusSwitchMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$instore$home$sections$utils$TypeComponent;

    static {
        int[] ordinals = new int[TypeComponent.values().length];
        // Each entry is set in its own try block. If a constant does not exist at runtime, its
        // NoSuchFieldError is swallowed and the other entries are still filled.
        try {
            ordinals[TypeComponent.CARD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TypeComponent.FIRST_ACCESSORY_BUTTON.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TypeComponent.SECOND_ACCESSORY_BUTTON.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$instore$home$sections$utils$TypeComponent = ordinals;
    }
}
