/*
 * Binds the calculator layout: an amount input, a presets view, a continue button, a scrolling
 * input area and an error frame, under a ConstraintLayout root. inflate creates the tree without a
 * parent and hands it to bind, which looks up the five children by id one by one. A missing child
 * ends the process with a NullPointerException naming it, and only a complete set reaches the
 * private constructor.
 */
package com.mercadopago.android.moneyin.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.dami_ui_components.amount_edit.AmountEditText;
import com.quanerex.android.dami_ui_components.presets.PresetsView;
import com.mercadopago.android.moneyin.v2.LayoutIds;
import com.mercadopago.android.moneyin.v2.MoneyInViewIds;

public final class MlothersCalculatorFragmentBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * Found under error_view; the other field names drop the mloth_ prefix their ids carry, so
     * searching for the id text will not find those fields.
     */
    public final FrameLayout errorView;
    public final AmountEditText amountDisplay;
    public final AndesButton continueButton;
    public final ScrollView inputLayout;
    public final PresetsView presetsContainer;

    private MlothersCalculatorFragmentBinding(ConstraintLayout rootView, FrameLayout errorView, AmountEditText amountDisplay, AndesButton continueButton, ScrollView inputLayout, PresetsView presetsContainer) {
        this.rootView = rootView;
        this.errorView = errorView;
        this.amountDisplay = amountDisplay;
        this.continueButton = continueButton;
        this.inputLayout = inputLayout;
        this.presetsContainer = presetsContainer;
    }

    /**
     * Lookup order is error_view, mloth_amount_display, mloth_continue_button, mloth_input_layout,
     * mloth_presets_container, and the first null result wins. For example, if both the button and
     * the presets view are missing, the message names mloth_continue_button.
     */
    public static MlothersCalculatorFragmentBinding bind(View rootView) {
        int id = MoneyInViewIds.error_view;
        FrameLayout errorView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if(errorView != null) {
            id = MoneyInViewIds.mloth_amount_display;
            AmountEditText amountDisplay = (AmountEditText) ViewBindings.findChildViewById(rootView, id);
            if(amountDisplay != null) {
                id = MoneyInViewIds.mloth_continue_button;
                AndesButton continueButton = (AndesButton) ViewBindings.findChildViewById(rootView, id);
                if(continueButton != null) {
                    id = MoneyInViewIds.mloth_input_layout;
                    ScrollView inputLayout = (ScrollView) ViewBindings.findChildViewById(rootView, id);
                    if(inputLayout != null) {
                        id = MoneyInViewIds.mloth_presets_container;
                        PresetsView presetsContainer = (PresetsView) ViewBindings.findChildViewById(rootView, id);
                        if(presetsContainer != null) {
                            // The root is cast to ConstraintLayout only here, after all five
                            // lookups, so a root of another class fails with ClassCastException
                            // rather than the missing-view error.
                            return new MlothersCalculatorFragmentBinding((ConstraintLayout) rootView, errorView, amountDisplay, continueButton, inputLayout, presetsContainer);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static MlothersCalculatorFragmentBinding inflate(LayoutInflater inflater) {
        // attachToRoot is false and there is no parent, so the returned root stays detached until
        // the caller adds it to a parent.
        View view = inflater.inflate(LayoutIds.moneyin_v2_mlothers_calculator_fragment, null, false);
        return bind(view);
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
