/*
 * Builds, once during class initialization, a table from ParentComponentTypeApiModel ordinals to
 * the numbers 1 to 3 that a switch over that type uses as case labels.
 */
package com.quanerex.android.cash_rails.store.detail.data.mapper;

import com.quanerex.android.cash_rails.commons.data.remote.model.component.ParentComponentTypeApiModel;

// Maps each parent component type's ordinal to its branch in a switch
public abstract class ParentComponentTypeSwitchMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$cash_rails$commons$data$remote$model$component$ParentComponentTypeApiModel;

    static {
        // Sized by values().length so every ordinal is a valid index; constants not assigned below
        // keep 0.
        int[] ordinals = new int[ParentComponentTypeApiModel.values().length];
        // A NoSuchFieldError for an absent constant is swallowed, leaving its slot 0 instead of
        // failing initialization.
        try {
            ordinals[ParentComponentTypeApiModel.SECTION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[ParentComponentTypeApiModel.COLLAPSABLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[ParentComponentTypeApiModel.CARD_CONTAINER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadolibre$android$cash_rails$commons$data$remote$model$component$ParentComponentTypeApiModel = ordinals;
    }
}
