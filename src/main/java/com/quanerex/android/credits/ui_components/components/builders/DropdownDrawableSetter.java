/*
 * Callback that receives a loaded Drawable and writes it onto one DropDownItem, with the fixed
 * index choosing the target field. Every branch returns Unit.
 */
package com.quanerex.android.credits.ui_components.components.builders;

import android.graphics.drawable.Drawable;

import com.quanerex.android.andesui.dropdown.DropDownItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stores a loaded drawable on a dropdown item; the index selects which slot is set.
 */
public final class DropdownDrawableSetter implements Function1 {
    public final int index;
    public final DropDownItem item;

    public DropdownDrawableSetter(DropDownItem dropDownItem, int i) {
        this.index = i;
        this.item = dropDownItem;
    }

    @Override
    public final Object invoke(Object it) {
        DropDownItem dropDownItem = this.item;
        // The argument must be a Drawable or null; any other type throws ClassCastException here.
        Drawable drawable = (Drawable) it;
        // Indexes 1, 2 and 4 write the secondary drawable. Index 3 and any other value, including
        // negatives, write the primary one.
        switch (this.index) {
            case 0:
                // Only index 0 ignores a null result and keeps the earlier primary drawable. Every
                // other index stores null as given, which clears its slot.
                if (drawable != null) {
                    dropDownItem.primaryDrawable = drawable;
                }
                return Unit.INSTANCE;
            case 1:
                dropDownItem.secondaryDrawable = drawable;
                return Unit.INSTANCE;
            case 2:
                dropDownItem.secondaryDrawable = drawable;
                return Unit.INSTANCE;
            case 3:
                dropDownItem.primaryDrawable = drawable;
                return Unit.INSTANCE;
            case 4:
                dropDownItem.secondaryDrawable = drawable;
                return Unit.INSTANCE;
            default:
                dropDownItem.primaryDrawable = drawable;
                return Unit.INSTANCE;
        }
    }
}
