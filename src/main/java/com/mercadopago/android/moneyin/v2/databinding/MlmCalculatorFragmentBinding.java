/*
 * Gives typed, direct access to the calculator layout: a ConstraintLayout root with an amount
 * input, presets, a continue button, a scrolling input area, an icon container and a card info
 * group of container, image and text. inflate creates a detached tree and passes it to bind, which
 * searches eight required IDs in a fixed order and throws naming the first one missing. Otherwise
 * bind builds the binding, whose getRoot is the root it received.
 */
package com.mercadopago.android.moneyin.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.dami_ui_components.amount_edit.AmountEditText;
import com.quanerex.android.dami_ui_components.presets.PresetsView;
import com.quanerex.android.everest_canvas.core.component.CanvasImageView;
import com.mercadopago.android.moneyin.v2.LayoutIds;
import com.mercadopago.android.moneyin.v2.MoneyInViewIds;

public final class MlmCalculatorFragmentBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * Cast to AmountEditText in bind, so any other class at mlm_amount_display fails with
     * ClassCastException unless it is a subclass.
     */
    public final AmountEditText mlmAmountDisplay;
    public final FrameLayout mlmCardIconItemContainer;
    /**
     * mlmCardInfoContainer, mlmCardInfoImage and mlmCardInfoText are each searched separately, and
     * bind sets no visibility on the card, so whether it shows is left to the layout and caller.
     */
    public final CardView mlmCardInfoContainer;
    public final CanvasImageView mlmCardInfoImage;
    public final AndesTextView mlmCardInfoText;
    public final AndesButton mlmContinueButton;
    /**
     * Declared as ScrollView, so a NestedScrollView at mlm_input_layout would fail the cast,
     * because NestedScrollView extends FrameLayout, not ScrollView.
     */
    public final ScrollView mlmInputLayout;
    /**
     * Required PresetsView; bind only finds it, so preset values and listeners are set by the
     * caller.
     */
    public final PresetsView mlmPresetsContainer;

    private MlmCalculatorFragmentBinding(
        ConstraintLayout rootView,
        AmountEditText mlmAmountDisplay,
        FrameLayout mlmCardIconItemContainer,
        CardView mlmCardInfoContainer,
        CanvasImageView mlmCardInfoImage,
        AndesTextView mlmCardInfoText,
        AndesButton mlmContinueButton,
        ScrollView mlmInputLayout,
        PresetsView mlmPresetsContainer
    ) {
        this.rootView = rootView;
        this.mlmAmountDisplay = mlmAmountDisplay;
        this.mlmCardIconItemContainer = mlmCardIconItemContainer;
        this.mlmCardInfoContainer = mlmCardInfoContainer;
        this.mlmCardInfoImage = mlmCardInfoImage;
        this.mlmCardInfoText = mlmCardInfoText;
        this.mlmContinueButton = mlmContinueButton;
        this.mlmInputLayout = mlmInputLayout;
        this.mlmPresetsContainer = mlmPresetsContainer;
    }

    /**
     * Each lookup runs only after the previous one succeeded, with id reassigned first, so a
     * failure names the first missing ID in this order. If mlm_continue_button and
     * mlm_presets_container are both absent, only mlm_continue_button is reported, and the last
     * two IDs are never searched.
     */
    public static MlmCalculatorFragmentBinding bind(View view) {
        int id = MoneyInViewIds.mlm_amount_display;
        AmountEditText mlmAmountDisplay = (AmountEditText) ViewBindings.findChildViewById(view, id);
        if (mlmAmountDisplay != null) {
            id = MoneyInViewIds.mlm_card_icon_item_container;
            FrameLayout mlmCardIconItemContainer = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (mlmCardIconItemContainer != null) {
                id = MoneyInViewIds.mlm_card_info_container;
                CardView mlmCardInfoContainer = (CardView) ViewBindings.findChildViewById(view, id);
                if (mlmCardInfoContainer != null) {
                    id = MoneyInViewIds.mlm_card_info_image;
                    CanvasImageView mlmCardInfoImage = (CanvasImageView) ViewBindings.findChildViewById(view, id);
                    if (mlmCardInfoImage != null) {
                        id = MoneyInViewIds.mlm_card_info_text;
                        AndesTextView mlmCardInfoText = (AndesTextView) ViewBindings.findChildViewById(view, id);
                        if (mlmCardInfoText != null) {
                            id = MoneyInViewIds.mlm_continue_button;
                            AndesButton mlmContinueButton = (AndesButton) ViewBindings.findChildViewById(view, id);
                            if (mlmContinueButton != null) {
                                id = MoneyInViewIds.mlm_input_layout;
                                ScrollView mlmInputLayout = (ScrollView) ViewBindings.findChildViewById(view, id);
                                if (mlmInputLayout != null) {
                                    id = MoneyInViewIds.mlm_presets_container;
                                    // Eighth and last lookup; the root is cast to ConstraintLayout
                                    // only after it succeeds, so a root of another type fails with
                                    // ClassCastException only once every child exists.
                                    PresetsView mlmPresetsContainer = (PresetsView) ViewBindings.findChildViewById(view, id);
                                    if (mlmPresetsContainer != null) {
                                        return new MlmCalculatorFragmentBinding(
                                            (ConstraintLayout) view,
                                            mlmAmountDisplay,
                                            mlmCardIconItemContainer,
                                            mlmCardInfoContainer,
                                            mlmCardInfoImage,
                                            mlmCardInfoText,
                                            mlmContinueButton,
                                            mlmInputLayout,
                                            mlmPresetsContainer
                                        );
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static MlmCalculatorFragmentBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and attachToRoot false, so the root comes back unattached with
        // its layout_ attributes unapplied; the caller must attach getRoot to a parent or window.
        return bind(inflater.inflate(LayoutIds.moneyin_v2_mlm_calculator_fragment, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
