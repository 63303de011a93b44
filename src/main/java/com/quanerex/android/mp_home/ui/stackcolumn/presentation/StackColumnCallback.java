package com.quanerex.android.mp_home.ui.stackcolumn.presentation;

import com.quanerex.android.mp_home.ui.stackcolumn.model.StackColumnState;

import kotlin.jvm.functions.Function0;

/**
 * Reads an item's value from the {@link StackColumnState}: variant 0 reads the scale,
 * any other variant reads the translation.
 */
public final class StackColumnCallback implements Function0<Object> {

    public final int variant;
    public final StackColumnState model;
    public final int index;


    /**
     * The third argument becomes the variant selector, not a column lookup. Only 0 selects scale;
     * index names the item.
     */
    public StackColumnCallback(StackColumnState model, int index, int columnIndex) {
        this.variant = columnIndex;
        this.model = model;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            // The result is boxed to Object to satisfy Function0.
            case 0: return model.getItemScale(index);
            default: return model.getItemTranslation(index);
        }
    }
}
