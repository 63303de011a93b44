/*
 * Binds the review-and-confirm screen of a recurrence flow to typed references: a header, a title,
 * a message, four summary sections, continue and cancel buttons, a scroll container, and loading
 * and error views. inflate creates the layout without a parent and hands its root to bind, which
 * walks fifteen child IDs in a fixed order and builds the binding only when every one of them
 * resolves. Code that uses the binding reaches each view through its public final fields and adds
 * getRoot() to its own container.
 */
package com.mercadopago.android.moneyin.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.card.AndesCard;
import com.quanerex.android.andesui.message.AndesMessage;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.dami_ui_components.custom_components.LoadingScreen;
import com.mercadopago.android.moneyin.v2.R;
import com.mercadopago.android.moneyin.v2.commons.ui.MoneyInV2RyCComponent;
import com.mercadopago.android.moneyin.v2.recurrence.commons.ui_components.HeaderComponent;

public final class RecurrenceReviewAndConfirmDebinBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * Four sections share the MoneyInV2RyCComponent type: account, amount, frequency date and
     * frequency type. Because they are the same type, only the argument position in the
     * constructor decides which view ends up in which field.
     */
    public final MoneyInV2RyCComponent recurrenceRycAccountSection;
    public final MoneyInV2RyCComponent recurrenceRycAmountSection;
    public final AndesButton recurrenceRycCancelButton;
    public final AndesButton recurrenceRycContinueButton;
    public final MoneyInV2RyCComponent recurrenceRycFrequencyDateSection;
    public final MoneyInV2RyCComponent recurrenceRycFrequencyTypeSection;
    public final HeaderComponent recurrenceRycHeader;
    public final AndesMessage recurrenceRycMessage;
    public final AndesTextView recurrenceRycTitle;
    /**
     * loadingRyc, errorViewRyc and rycContainer are distinct children of the root; the binding
     * only holds them and changes the visibility of none.
     */
    public final LoadingScreen loadingRyc;
    public final FrameLayout errorViewRyc;
    public final ScrollView rycContainer;

    /**
     * Arguments arrive in bind's lookup order, which differs from the field order, and many share
     * a type, so swapping two same-typed arguments still compiles but wires views to the wrong
     * fields; for example, moneyInV2RyCComponent3 must be the frequency-date section and
     * moneyInV2RyCComponent4 the frequency-type section.
     */
    private RecurrenceReviewAndConfirmDebinBinding(ConstraintLayout constraintLayout, FrameLayout frameLayout, LoadingScreen loadingScreen, MoneyInV2RyCComponent moneyInV2RyCComponent, MoneyInV2RyCComponent moneyInV2RyCComponent2, ConstraintLayout constraintLayout2, AndesButton andesButton, AndesCard andesCard, AndesCard andesCard2, AndesButton andesButton2, MoneyInV2RyCComponent moneyInV2RyCComponent3, MoneyInV2RyCComponent moneyInV2RyCComponent4, HeaderComponent headerComponent, AndesMessage andesMessage, AndesTextView andesTextView, ScrollView scrollView) {
        this.rootView = constraintLayout;
        this.loadingRyc = loadingScreen;
        this.recurrenceRycAccountSection = moneyInV2RyCComponent;
        this.recurrenceRycAmountSection = moneyInV2RyCComponent2;
        this.recurrenceRycCancelButton = andesButton;
        this.recurrenceRycContinueButton = andesButton2;
        this.recurrenceRycFrequencyDateSection = moneyInV2RyCComponent3;
        this.recurrenceRycFrequencyTypeSection = moneyInV2RyCComponent4;
        this.recurrenceRycHeader = headerComponent;
        this.recurrenceRycMessage = andesMessage;
        this.recurrenceRycTitle = andesTextView;
        this.errorViewRyc = frameLayout;
        this.rycContainer = scrollView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * The layout is inflated without a parent and not attached, so the caller adds getRoot() to
     * its container; bind then validates the freshly inflated tree.
     */
    public static RecurrenceReviewAndConfirmDebinBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.moneyin_v2_fragment_recurrence_review_and_confirm_debin_v2, null, false));
    }

    /**
     * Each required child gets one nested null test in a fixed order; the first null skips every
     * later lookup and falls through to the single throw at the end, so one call reports at most
     * one missing view.
     */
    public static RecurrenceReviewAndConfirmDebinBinding bind(View view) {
        // id is reassigned before each lookup, so at the throw it holds the ID that failed; for
        // example, with the error view, loading screen and account section present but no amount
        // section, the message carries the resource name of recurrence_ryc_amount_section.
        int id = R.id.error_view_ryc;
        FrameLayout frameLayout = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (frameLayout != null) {
            id = R.id.loading_ryc;
            LoadingScreen loadingScreen = (LoadingScreen) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (loadingScreen != null) {
                id = R.id.recurrence_ryc_account_section;
                MoneyInV2RyCComponent moneyInV2RyCComponent = (MoneyInV2RyCComponent) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (moneyInV2RyCComponent != null) {
                    id = R.id.recurrence_ryc_amount_section;
                    MoneyInV2RyCComponent moneyInV2RyCComponent2 = (MoneyInV2RyCComponent) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (moneyInV2RyCComponent2 != null) {
                        // bind also requires the buttons container here and the two cards that
                        // follow, so all three must stay in the layout for bind to succeed.
                        id = R.id.recurrence_ryc_buttons_container;
                        ConstraintLayout constraintLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (constraintLayout != null) {
                            id = R.id.recurrence_ryc_cancel_button;
                            AndesButton andesButton = (AndesButton) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                            if (andesButton != null) {
                                id = R.id.recurrence_ryc_card1;
                                // Every lookup casts to a concrete class, so a child with the
                                // right ID but a different view class fails with
                                // ClassCastException, not with the missing-view message.
                                AndesCard andesCard = (AndesCard) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                if (andesCard != null) {
                                    id = R.id.recurrence_ryc_card2;
                                    AndesCard andesCard2 = (AndesCard) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                    if (andesCard2 != null) {
                                        id = R.id.recurrence_ryc_continue_button;
                                        AndesButton andesButton2 = (AndesButton) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                        if (andesButton2 != null) {
                                            id = R.id.recurrence_ryc_frequency_date_section;
                                            MoneyInV2RyCComponent moneyInV2RyCComponent3 = (MoneyInV2RyCComponent) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                            if (moneyInV2RyCComponent3 != null) {
                                                id = R.id.recurrence_ryc_frequency_type_section;
                                                MoneyInV2RyCComponent moneyInV2RyCComponent4 = (MoneyInV2RyCComponent) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                if (moneyInV2RyCComponent4 != null) {
                                                    id = R.id.recurrence_ryc_header;
                                                    HeaderComponent headerComponent = (HeaderComponent) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                    if (headerComponent != null) {
                                                        id = R.id.recurrence_ryc_message;
                                                        AndesMessage andesMessage = (AndesMessage) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                        if (andesMessage != null) {
                                                            id = R.id.recurrence_ryc_title;
                                                            AndesTextView andesTextView = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                            if (andesTextView != null) {
                                                                id = R.id.ryc_container;
                                                                ScrollView scrollView = (ScrollView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                                if (scrollView != null) {
                                                                    // Only after all fifteen lookups succeed is the root
                                                                    // cast to ConstraintLayout and the binding built; a
                                                                    // root of another type throws ClassCastException
                                                                    // here.
                                                                    return new RecurrenceReviewAndConfirmDebinBinding((ConstraintLayout) view, frameLayout, loadingScreen, moneyInV2RyCComponent, moneyInV2RyCComponent2, constraintLayout, andesButton, andesCard, andesCard2, andesButton2, moneyInV2RyCComponent3, moneyInV2RyCComponent4, headerComponent, andesMessage, andesTextView, scrollView);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the integer ID into its resource name so the message is readable;
        // the exception type is NullPointerException whichever view was missing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
