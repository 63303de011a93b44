/*
 * Fills one int array, indexed by ChildType ordinal, once when the class is initialized, and
 * publishes it through a static field for switch code to read. Each of the ten constants gets a
 * distinct value from 1 to 10 in the order written here, and any slot left unset reads 0.
 */
package com.quanerex.android.cash_rails.store.detail.presentation.mapper;

import com.quanerex.android.cash_rails.store.detail.domain.model.ChildType;

// Maps ChildType ordinals to the case indexes used by switch statements.
public abstract class ChildTypeSwitchMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$cash_rails$store$detail$domain$model$ChildType;

    static {
        // The array is sized from values(), so every ordinal has a slot. For example, a switch on
        // ACTION reads iArr[ACTION.ordinal()] and gets 2.
        int[] iArr = new int[ChildType.values().length];
        // Each store is guarded on its own, so a constant absent from the enum at run time leaves
        // its slot at 0 without stopping the stores after it.
        try {
            iArr[ChildType.TITLE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[ChildType.ACTION.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[ChildType.STEP_LIST.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[ChildType.REFERENCE.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[ChildType.FOOTER.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[ChildType.SCHEDULE_LIST.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[ChildType.MESSAGE.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[ChildType.DIVIDER.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[ChildType.ACTION_IMAGE.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[ChildType.BUTTON.ordinal()] = 10;
        } catch (NoSuchFieldError ignored) {
        }
        // The field is assigned only after every store has run, so readers never see a partly
        // filled array.
        $SwitchMap$com$mercadolibre$android$cash_rails$store$detail$domain$model$ChildType = iArr;
    }
}
