/*
 * Binds the calculator screen layout, an amount field, preset amounts, a continue button, a header
 * and a title under a ConstraintLayout root, to typed fields. inflate builds the layout with no
 * parent and calls bind, which checks five children in a fixed order and constructs the binding
 * only if every one is found. The amount, presets and continue IDs are the same ones
 * ManualPriceCalculatorBinding looks up, but each binding searches only under its own root.
 */
package com.mercadopago.android.moneyin.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.amountfield.AndesAmountFieldSimple;
import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.dami_ui_components.presets.PresetsView;
import com.mercadopago.android.moneyin.v2.LayoutIds;
import com.mercadopago.android.moneyin.v2.MoneyInViewIds;
import com.mercadopago.android.moneyin.v2.recurrence.commons.ui_components.HeaderComponent;

/**
 * Binding (view finding) for the DebinCalculator view.
 */
public final class DebinCalculatorBinding implements ViewBinding {
    
    /**
     * Returned by getRoot; set to the view passed to bind, cast to ConstraintLayout.
     */
    public final ConstraintLayout root;
    
    /** The widget to enter the amount */
    public final AndesAmountFieldSimple amountField;
    
    /** The presets view */
    public final PresetsView presets;
    
    /** The Continue button */
    public final AndesButton continueButton;
    
    /** The header */
    public final HeaderComponent header;
    
    /** The fragment title */
    public final AndesTextView title;

    /**
     * Reached only from bind once every lookup is non-null, so a built binding holds no nulls.
     */
    private DebinCalculatorBinding(
        @NonNull ConstraintLayout root,
        @NonNull AndesAmountFieldSimple amountField,
        @NonNull PresetsView presets,
        @NonNull AndesButton continueButton,
        @NonNull HeaderComponent header,
        @NonNull AndesTextView title,
        @NonNull ConstraintLayout rootView) {
        this.root = root;
        this.amountField = amountField;
        this.presets = presets;
        this.continueButton = continueButton;
        this.header = header;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static DebinCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent leaves the tree detached; the caller must attach getRoot() itself.
        return bind(inflater.inflate(LayoutIds.moneyin_v2_fragment_recurrence_debin_calculator, null, false));
    }

    @NonNull
    public static DebinCalculatorBinding bind(@NonNull View rootView) {
        int id;
        // Any failed check falls through to the break with id naming the missing view; full
        // success returns from inside this block.
        missingId: {
            id = MoneyInViewIds.amount_display;
            AndesAmountFieldSimple amountField = (AndesAmountFieldSimple) ViewBindings.findChildViewById(rootView, id);
            if (amountField != null) {
                id = MoneyInViewIds.amount_presets;
                PresetsView presets = (PresetsView) ViewBindings.findChildViewById(rootView, id);
                if (presets != null) {
                    id = MoneyInViewIds.button_continue;
                    AndesButton continueButton = (AndesButton) ViewBindings.findChildViewById(rootView, id);
                    if (continueButton != null) {
                        id = MoneyInViewIds.recurrence_calculator_debin_header;
                        HeaderComponent header = (HeaderComponent) ViewBindings.findChildViewById(rootView, id);
                        if (header != null) {
                            id = MoneyInViewIds.recurrence_calculator_debin_title;
                            AndesTextView title = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                            if (title != null) {
                                // The root is cast only after all five children are found, so a
                                // wrong root type fails with ClassCastException rather than the
                                // missing-ID error.
                                return new DebinCalculatorBinding((ConstraintLayout) rootView, amountField, presets,
                                    continueButton, header, title, (ConstraintLayout) rootView);
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // Example: if the header lookup fails, id is recurrence_calculator_debin_header and its
        // full package:type/entry name is put in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
