/*
 * Gives typed access to a bottom-sheet form layout rooted at a ConstraintLayout. It contains a
 * data container, a scroll view, a title, a payment-method info component and a RecyclerView of
 * actions. inflate creates the tree detached from any parent and hands it to bind. bind checks
 * five child ids in order and stores three of them alongside the root, and the first missing one
 * produces an exception that names it.
 */
package com.mercadopago.android.moneyout.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.moneyout.LayoutResources;
import com.mercadopago.android.moneyout.ViewIds;
import com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.transferCheckout.alternativePaymentMethodSelector.AlternativePaymentMethodInfoComponent;

public final class TransferPaymentMethodSelectorBottomSheetFormBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RecyclerView actionsRecycler;

    @NonNull
    public final AlternativePaymentMethodInfoComponent paymentMethodInfo;

    @NonNull
    public final AndesTextView screenTitle;

    /**
     * allDataContainer and scrollView must be present for bind to succeed, but they are not stored
     * in fields.
     */
    private TransferPaymentMethodSelectorBottomSheetFormBinding(
      @NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout allDataContainer,
      @NonNull RecyclerView actionsRecycler,
      @NonNull AlternativePaymentMethodInfoComponent paymentMethodInfo,
      @NonNull AndesTextView screenTitle,
      @NonNull NestedScrollView scrollView)
    {
        this.rootLayout = rootLayout;
        this.actionsRecycler = actionsRecycler;
        this.paymentMethodInfo = paymentMethodInfo;
        this.screenTitle = screenTitle;
    }

    @NonNull
    public static TransferPaymentMethodSelectorBottomSheetFormBinding bind(@NonNull View rootView) {
        // id is updated before each lookup so the throw below can name whichever view was absent.
        // For example, a missing scroll_view leaves id at ViewIds.scroll_view after the four
        // earlier checks pass.
        int id = ViewIds.all_data_container;
        ConstraintLayout allDataContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if(allDataContainer != null) {
            id = ViewIds.payment_method_card_actions_rv;
            RecyclerView actionsRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if(actionsRecycler != null) {
                id = ViewIds.payment_method_card_info;
                AlternativePaymentMethodInfoComponent paymentMethodInfo = (AlternativePaymentMethodInfoComponent) ViewBindings.findChildViewById(rootView, id);
                if(paymentMethodInfo != null) {
                    id = ViewIds.screen_title;
                    AndesTextView screenTitle = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                    if(screenTitle != null) {
                        id = ViewIds.scroll_view;
                        NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
                        if(scrollView != null) {
                            // The root cast assumes a ConstraintLayout and throws
                            // ClassCastException for any other root type.
                            return new TransferPaymentMethodSelectorBottomSheetFormBinding((ConstraintLayout)rootView, allDataContainer, actionsRecycler, paymentMethodInfo, screenTitle, scrollView);
                        }
                    }
                }
            }
        }
        throw new NullPointerException((new StringBuilder()).append("Missing required view with ID: ").append(rootView.getResources().getResourceName(id)).toString());
    }

    @NonNull
    public static TransferPaymentMethodSelectorBottomSheetFormBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without attaching to a parent, so the caller must add the returned root to a
        // container or dialog.
        View view = inflater.inflate(LayoutResources.moneyout_transfer_payment_method_selector_bottom_sheet_form, null, false);
        return bind(view);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

}
