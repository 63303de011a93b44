/*
 * Binds the amount calculator screen: an amount field, presets, a primary button, title and
 * subtitle texts, a scroll view, a loading screen and an error container. bind resolves eight
 * children in a fixed order, casts each to the widget type its field declares, and builds the
 * holder only when every one is present. inflate creates a detached root from the calculator
 * layout and runs bind on it. Any mismatch between the layout and these ids therefore surfaces as
 * an exception at inflate time.
 */
package com.mercadopago.android.moneyin.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.amountfield.AndesAmountFieldSimple;
import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.dami_ui_components.custom_components.LoadingScreen;
import com.quanerex.android.dami_ui_components.presets.PresetsView;
import com.mercadopago.android.moneyin.v2.LayoutIds;
import com.mercadopago.android.moneyin.v2.MoneyInViewIds;

public final class SweepingAccountsCalculatorBinding implements androidx.viewbinding.ViewBinding {

    public final ConstraintLayout rootView;

    /**
     * Bound from calculator_amount_display.
     */
    public final AndesAmountFieldSimple amountField;

    /**
     * Bound from calculator_amount_presets.
     */
    public final PresetsView presets;

    public final AndesButton primaryButton;

    /**
     * Bound from error_view_calculator.
     */
    public final FrameLayout errorViewContainer;

    /**
     * Bound from loading_calculator.
     */
    public final LoadingScreen loadingScreen;

    /**
     * Bound from sv_calculator_container.
     */
    public final ScrollView scrollView;

    /**
     * Bound from tv_subtitle; title comes from tv_title.
     */
    public final AndesTextView subtitle;

    public final AndesTextView title;

    private SweepingAccountsCalculatorBinding(
            ConstraintLayout rootView,
            AndesAmountFieldSimple amountField,
            PresetsView presets,
            AndesButton primaryButton,
            FrameLayout errorViewContainer,
            LoadingScreen loadingScreen,
            ScrollView scrollView,
            AndesTextView subtitle,
            AndesTextView title) {
        this.rootView = rootView;
        this.amountField = amountField;
        this.presets = presets;
        this.primaryButton = primaryButton;
        this.errorViewContainer = errorViewContainer;
        this.loadingScreen = loadingScreen;
        this.scrollView = scrollView;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * There are eight lookups nested eight deep. Any null short-circuits to the shared throw
     * below, with id left on the lookup that failed.
     */
    public static SweepingAccountsCalculatorBinding bind(View rootView) {
        // Each later step overwrites id before its lookup, which is what lets the single error
        // path report the right view.
        int id = MoneyInViewIds.calculator_amount_display;
        AndesAmountFieldSimple amountField = (AndesAmountFieldSimple) ViewBindings.findChildViewById(rootView, id);
        if (amountField != null) {
            id = MoneyInViewIds.calculator_amount_presets;
            PresetsView presets = (PresetsView) ViewBindings.findChildViewById(rootView, id);
            if (presets != null) {
                id = MoneyInViewIds.calculator_primary_button;
                AndesButton primaryButton = (AndesButton) ViewBindings.findChildViewById(rootView, id);
                if (primaryButton != null) {
                    id = MoneyInViewIds.error_view_calculator;
                    FrameLayout errorViewContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                    if (errorViewContainer != null) {
                        id = MoneyInViewIds.loading_calculator;
                        LoadingScreen loadingScreen = (LoadingScreen) ViewBindings.findChildViewById(rootView, id);
                        if (loadingScreen != null) {
                            id = MoneyInViewIds.sv_calculator_container;
                            ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
                            if (scrollView != null) {
                                id = MoneyInViewIds.tv_subtitle;
                                AndesTextView subtitle = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                                if (subtitle != null) {
                                    id = MoneyInViewIds.tv_title;
                                    AndesTextView title = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                                    if (title != null) {
                                        // Only reached with all eight children found; the root
                                        // cast to ConstraintLayout can still throw
                                        // ClassCastException.
                                        return new SweepingAccountsCalculatorBinding(
                                                (ConstraintLayout) rootView,
                                                amountField,
                                                presets,
                                                primaryButton,
                                                errorViewContainer,
                                                loadingScreen,
                                                scrollView,
                                                subtitle,
                                                title);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if amountField and presets are found but calculator_primary_button is absent,
        // id is MoneyInViewIds.calculator_primary_button here, and the later five views are never
        // looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates moneyin_v2_fragment_sweeping_accounts_calculator without a parent, so the returned
     * root is unattached and its layout_ attributes are not applied.
     */
    public static SweepingAccountsCalculatorBinding inflate(LayoutInflater inflater) {
        return bind(
                inflater.inflate(
                        LayoutIds.moneyin_v2_fragment_sweeping_accounts_calculator,
                        null,
                        false));
    }
}
