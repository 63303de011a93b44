/*
 * Turns the calculator screen's layout into typed fields. inflate builds the view tree from the
 * layout resource and passes it to bind. bind looks up seven required children by resource ID,
 * casts each one to its widget type and hands them with the root to the private constructor.
 * Callers reach the widgets through the public final fields and attach getRoot() to their own
 * hierarchy. Because the constructor is private and bind checks every lookup for null first, a
 * binding never holds a null widget field.
 */
package com.mercadopago.android.moneyin.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.amountfield.AndesAmountFieldSimple;
import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.dami_ui_components.custom_components.LoadingScreen;
import com.quanerex.android.dami_ui_components.presets.PresetsView;
import com.mercadopago.android.moneyin.v2.LayoutIds;
import com.mercadopago.android.moneyin.v2.R;

public final class DomiCalculatorBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AndesAmountFieldSimple amountDisplay;
    public final PresetsView amountPresets;
    public final FrameLayout errorViewContainer;
    public final LoadingScreen loadingScreen;
    public final AndesButton primaryButton;
    public final ScrollView scrollContainer;
    public final AndesTextView title;

    /**
     * Arguments come in bind's lookup order, not field declaration order: button and title precede
     * the error container, loading screen and scroll view. A new argument must sit at the same
     * position in both places.
     */
    private DomiCalculatorBinding(ConstraintLayout constraintLayout, AndesAmountFieldSimple andesAmountFieldSimple, PresetsView presetsView, AndesButton andesButton, AndesTextView andesTextView, FrameLayout frameLayout, LoadingScreen loadingScreen, ScrollView scrollView) {
        this.rootView = constraintLayout;
        this.amountDisplay = andesAmountFieldSimple;
        this.amountPresets = presetsView;
        this.primaryButton = andesButton;
        this.title = andesTextView;
        this.errorViewContainer = frameLayout;
        this.loadingScreen = loadingScreen;
        this.scrollContainer = scrollView;
    }

    public static DomiCalculatorBinding bind(View view) {
        // id is reassigned before each lookup, so when a lookup returns null it still holds the
        // failing ID for the throw at the end.
        int id = R.id.domi_calculator_amount_display;
        AndesAmountFieldSimple andesAmountFieldSimple = (AndesAmountFieldSimple) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (andesAmountFieldSimple != null) {
            id = R.id.domi_calculator_amount_presets;
            PresetsView presetsView = (PresetsView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (presetsView != null) {
                id = R.id.domi_calculator_primary_button;
                AndesButton andesButton = (AndesButton) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (andesButton != null) {
                    id = R.id.domi_calculator_title;
                    AndesTextView andesTextView = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (andesTextView != null) {
                        id = R.id.error_view_calculator;
                        FrameLayout frameLayout = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (frameLayout != null) {
                            id = R.id.loading_calculator;
                            LoadingScreen loadingScreen = (LoadingScreen) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                            if (loadingScreen != null) {
                                id = R.id.sv_calculator_container;
                                ScrollView scrollView = (ScrollView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                if (scrollView != null) {
                                    // The root is cast only after all seven children are found, so
                                    // a root that is not a ConstraintLayout fails with
                                    // ClassCastException, not the missing-view message.
                                    return new DomiCalculatorBinding((ConstraintLayout) view, andesAmountFieldSimple, presetsView, andesButton, andesTextView, frameLayout, loadingScreen, scrollView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from the first null lookup. For example, if the amount field and presets are
        // found but the button is not, id holds domi_calculator_primary_button and getResourceName
        // expands it to its full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static DomiCalculatorBinding inflate(LayoutInflater layoutInflater) {
        // A null parent with attachToRoot false leaves the root detached, so the caller must add
        // getRoot() to a container.
        return bind(layoutInflater.inflate(LayoutIds.moneyin_v2_fragment_domi_calculator, null, false));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
