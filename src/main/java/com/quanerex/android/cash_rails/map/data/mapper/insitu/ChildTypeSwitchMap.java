/*
 * Builds, once when the class loads, an array that maps each ChildTypeApiModel constant's ordinal
 * to a fixed case number from 1 to 8, so a switch over child types can read the case by ordinal.
 */
package com.quanerex.android.cash_rails.map.data.mapper.insitu;

import com.quanerex.android.cash_rails.map.data.remote.model.insitu.ChildTypeApiModel;

// Switch table from ChildTypeApiModel ordinals to case indexes.
public abstract class ChildTypeSwitchMap {

    public static final int[] $SwitchMap$com$mercadolibre$android$cash_rails$map$data$remote$model$insitu$ChildTypeApiModel;

    static {
        // Sized to the enum's constant count so every ordinal is a valid index; slots of constants
        // not listed below stay 0.
        int[] ordinals = new int[ChildTypeApiModel.values().length];
        // If a constant is absent at run time, its NoSuchFieldError is dropped and the slot stays
        // 0 instead of breaking class setup.
        try {
            ordinals[ChildTypeApiModel.ANIMATED_ICON_TITLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[ChildTypeApiModel.CARD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[ChildTypeApiModel.ADDRESS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[ChildTypeApiModel.MESSAGE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[ChildTypeApiModel.STEP_LIST.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[ChildTypeApiModel.FOOTER.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[ChildTypeApiModel.REFERENCE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[ChildTypeApiModel.BUTTONS.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadolibre$android$cash_rails$map$data$remote$model$insitu$ChildTypeApiModel = ordinals;
    }
}
