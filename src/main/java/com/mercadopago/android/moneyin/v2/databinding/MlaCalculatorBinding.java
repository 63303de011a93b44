/*
 * Binds the amount calculator screen: an amount field, presets, a continue button, a header, a
 * title, an inner cs_calculator ConstraintLayout and an error frame, all under a ConstraintLayout
 * root. bind finds the children in order and throws on the first absent ID, and inflate creates a
 * detached instance of the layout and binds it. The container and csCalculator fields need care,
 * as noted on them.
 */
package com.mercadopago.android.moneyin.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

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

public final class MlaCalculatorBinding implements ViewBinding {

    public final AndesAmountFieldSimple amountDisplay;

    public final PresetsView amountPresets;

    public final AndesButton continueButton;

    /**
     * Holds the child found under the cs_calculator ID, not the root.
     */
    public final ConstraintLayout container;

    /**
     * Holds the root itself, the same object as rootView.
     */
    public final ConstraintLayout csCalculator;

    /**
     * Holds the child found under the error_view_container ID.
     */
    public final FrameLayout errorView;

    public final HeaderComponent header;

    public final ConstraintLayout rootView;

    public final AndesTextView title;

    /**
     * bind passes the root as both the first and the seventh argument, so rootView and
     * csCalculator are identical, while container receives the cs_calculator child.
     */
    private MlaCalculatorBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, FrameLayout frameLayout, AndesAmountFieldSimple andesAmountFieldSimple, PresetsView presetsView, AndesButton andesButton, ConstraintLayout constraintLayout3, HeaderComponent headerComponent, AndesTextView andesTextView) {
        this.rootView = constraintLayout;
        this.container = constraintLayout2;
        this.errorView = frameLayout;
        this.amountDisplay = andesAmountFieldSimple;
        this.amountPresets = presetsView;
        this.continueButton = andesButton;
        this.csCalculator = constraintLayout3;
        this.header = headerComponent;
        this.title = andesTextView;
    }

    public static MlaCalculatorBinding bind(View view) {
        // Lookup order is cs_calculator, error container, amount field, presets, continue button,
        // header, title. i2 tracks the current ID, so the exception names the first one missing.
        int i2 = MoneyInViewIds.cs_calculator;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i2);
        if (constraintLayout != null) {
            i2 = MoneyInViewIds.error_view_container;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i2);
            if (frameLayout != null) {
                i2 = MoneyInViewIds.mla_amount_display;
                AndesAmountFieldSimple andesAmountFieldSimple = (AndesAmountFieldSimple) ViewBindings.findChildViewById(view, i2);
                if (andesAmountFieldSimple != null) {
                    i2 = MoneyInViewIds.mla_amount_presets;
                    PresetsView presetsView = (PresetsView) ViewBindings.findChildViewById(view, i2);
                    if (presetsView != null) {
                        i2 = MoneyInViewIds.mla_button_continue;
                        AndesButton andesButton = (AndesButton) ViewBindings.findChildViewById(view, i2);
                        if (andesButton != null) {
                            // The root is cast midway through the chain, after five lookups
                            // succeed. A root that is not a ConstraintLayout but has all five
                            // children raises ClassCastException here, whereas a missing earlier
                            // child is reported first.
                            ConstraintLayout constraintLayout2 = (ConstraintLayout) view;
                            i2 = MoneyInViewIds.mla_calculator_header;
                            HeaderComponent headerComponent = (HeaderComponent) ViewBindings.findChildViewById(view, i2);
                            if (headerComponent != null) {
                                i2 = MoneyInViewIds.mla_calculator_title;
                                AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, i2);
                                if (andesTextView != null) {
                                    return new MlaCalculatorBinding(constraintLayout2, constraintLayout, frameLayout, andesAmountFieldSimple, presetsView, andesButton, constraintLayout2, headerComponent, andesTextView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message comes from getResourceName on the ID left in i2, the first lookup that found
        // nothing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }

    public static MlaCalculatorBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent and no attachment, then binds the returned root.
        return bind(layoutInflater.inflate(LayoutIds.moneyin_v2_fragment_m_l_a_calculator, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
