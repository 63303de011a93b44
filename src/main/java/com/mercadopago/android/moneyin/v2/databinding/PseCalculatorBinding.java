/*
 * Collects the views of the PSE calculator screen behind final fields: amount field, alert,
 * continue button, inner container, error container, presets, regulation header and title. inflate
 * builds the layout detached, and bind resolves nine children by id in a fixed order. It returns a
 * binding only when every child exists. The first absent id ends the search in a
 * NullPointerException that names it. getRoot returns the top ConstraintLayout, which the caller
 * attaches to the screen.
 */
package com.mercadopago.android.moneyin.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.dami_ui_components.alert_message.AlertMessage;
import com.quanerex.android.dami_ui_components.amount_edit.AmountEditText;
import com.quanerex.android.dami_ui_components.presets.PresetsView;

public final class PseCalculatorBinding implements androidx.viewbinding.ViewBinding {

    public final AmountEditText amountDisplay;

    public final AlertMessage alertMessage;

    public final AndesButton continueButton;

    /**
     * A child ConstraintLayout found by its own id; it is not the same object as root.
     */
    public final ConstraintLayout container;

    public final FrameLayout errorScreenContainer;

    public final PresetsView presets;

    public final ImageView regulationHeader;

    public final ConstraintLayout root;

    public final AndesTextView title;


    /**
     * Private, so instances come only from bind; root is taken from the rootView argument.
     */
    private PseCalculatorBinding(ConstraintLayout rootView, AmountEditText amountDisplay,
            AlertMessage alertMessage, AndesButton continueButton, ConstraintLayout container,
            FrameLayout errorScreenContainer, ConstraintLayout root2, PresetsView presets, ImageView regulationHeader, AndesTextView title, ScrollView ppseInputLayout) {
        this.root = rootView;
        this.amountDisplay = amountDisplay;
        this.alertMessage = alertMessage;
        this.continueButton = continueButton;
        this.container = container;
        this.errorScreenContainer = errorScreenContainer;
        this.presets = presets;
        this.regulationHeader = regulationHeader;
        this.title = title;
    }

    /**
     * The lookups are nested, so each step runs only when the previous view was found. For
     * example, if presets is absent, id equals pse_calculator_presets at the throw, and the
     * regulation header, title and input layout are never searched.
     */
    public static PseCalculatorBinding bind(View view) {
        int id = com.mercadopago.android.moneyin.v2.MoneyInViewIds.pse_amount_display;
        AmountEditText amountDisplay = (AmountEditText) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (amountDisplay != null) {
            id = com.mercadopago.android.moneyin.v2.MoneyInViewIds.pse_calculator_alert_message;
            AlertMessage alertMessage = (AlertMessage) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (alertMessage != null) {
                id = com.mercadopago.android.moneyin.v2.MoneyInViewIds.pse_calculator_button_continue;
                AndesButton continueButton = (AndesButton) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (continueButton != null) {
                    id = com.mercadopago.android.moneyin.v2.MoneyInViewIds.pse_calculator_container;
                    ConstraintLayout container = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (container != null) {
                        id = com.mercadopago.android.moneyin.v2.MoneyInViewIds.pse_calculator_error_screen_container;
                        FrameLayout errorScreenContainer = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (errorScreenContainer != null) {
                            // The root is cast in the middle of the chain, so a root that is not a
                            // ConstraintLayout raises ClassCastException only after the first five
                            // children were found.
                            ConstraintLayout root2 = (ConstraintLayout) view;
                            id = com.mercadopago.android.moneyin.v2.MoneyInViewIds.pse_calculator_presets;
                            PresetsView presets = (PresetsView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                            if (presets != null) {
                                id = com.mercadopago.android.moneyin.v2.MoneyInViewIds.pse_calculator_regulation_header;
                                ImageView regulationHeader = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                if (regulationHeader != null) {
                                    id = com.mercadopago.android.moneyin.v2.MoneyInViewIds.pse_calculator_title;
                                    AndesTextView title = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                    if (title != null) {
                                        // The input ScrollView must be present as well; without it
                                        // bind throws even when every view that has a field was
                                        // found.
                                        id = com.mercadopago.android.moneyin.v2.MoneyInViewIds.pse_input_layout;
                                        ScrollView ppseInputLayout = (ScrollView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                        if (ppseInputLayout != null) {
                                            // The view is cast again for the rootView argument,
                                            // which yields the same object as root2.
                                            return new PseCalculatorBinding((ConstraintLayout) view, amountDisplay,alertMessage, continueButton, container, errorScreenContainer, root2, presets, regulationHeader, title, ppseInputLayout);
                                        }
                                    }
                                }
                            }
                        }
                    }

                }
            }
        }
        // The resource name of the failing id goes into the message so the missing view is
        // identifiable without the numeric id.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }


    /**
     * A null parent and attachToRoot false return a detached tree for bind to wrap.
     */
    public static PseCalculatorBinding inflate(LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(com.mercadopago.android.moneyin.v2.LayoutIds.moneyin_v2_activity_pse_calculator, null, false);

        return bind(view);
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
