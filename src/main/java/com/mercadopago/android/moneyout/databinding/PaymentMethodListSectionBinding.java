/*
 * Binds the payment method list section: a list title, a RecyclerView for the entries, a total
 * amount with its title, two dividers and a payment button, all under a ConstraintLayout root.
 * inflate builds the layout without a parent and passes it to bind. bind requires seven child ids
 * in a fixed order and throws naming the first one it cannot find, so a returned binding never has
 * a null field.
 */
package com.mercadopago.android.moneyout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.mercadopago.android.moneyout.LayoutResources;
import com.mercadopago.android.moneyout.ViewIds;

public final class PaymentMethodListSectionBinding implements ViewBinding {
    /**
     * The root passed to bind, cast to ConstraintLayout; getRoot returns it.
     */
    public final ConstraintLayout rootView;

    public final View firstDividerTotalAmount;

    public final AndesButton paymentButton;

    public final RecyclerView paymentListRecycler;

    public final TextView paymentListTitle;

    public final View topDivider;

    public final TextView totalAmount;

    public final TextView totalAmountTitle;

    private PaymentMethodListSectionBinding(ConstraintLayout rootView,
        View firstDividerTotalAmount, AndesButton paymentButton,
        RecyclerView paymentListRecycler, TextView paymentListTitle, View topDivider,
        TextView totalAmount, TextView totalAmountTitle) {
        this.rootView = rootView;
        this.firstDividerTotalAmount = firstDividerTotalAmount;
        this.paymentButton = paymentButton;
        this.paymentListRecycler = paymentListRecycler;
        this.paymentListTitle = paymentListTitle;
        this.topDivider = topDivider;
        this.totalAmount = totalAmount;
        this.totalAmountTitle = totalAmountTitle;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static PaymentMethodListSectionBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToParent false leaves the root without LayoutParams from a
        // parent; the caller that adds it to a container must provide them.
        View root = inflater.inflate(LayoutResources.moneyout_ryc_payment_method_list_section, null, false);
        return bind(root);
    }

    /**
     * id always holds the id of the lookup being tried, so a failed check exits the nesting with
     * the right id for the error. For example, if the first six views exist but total_amount_title
     * does not, the message names total_amount_title. A root that is not a ViewGroup has no
     * children to search and fails on first_divider_total_amount.
     */
    public static PaymentMethodListSectionBinding bind(View rootView) {
        int id = ViewIds.first_divider_total_amount;
        View firstDividerTotalAmount = ViewBindings.findChildViewById(rootView, id);
        if (firstDividerTotalAmount != null) {
            id = ViewIds.payment_button;
            AndesButton paymentButton = ViewBindings.findChildViewById(rootView, id);
            if (paymentButton != null) {
                id = ViewIds.payment_list_recycler;
                RecyclerView paymentListRecycler = ViewBindings.findChildViewById(rootView, id);
                if (paymentListRecycler != null) {
                    id = ViewIds.payment_list_title;
                    TextView paymentListTitle = ViewBindings.findChildViewById(rootView, id);
                    if (paymentListTitle != null) {
                        id = ViewIds.top_divider;
                        View topDivider = ViewBindings.findChildViewById(rootView, id);
                        if (topDivider != null) {
                            id = ViewIds.total_amount;
                            TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
                            if (totalAmount != null) {
                                id = ViewIds.total_amount_title;
                                TextView totalAmountTitle = ViewBindings.findChildViewById(rootView, id);
                                if (totalAmountTitle != null) {
                                    // The cast happens inline only after all seven lookups
                                    // succeed; a root that is not a ConstraintLayout throws
                                    // ClassCastException instead of the missing-view error.
                                    return new PaymentMethodListSectionBinding((ConstraintLayout) rootView,
                                        firstDividerTotalAmount, paymentButton, paymentListRecycler, paymentListTitle,
                                        topDivider, totalAmount, totalAmountTitle);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Builds the message from the full resource name of the id that failed, in
        // package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
