/*
 * Adapts a checkbox and an integer selector to Kotlin's Function0 for lazily created values. Id 0
 * delegates to the checkbox's own lazy value builder. Any other id inflates the checkbox layout,
 * attaches it to the checkbox and returns its view binding.
 */
package com.quanerex.android.andesui.checkbox;

import android.view.LayoutInflater;
import android.view.View;

import com.quanerex.android.andesui.LayoutResourceIds;
import com.quanerex.android.andesui.databinding.LayoutCheckboxBinding;

import kotlin.jvm.functions.Function0;

/**
 * Supplies one of the checkbox's lazily created values, selected by {@code id}.
 */
public final class CheckboxSupplier implements Function0 {
    public final int id;
    public final AndesCheckbox checkbox;

    public CheckboxSupplier(int id, AndesCheckbox andesCheckbox) {
        this.id = id;
        this.checkbox = andesCheckbox;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        AndesCheckbox andesCheckbox = this.checkbox;
        switch (this.id) {
            case 0:
                return AndesCheckbox.lazyInitValue(andesCheckbox);
            default:
                AndesCheckbox.Companion companion = AndesCheckbox.Companion;
                // Passing attachToRoot false makes inflate return the inflated layout root itself
                // rather than the parent, while layout params still come from the checkbox; bind
                // needs that root. The addView that follows does the attaching, so each call on
                // this branch adds one more child.
                View inflate = LayoutInflater.from(andesCheckbox.getContext()).inflate(LayoutResourceIds.andes_layout_checkbox, andesCheckbox, false);
                andesCheckbox.addView(inflate);
                return LayoutCheckboxBinding.bind(inflate);
        }
    }
}
