/*
 * Binds the manual price calculator layout to typed fields: amount entry, presets, a continue
 * button, an error container, a title, the calculator container and a ScrollView. inflate creates
 * the layout without a parent and hands it to bind, which checks seven required children in order
 * and builds the binding only when all are present. The first three IDs match those used by
 * DebinCalculatorBinding, so both bindings expect the same view types under those IDs in their own
 * layouts. A missing child ends in a NullPointerException naming the first ID not found.
 */
package com.mercadopago.android.moneyin.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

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

/**
 * Binding (view finding) for the ManualPriceCalculator layout.
 */
public final class ManualPriceCalculatorBinding implements ViewBinding {
    
    /**
     * Returned by getRoot; bind fills it with the rootView it received, cast to ConstraintLayout.
     */
    public final ConstraintLayout root;
    
    /** The widget to enter the amount */
    public final AndesAmountFieldSimple amountField;
    
    /** The presets view */
    public final PresetsView presets;
    
    /** The Continue button */
    public final AndesButton button;
    
    /** The error screen container */
    public final FrameLayout errorContainer;
    
    /** The title */
    public final AndesTextView title;
    
    /** The calculator container */
    public final ConstraintLayout calculatorContainer;
    
    /** The manual price ScrollView */
    public final ScrollView manualPriceLayout;

    /**
     * Only called from bind after all seven lookups succeed, so every stored field is non-null.
     */
    private ManualPriceCalculatorBinding(
        @NonNull ConstraintLayout root,
        @NonNull AndesAmountFieldSimple amountField,
        @NonNull PresetsView presets,
        @NonNull AndesButton button,
        @NonNull FrameLayout errorContainer,
        @NonNull AndesTextView title,
        @NonNull ConstraintLayout calculatorContainer,
        @NonNull ScrollView manualPriceLayout,
        @NonNull ConstraintLayout rootView) {
        this.root = root;
        this.amountField = amountField;
        this.presets = presets;
        this.button = button;
        this.errorContainer = errorContainer;
        this.title = title;
        this.calculatorContainer = calculatorContainer;
        this.manualPriceLayout = manualPriceLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ManualPriceCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and attachToRoot false; the caller must add getRoot() to a
        // container before it is shown.
        return bind(inflater.inflate(LayoutIds.moneyin_v2_debin_calculator, null, false));
    }

    @NonNull
    public static ManualPriceCalculatorBinding bind(@NonNull View rootView) {
        int id;
        // Each failed check leaves the nested ifs and reaches the break below with id holding the
        // ID that came back null.
        missingId: {
            // The first three lookups use the same IDs as DebinCalculatorBinding, so a view under
            // any of them must be the class cast to here.
            id = MoneyInViewIds.amount_display;
            AndesAmountFieldSimple amountField = (AndesAmountFieldSimple) ViewBindings.findChildViewById(rootView, id);
            if (amountField != null) {
                id = MoneyInViewIds.amount_presets;
                PresetsView presets = (PresetsView) ViewBindings.findChildViewById(rootView, id);
                if (presets != null) {
                    id = MoneyInViewIds.button_continue;
                    AndesButton button = (AndesButton) ViewBindings.findChildViewById(rootView, id);
                    if (button != null) {
                        // The error container is required even though it may be empty; its absence
                        // makes the whole bind fail.
                        id = MoneyInViewIds.calculator_error_screen_container;
                        FrameLayout errorContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                        if (errorContainer != null) {
                            id = MoneyInViewIds.calculator_title;
                            AndesTextView title = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                            if (title != null) {
                                id = MoneyInViewIds.cl_debin_calculator_container;
                                ConstraintLayout calculatorContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                if (calculatorContainer != null) {
                                    // The ScrollView is found among the root's descendants, not
                                    // used as the root, so it must sit somewhere inside the
                                    // ConstraintLayout.
                                    id = MoneyInViewIds.manual_price_layout;
                                    ScrollView manualPriceLayout = (ScrollView) ViewBindings.findChildViewById(rootView, id);
                                    if (manualPriceLayout != null) {
                                        // The cast of rootView runs only after all children are
                                        // found, so a root of another type fails with
                                        // ClassCastException instead of the missing-ID message.
                                        return new ManualPriceCalculatorBinding((ConstraintLayout) rootView, amountField,
                                            presets, button, errorContainer, title, calculatorContainer,
                                            manualPriceLayout, (ConstraintLayout) rootView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // Example: if calculator_title is missing, id equals it here and the exception text ends
        // with that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
