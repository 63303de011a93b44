/*
 * Binds the domiciliation detail screen layout to typed view references. bind finds thirteen
 * required children under the root by their MoneyInViewIds ids. A lookup runs only if the one
 * before it succeeded, and a single NullPointerException names the first id that was missing. On
 * success a private constructor copies the views into final fields. inflate creates the detail
 * layout from LayoutIds and sends its root through bind, so both entry points apply the same
 * checks.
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
import com.quanerex.android.andesui.message.AndesMessage;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.dami_ui_components.custom_components.LoadingScreen;
import com.quanerex.android.dami_ui_components.custom_components.SecondaryMessageComponent;
import com.mercadopago.android.moneyin.v2.LayoutIds;
import com.mercadopago.android.moneyin.v2.MoneyInViewIds;
import com.mercadopago.android.moneyin.v2.commons.ui.MoneyInV2RyCComponent;

public final class DomiDetailBinding implements ViewBinding {

    /**
     * The view given to bind, cast to ConstraintLayout; getRoot returns this exact object.
     */
    public final ConstraintLayout rootView;

    /**
     * btnPrimary and btnSecondary share a type, so only their position in the constructor call
     * decides which button lands in which field.
     */
    public final AndesButton btnPrimary;

    public final AndesButton btnSecondary;

    /**
     * The four MoneyInV2RyCComponent sections are found in the order account, amount, frequency
     * date, frequency type, and they are stored in that same positional order.
     */
    public final MoneyInV2RyCComponent detailAccountSection;

    public final MoneyInV2RyCComponent detailAmountSection;

    public final MoneyInV2RyCComponent detailFrequencyDateSection;

    public final MoneyInV2RyCComponent detailFrequencyTypeSection;

    public final AndesMessage detailMessage;

    public final SecondaryMessageComponent detailNextDepositSection;

    public final AndesTextView domiDetailTitle;

    public final FrameLayout errorViewDetail;

    public final LoadingScreen loadingDetail;

    public final ScrollView svDetailContainer;

    /**
     * Several parameters share a type (two AndesButtons, four MoneyInV2RyCComponents, two
     * AndesCards), so swapping two of them still compiles but assigns views to the wrong fields;
     * the order must match the call in bind.
     */
    private DomiDetailBinding(ConstraintLayout constraintLayout, AndesButton andesButton, AndesButton andesButton2, MoneyInV2RyCComponent moneyInV2RyCComponent, MoneyInV2RyCComponent moneyInV2RyCComponent2, MoneyInV2RyCComponent moneyInV2RyCComponent3, MoneyInV2RyCComponent moneyInV2RyCComponent4, AndesMessage andesMessage, SecondaryMessageComponent secondaryMessageComponent, AndesCard andesCard, AndesCard andesCard2, AndesTextView andesTextView, FrameLayout frameLayout, LoadingScreen loadingScreen, ScrollView scrollView) {
        this.rootView = constraintLayout;
        this.btnPrimary = andesButton;
        this.btnSecondary = andesButton2;
        this.detailAccountSection = moneyInV2RyCComponent;
        this.detailAmountSection = moneyInV2RyCComponent2;
        this.detailFrequencyDateSection = moneyInV2RyCComponent3;
        this.detailFrequencyTypeSection = moneyInV2RyCComponent4;
        this.detailMessage = andesMessage;
        this.detailNextDepositSection = secondaryMessageComponent;
        this.domiDetailTitle = andesTextView;
        this.errorViewDetail = frameLayout;
        this.loadingDetail = loadingScreen;
        this.svDetailContainer = scrollView;
    }

    /**
     * Each step stores the next id in id before looking it up, so the throw at the end always
     * names the lookup that failed. For example, if everything up to detail_message is found but
     * detail_next_deposit_section is missing, the message names detail_next_deposit_section and no
     * later lookup runs.
     */
    public static DomiDetailBinding bind(View view) {
        int id = MoneyInViewIds.btn_primary;
        // findChildViewById looks only among the root's descendants and returns null on no match;
        // a view of another class under that id fails the cast with ClassCastException, not the
        // null check.
        AndesButton andesButton = (AndesButton) ViewBindings.findChildViewById(view, id);
        if (andesButton != null) {
            id = MoneyInViewIds.btn_secondary;
            AndesButton andesButton2 = (AndesButton) ViewBindings.findChildViewById(view, id);
            if (andesButton2 != null) {
                id = MoneyInViewIds.detail_account_section;
                MoneyInV2RyCComponent moneyInV2RyCComponent = (MoneyInV2RyCComponent) ViewBindings.findChildViewById(view, id);
                if (moneyInV2RyCComponent != null) {
                    id = MoneyInViewIds.detail_amount_section;
                    MoneyInV2RyCComponent moneyInV2RyCComponent2 = (MoneyInV2RyCComponent) ViewBindings.findChildViewById(view, id);
                    if (moneyInV2RyCComponent2 != null) {
                        id = MoneyInViewIds.detail_frequency_date_section;
                        MoneyInV2RyCComponent moneyInV2RyCComponent3 = (MoneyInV2RyCComponent) ViewBindings.findChildViewById(view, id);
                        if (moneyInV2RyCComponent3 != null) {
                            id = MoneyInViewIds.detail_frequency_type_section;
                            MoneyInV2RyCComponent moneyInV2RyCComponent4 = (MoneyInV2RyCComponent) ViewBindings.findChildViewById(view, id);
                            if (moneyInV2RyCComponent4 != null) {
                                id = MoneyInViewIds.detail_message;
                                AndesMessage andesMessage = (AndesMessage) ViewBindings.findChildViewById(view, id);
                                if (andesMessage != null) {
                                    id = MoneyInViewIds.detail_next_deposit_section;
                                    SecondaryMessageComponent secondaryMessageComponent = (SecondaryMessageComponent) ViewBindings.findChildViewById(view, id);
                                    if (secondaryMessageComponent != null) {
                                        // The two card lookups are required like every other
                                        // child: if either id is absent, bind throws.
                                        id = MoneyInViewIds.domi_detail_card1;
                                        AndesCard andesCard = (AndesCard) ViewBindings.findChildViewById(view, id);
                                        if (andesCard != null) {
                                            id = MoneyInViewIds.domi_detail_card2;
                                            AndesCard andesCard2 = (AndesCard) ViewBindings.findChildViewById(view, id);
                                            if (andesCard2 != null) {
                                                id = MoneyInViewIds.domi_detail_title;
                                                AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, id);
                                                if (andesTextView != null) {
                                                    id = MoneyInViewIds.error_view_detail;
                                                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
                                                    if (frameLayout != null) {
                                                        id = MoneyInViewIds.loading_detail;
                                                        LoadingScreen loadingScreen = (LoadingScreen) ViewBindings.findChildViewById(view, id);
                                                        if (loadingScreen != null) {
                                                            id = MoneyInViewIds.sv_detail_container;
                                                            ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view, id);
                                                            if (scrollView != null) {
                                                                // The root cast happens after all thirteen lookups,
                                                                // so a root of the wrong class is reported as
                                                                // ClassCastException only once every child is
                                                                // present.
                                                                return new DomiDetailBinding((ConstraintLayout) view, andesButton, andesButton2, moneyInV2RyCComponent, moneyInV2RyCComponent2, moneyInV2RyCComponent3, moneyInV2RyCComponent4, andesMessage, secondaryMessageComponent, andesCard, andesCard2, andesTextView, frameLayout, loadingScreen, scrollView);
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
        // Only reached through a failed null check; getResourceName turns the numeric id left in
        // id into a readable name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static DomiDetailBinding inflate(LayoutInflater layoutInflater) {
        // Inflated with no parent and not attached, so the caller must add getRoot() to a
        // container; the root's layout_ attributes get no parent LayoutParams here.
        return bind(layoutInflater.inflate(LayoutIds.moneyin_v2_fragment_domi_detail, null, false));
    }

    @Override
    public final View getRoot() {
        // Returns the same view that bind received.
        return this.rootView;
    }
}
