/*
 * View binding for the calculator screen. bind looks up the amount field, continue button,
 * presets, scroll view, tip, title and toolbar by id under a LinearLayout root, and throws a
 * NullPointerException naming the first one that is missing. inflate creates the layout without a
 * parent and binds it, and getRoot returns the root.
 */
package com.quanerex.android.cash_rails.business_component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.amountfield.AndesAmountFieldSimple;
import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.cash_rails.business_component.BusinessComponentLayouts;
import com.quanerex.android.cash_rails.business_component.ResourceIds;
import com.quanerex.android.cash_rails.ui_component.amountpreselected.AmountPreselected;
import com.quanerex.android.uicomponents.toolbar.MeliToolbar;

public final class CalculatorActivityBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final AndesAmountFieldSimple amountField;
    public final AndesButton buttonContinue;
    public final AmountPreselected presets;
    public final AndesTextView tip;
    public final AndesTextView title;
    public final MeliToolbar toolbar;

    /**
     * Receives the ScrollView but stores no field for it; the other seven views become fields.
     */
    private CalculatorActivityBinding(LinearLayout linearLayout, AndesAmountFieldSimple andesAmountFieldSimple, AndesButton andesButton, AmountPreselected amountPreselected, ScrollView scrollView, AndesTextView andesTextView, AndesTextView andesTextView2, MeliToolbar meliToolbar) {
        this.rootView = linearLayout;
        this.amountField = andesAmountFieldSimple;
        this.buttonContinue = andesButton;
        this.presets = amountPreselected;
        // tip is the first AndesTextView argument and title the second, matching the order in
        // which bind looks them up.
        this.tip = andesTextView;
        this.title = andesTextView2;
        this.toolbar = meliToolbar;
    }

    /**
     * Looks up seven children in a fixed order: amount field, continue button, presets, regular
     * layout, tip, title and toolbar. The first null lookup stops the chain.
     */
    public static CalculatorActivityBinding bind(View view) {
        // i is updated before each lookup, so the thrown message names the missing id. For
        // example, if presets is absent, the message carries its resource name and the ids after
        // it are never looked up.
        int i = ResourceIds.amount_field;
        AndesAmountFieldSimple andesAmountFieldSimple = (AndesAmountFieldSimple) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
        if (andesAmountFieldSimple != null) {
            i = ResourceIds.button_continue;
            AndesButton andesButton = (AndesButton) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (andesButton != null) {
                i = ResourceIds.presets;
                AmountPreselected amountPreselected = (AmountPreselected) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                if (amountPreselected != null) {
                    // The regular layout ScrollView must exist for bind to succeed, even though
                    // the binding exposes no field for it.
                    i = ResourceIds.regular_layout;
                    ScrollView scrollView = (ScrollView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                    if (scrollView != null) {
                        i = ResourceIds.tip;
                        AndesTextView andesTextView = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                        if (andesTextView != null) {
                            i = ResourceIds.title;
                            AndesTextView andesTextView2 = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                            if (andesTextView2 != null) {
                                i = ResourceIds.toolbar;
                                MeliToolbar meliToolbar = (MeliToolbar) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                if (meliToolbar != null) {
                                    // The root view is cast to LinearLayout, so a layout with a
                                    // different root type throws ClassCastException.
                                    return new CalculatorActivityBinding((LinearLayout) view, andesAmountFieldSimple, andesButton, amountPreselected, scrollView, andesTextView, andesTextView2, meliToolbar);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName throws Resources.NotFoundException if the id has no resource name, and
        // that exception then replaces this one.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static CalculatorActivityBinding inflate(LayoutInflater layoutInflater) {
        // Inflates without a parent and with attachToRoot false, so attaching the root to a
        // hierarchy is left to the caller.
        return bind(layoutInflater.inflate(BusinessComponentLayouts.cash_rails_business_component_activity_calculator, null, false));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
