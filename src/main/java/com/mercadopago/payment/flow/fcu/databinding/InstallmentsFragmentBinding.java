/*
 * Binds the installments layout. inflate hands the inflated tree to bind, which resolves seven
 * child IDs in a fixed order. It builds the binding only when every one is found; otherwise it
 * throws with the resource name of the first ID that is missing. The found views go to the private
 * constructor, which fills the public final fields alongside the ConstraintLayout root.
 */
package com.mercadopago.payment.flow.fcu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.mercadopago.android.point_ui.components.bankPromotions.BankPromotionsView;
import com.mercadopago.payment.flow.fcu.FcuViewIds;
import com.mercadopago.payment.flow.fcu.LayoutRes;
import com.mercadopago.payment.flow.fcu.widget.LayoutStateView;

public final class InstallmentsFragmentBinding implements ViewBinding {

    /**
     * The root passed to bind, cast to ConstraintLayout, and the object getRoot returns.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final BankPromotionsView bankPromotionsComponent;

    @NonNull
    public final AndesButton buttonFinanceLink;

    @NonNull
    public final LayoutStateView installmentsFragmentLayoutStateView;

    @NonNull
    public final ImageView ivPromo;

    @NonNull
    public final AndesButton noPromosContinue;

    /**
     * A ConstraintLayout child rather than a leaf view; it is looked up last, so it is the one
     * named when it alone is missing.
     */
    @NonNull
    public final ConstraintLayout noPromotionsAvailableShield;

    /**
     * Private; only bind calls it, after each of its seven lookups returned non-null.
     */
    private InstallmentsFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull BankPromotionsView bankPromotionsComponent, @NonNull ScrollView bankPromotionsScrollView, @NonNull AndesButton buttonFinanceLink, @NonNull LayoutStateView installmentsFragmentLayoutStateView, @NonNull ImageView ivPromo, @NonNull AndesButton noPromosContinue, @NonNull ConstraintLayout noPromotionsAvailableShield) {
        this.rootView = rootView;
        this.bankPromotionsComponent = bankPromotionsComponent;
        this.buttonFinanceLink = buttonFinanceLink;
        this.installmentsFragmentLayoutStateView = installmentsFragmentLayoutStateView;
        this.ivPromo = ivPromo;
        this.noPromosContinue = noPromosContinue;
        this.noPromotionsAvailableShield = noPromotionsAvailableShield;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static InstallmentsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with no parent leaves the tree unattached, so whoever calls this must place
        // getRoot() into a container.
        return bind(inflater.inflate(LayoutRes.payment_flow_fcu_fragment_installments, null, false));
    }

    @NonNull
    public static InstallmentsFragmentBinding bind(@NonNull View rootView) {
        // Tracks the lookup in progress so that, after falling out of the labeled block, the
        // failing ID is still known.
        int id;
        missingId: {
            // Lookup order decides which ID is reported: if both bank_promotions_component and
            // iv_promo are absent, only bank_promotions_component is named, because the chain
            // stops at the first null.
            id = FcuViewIds.bank_promotions_component;
            BankPromotionsView bankPromotionsComponent = (BankPromotionsView) ViewBindings.findChildViewById(rootView, id);
            if (bankPromotionsComponent != null) {
                id = FcuViewIds.bank_promotions_scrollview;
                // Searched below rootView; a view with this ID of a non-ScrollView class makes the
                // cast throw ClassCastException instead of the missing-view error.
                ScrollView bankPromotionsScrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
                if (bankPromotionsScrollView != null) {
                    id = FcuViewIds.button_finance_link;
                    AndesButton buttonFinanceLink = (AndesButton) ViewBindings.findChildViewById(rootView, id);
                    if (buttonFinanceLink != null) {
                        id = FcuViewIds.installments_fragment_layout_state_view;
                        LayoutStateView installmentsFragmentLayoutStateView = (LayoutStateView) ViewBindings.findChildViewById(rootView, id);
                        if (installmentsFragmentLayoutStateView != null) {
                            id = FcuViewIds.iv_promo;
                            ImageView ivPromo = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (ivPromo != null) {
                                id = FcuViewIds.no_promos_continue;
                                AndesButton noPromosContinue = (AndesButton) ViewBindings.findChildViewById(rootView, id);
                                if (noPromosContinue != null) {
                                    id = FcuViewIds.no_promotions_available_shield;
                                    ConstraintLayout noPromotionsAvailableShield = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (noPromotionsAvailableShield != null) {
                                        // Only reached with all seven views non-null; casting
                                        // rootView throws ClassCastException if the layout root is
                                        // not a ConstraintLayout.
                                        return new InstallmentsFragmentBinding((ConstraintLayout) rootView, bankPromotionsComponent, bankPromotionsScrollView, buttonFinanceLink, installmentsFragmentLayoutStateView, ivPromo, noPromosContinue, noPromotionsAvailableShield);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Converts the int ID left over from the failed check into its readable resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing required view is reported as a NullPointerException, thrown at bind time.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
