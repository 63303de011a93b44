/*
 * Binds the calculator layout. bind finds seven required children by id, in a fixed order, and
 * returns a binding that holds them along with the root; the root is cast to ConstraintLayout only
 * in the final constructor call. inflate inflates the calculator layout without a parent and feeds
 * it to bind, and getRoot hands that root back for display.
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
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.dami_ui_components.amount_edit.AmountEditText;
import com.quanerex.android.dami_ui_components.presets.PresetsView;
import com.mercadopago.android.moneyin.v2.LayoutIds;
import com.mercadopago.android.moneyin.v2.MoneyInViewIds;

/**
 * Unlike the two DEBIN bindings there is no rootLayout field; the root is reachable only through
 * rootView or getRoot.
 */
public final class MlcCalculatorFragmentBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final FrameLayout errorViewContainer;
    public final AmountEditText mlcAmountDisplay;
    public final AndesTextView mlcCalculatorSubtitle;
    public final AndesTextView mlcCalculatorTitle;
    public final AndesButton mlcContinueButton;
    public final ScrollView mlcInputLayout;
    public final PresetsView mlcPresetsContainer;

    /**
     * Arguments are positional; the subtitle comes before the title here, so the two
     * AndesTextViews must be passed in that order to land in the right fields.
     */
    private MlcCalculatorFragmentBinding(ConstraintLayout rootView, FrameLayout frameLayout, AmountEditText amountEditText, AndesTextView andesTextView, AndesTextView andesTextView2, AndesButton andesButton, ScrollView scrollView, PresetsView presetsView) {
        this.rootView = rootView;
        errorViewContainer = frameLayout;
        mlcAmountDisplay = amountEditText;
        mlcCalculatorSubtitle = andesTextView;
        mlcCalculatorTitle = andesTextView2;
        mlcContinueButton = andesButton;
        mlcInputLayout = scrollView;
        mlcPresetsContainer = presetsView;
    }

    /**
     * A missing child stops the chain at that lookup. For example, if mlc_continue_button is
     * absent, the error container, amount display, subtitle and title have been found,
     * mlc_input_layout and mlc_presets_container are never searched, and the exception names
     * mlc_continue_button.
     */
    public static MlcCalculatorFragmentBinding bind(View view) {
        int i = MoneyInViewIds.error_view_container;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
        if (frameLayout != null) {
            i = MoneyInViewIds.mlc_amount_display;
            AmountEditText amountEditText = (AmountEditText) ViewBindings.findChildViewById(view, i);
            if (amountEditText != null) {
                i = MoneyInViewIds.mlc_calculator_subtitle;
                AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, i);
                if (andesTextView != null) {
                    i = MoneyInViewIds.mlc_calculator_title;
                    AndesTextView andesTextView2 = (AndesTextView) ViewBindings.findChildViewById(view, i);
                    if (andesTextView2 != null) {
                        i = MoneyInViewIds.mlc_continue_button;
                        AndesButton andesButton = (AndesButton) ViewBindings.findChildViewById(view, i);
                        if (andesButton != null) {
                            i = MoneyInViewIds.mlc_input_layout;
                            ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view, i);
                            if (scrollView != null) {
                                i = MoneyInViewIds.mlc_presets_container;
                                PresetsView presetsView = (PresetsView) ViewBindings.findChildViewById(view, i);
                                if (presetsView != null) {
                                    // The cast runs only after all seven lookups succeed, so a
                                    // root of the wrong type surfaces as ClassCastException, never
                                    // as the missing-view exception.
                                    return new MlcCalculatorFragmentBinding((ConstraintLayout) view, frameLayout, amountEditText, andesTextView, andesTextView2, andesButton, scrollView, presetsView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // i still holds the id of the failed lookup, which getResourceName turns into a readable
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static MlcCalculatorFragmentBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the inflated root comes back unattached, and
        // bind both checks its children and wraps it.
        return bind(inflater.inflate(LayoutIds.moneyin_v2_mlc_calculator_fragment, null, false));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
