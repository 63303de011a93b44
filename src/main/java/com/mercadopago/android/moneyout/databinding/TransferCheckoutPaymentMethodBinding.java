/*
 * Binds a payment method component with a ConstraintLayout root and six required children: two
 * action texts, a cell, a container, a list, and a title. inflate builds the tree without a parent
 * and hands it to bind. bind looks up the six ids in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. When all six are found, the root is
 * cast and the private constructor stores the views. The list is held as a RecyclerView, so
 * callers attach its adapter and layout manager through this binding.
 */
package com.mercadopago.android.moneyout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.moneyout.LayoutResources;
import com.mercadopago.android.moneyout.ViewIds;

/**
 * ViewBinding for the moneyout_transfercheckout_payment_method layout.
 */
public final class TransferCheckoutPaymentMethodBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * Second action text, separate from paymentMethodAction; each has its own id and its own
     * reference.
     */
    public final AndesTextView alternativePaymentMethodAction;

    public final AndesTextView paymentMethodAction;

    /**
     * Cell layout found by the payment_method_cell id, stored so callers can change it directly.
     */
    public final LinearLayout paymentMethodCell;

    /**
     * List of payment entries found by its id; its rows can be bound with the item binding type in
     * the same package.
     */
    public final RecyclerView paymentMethodRecycler;

    public final AndesTextView paymentMethodTitle;

    private TransferCheckoutPaymentMethodBinding(
        ConstraintLayout rootView,
        AndesTextView alternativePaymentMethodAction,
        AndesTextView paymentMethodAction,
        LinearLayout paymentMethodCell,
        ConstraintLayout paymentMethodContainer,
        RecyclerView paymentMethodRecycler,
        AndesTextView paymentMethodTitle
    ) {
        this.rootView = rootView;
        this.alternativePaymentMethodAction = alternativePaymentMethodAction;
        this.paymentMethodAction = paymentMethodAction;
        this.paymentMethodCell = paymentMethodCell;
        this.paymentMethodRecycler = paymentMethodRecycler;
        this.paymentMethodTitle = paymentMethodTitle;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Lookup order: alternative action, action, cell, container, list, title. All six must be
     * present, including the container that has no field of its own.
     */
    public static TransferCheckoutPaymentMethodBinding bind(View view) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = ViewIds.alternative_payment_method_action;
            AndesTextView alternativePaymentMethodAction = ViewBindings.findChildViewById(view, id);
            if (alternativePaymentMethodAction == null) {
                break missingId;
            }

            id = ViewIds.payment_method_action;
            AndesTextView paymentMethodAction = ViewBindings.findChildViewById(view, id);
            if (paymentMethodAction == null) {
                break missingId;
            }

            id = ViewIds.payment_method_cell;
            LinearLayout paymentMethodCell = ViewBindings.findChildViewById(view, id);
            if (paymentMethodCell == null) {
                break missingId;
            }

            // The container is checked before the list and title, so a layout without it reports
            // payment_method_container even when the later views are also absent.
            id = ViewIds.payment_method_container;
            ConstraintLayout paymentMethodContainer = ViewBindings.findChildViewById(view, id);
            if (paymentMethodContainer == null) {
                break missingId;
            }

            id = ViewIds.payment_method_recycler;
            RecyclerView paymentMethodRecycler = ViewBindings.findChildViewById(view, id);
            if (paymentMethodRecycler == null) {
                break missingId;
            }

            // Last check. Example: with the first five views present and no title, id is left at
            // ViewIds.payment_method_title when the break fires.
            id = ViewIds.payment_method_title;
            AndesTextView paymentMethodTitle = ViewBindings.findChildViewById(view, id);
            if (paymentMethodTitle == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only once all six lookups have succeeded.
            return new TransferCheckoutPaymentMethodBinding((ConstraintLayout) view, alternativePaymentMethodAction, paymentMethodAction, paymentMethodCell, paymentMethodContainer, paymentMethodRecycler, paymentMethodTitle);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * The root is returned with no parent; the caller attaches it.
     */
    public static TransferCheckoutPaymentMethodBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(LayoutResources.moneyout_transfercheckout_payment_method, null, false));
    }
}
