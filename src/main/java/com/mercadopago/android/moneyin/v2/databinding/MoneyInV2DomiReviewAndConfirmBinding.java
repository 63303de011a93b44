/*
 * Binds the domi review-and-confirm screen under a ConstraintLayout root: a next-deposit message,
 * four review sections for account, amount, frequency type and frequency date, a title, terms
 * text, a confirm button, two cards, a scroll container, an error frame and a loading screen. bind
 * runs thirteen lookups in a fixed order and throws naming the first missing ID, and inflate
 * creates the layout unattached and delegates to bind.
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
import com.quanerex.android.andesui.card.AndesCard;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.dami_ui_components.custom_components.LoadingScreen;
import com.quanerex.android.dami_ui_components.custom_components.SecondaryMessageComponent;
import com.mercadopago.android.moneyin.v2.LayoutIds;
import com.mercadopago.android.moneyin.v2.MoneyInViewIds;
import com.mercadopago.android.moneyin.v2.commons.ui.MoneyInV2RyCComponent;

public final class MoneyInV2DomiReviewAndConfirmBinding implements ViewBinding {

    public final SecondaryMessageComponent acNextDeposit;

    /**
     * The four section fields share one type, so only the ID each was found under tells them
     * apart: account, amount, frecuency_type and frequency_date.
     */
    public final MoneyInV2RyCComponent domiRycAccountSection;

    public final MoneyInV2RyCComponent domiRycAmountSection;

    public final AndesButton domiRycButton;

    public final MoneyInV2RyCComponent domiRycFrecuencyTypeSection;

    public final MoneyInV2RyCComponent domiRycFrequencyDateSection;

    public final AndesTextView domiRycTitle;

    public final FrameLayout errorViewRyc;

    public final LoadingScreen loadingRyc;

    public final ConstraintLayout rootView;

    public final ScrollView svRycContainer;

    public final AndesTextView tvTermsAndConditions;

    /**
     * Parameters follow bind's lookup order, with the two card arguments between the button and
     * the frequency sections. Inserting a view means keeping these positions aligned with the call
     * in bind. Only bind calls this, and only after every lookup succeeds.
     */
    private MoneyInV2DomiReviewAndConfirmBinding(ConstraintLayout constraintLayout, SecondaryMessageComponent secondaryMessageComponent, MoneyInV2RyCComponent moneyInV2RyCComponent, MoneyInV2RyCComponent moneyInV2RyCComponent2, AndesButton andesButton, AndesCard andesCard, AndesCard andesCard2, MoneyInV2RyCComponent moneyInV2RyCComponent3, MoneyInV2RyCComponent moneyInV2RyCComponent4, AndesTextView andesTextView, FrameLayout frameLayout, LoadingScreen loadingScreen, ScrollView scrollView, AndesTextView andesTextView2) {
        this.rootView = constraintLayout;
        this.acNextDeposit = secondaryMessageComponent;
        this.domiRycAccountSection = moneyInV2RyCComponent;
        this.domiRycAmountSection = moneyInV2RyCComponent2;
        this.domiRycButton = andesButton;
        this.domiRycFrecuencyTypeSection = moneyInV2RyCComponent3;
        this.domiRycFrequencyDateSection = moneyInV2RyCComponent4;
        this.domiRycTitle = andesTextView;
        this.errorViewRyc = frameLayout;
        this.loadingRyc = loadingScreen;
        this.svRycContainer = scrollView;
        this.tvTermsAndConditions = andesTextView2;
    }

    public static MoneyInV2DomiReviewAndConfirmBinding bind(View view) {
        // i2 is overwritten before each lookup, so on failure it names the first absent ID in the
        // order checked below, and the remaining lookups are skipped.
        int i2 = MoneyInViewIds.ac_next_deposit;
        SecondaryMessageComponent secondaryMessageComponent = (SecondaryMessageComponent) ViewBindings.findChildViewById(view, i2);
        if (secondaryMessageComponent != null) {
            i2 = MoneyInViewIds.domi_ryc_account_section;
            MoneyInV2RyCComponent moneyInV2RyCComponent = (MoneyInV2RyCComponent) ViewBindings.findChildViewById(view, i2);
            if (moneyInV2RyCComponent != null) {
                i2 = MoneyInViewIds.domi_ryc_amount_section;
                MoneyInV2RyCComponent moneyInV2RyCComponent2 = (MoneyInV2RyCComponent) ViewBindings.findChildViewById(view, i2);
                if (moneyInV2RyCComponent2 != null) {
                    i2 = MoneyInViewIds.domi_ryc_button;
                    AndesButton andesButton = (AndesButton) ViewBindings.findChildViewById(view, i2);
                    if (andesButton != null) {
                        // Both card IDs are required, and bind fails if either is absent from the
                        // layout.
                        i2 = MoneyInViewIds.domi_ryc_card1;
                        AndesCard andesCard = (AndesCard) ViewBindings.findChildViewById(view, i2);
                        if (andesCard != null) {
                            i2 = MoneyInViewIds.domi_ryc_card2;
                            AndesCard andesCard2 = (AndesCard) ViewBindings.findChildViewById(view, i2);
                            if (andesCard2 != null) {
                                i2 = MoneyInViewIds.domi_ryc_frecuency_type_section;
                                MoneyInV2RyCComponent moneyInV2RyCComponent3 = (MoneyInV2RyCComponent) ViewBindings.findChildViewById(view, i2);
                                if (moneyInV2RyCComponent3 != null) {
                                    i2 = MoneyInViewIds.domi_ryc_frequency_date_section;
                                    MoneyInV2RyCComponent moneyInV2RyCComponent4 = (MoneyInV2RyCComponent) ViewBindings.findChildViewById(view, i2);
                                    if (moneyInV2RyCComponent4 != null) {
                                        i2 = MoneyInViewIds.domi_ryc_title;
                                        AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, i2);
                                        if (andesTextView != null) {
                                            i2 = MoneyInViewIds.error_view_ryc;
                                            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i2);
                                            if (frameLayout != null) {
                                                i2 = MoneyInViewIds.loading_ryc;
                                                LoadingScreen loadingScreen = (LoadingScreen) ViewBindings.findChildViewById(view, i2);
                                                if (loadingScreen != null) {
                                                    i2 = MoneyInViewIds.sv_ryc_container;
                                                    ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view, i2);
                                                    if (scrollView != null) {
                                                        i2 = MoneyInViewIds.tv_terms_and_conditions;
                                                        AndesTextView andesTextView2 = (AndesTextView) ViewBindings.findChildViewById(view, i2);
                                                        if (andesTextView2 != null) {
                                                            // The root is cast last, so any missing child is
                                                            // reported before a wrong root type could raise
                                                            // ClassCastException.
                                                            return new MoneyInV2DomiReviewAndConfirmBinding((ConstraintLayout) view, secondaryMessageComponent, moneyInV2RyCComponent, moneyInV2RyCComponent2, andesButton, andesCard, andesCard2, moneyInV2RyCComponent3, moneyInV2RyCComponent4, andesTextView, frameLayout, loadingScreen, scrollView, andesTextView2);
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
        // getResourceName renders i2 as package:type/name for the message, or throws
        // Resources.NotFoundException if the view's resources do not know the ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }

    public static MoneyInV2DomiReviewAndConfirmBinding inflate(LayoutInflater layoutInflater) {
        // The root comes back detached because the parent is null and attachToRoot is false.
        return bind(layoutInflater.inflate(LayoutIds.moneyin_v2_fragment_domi_review_and_confirm, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
