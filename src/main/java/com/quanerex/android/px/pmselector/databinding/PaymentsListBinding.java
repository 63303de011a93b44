/*
 * Binds a layout that has a subtitle text view and two RecyclerViews. inflate creates an
 * unattached view tree from the layout id and hands it to bind. bind finds header_subtitle,
 * new_payment_list and payment_method_list in that order. Only when all three are found does it
 * build an instance that exposes them, together with the root, as non-null final fields. Otherwise
 * it throws a NullPointerException with the resource name of the first missing view.
 */
package com.quanerex.android.px.pmselector.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.px.pmselector.LayoutIds;
import com.quanerex.android.px.pmselector.ViewIds;

public final class PaymentsListBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AndesTextView headerSubtitle;

    /**
     * Both lists share the RecyclerView type, so the binding tells them apart only by the id each
     * was found under.
     */
    @NonNull
    public final RecyclerView newPaymentList;

    @NonNull
    public final RecyclerView paymentMethodList;

    private PaymentsListBinding(@NonNull ConstraintLayout rootView, @NonNull AndesTextView headerSubtitle,
            @NonNull RecyclerView newPaymentList, @NonNull RecyclerView paymentMethodList) {
        this.rootView = rootView;
        this.headerSubtitle = headerSubtitle;
        this.newPaymentList = newPaymentList;
        this.paymentMethodList = paymentMethodList;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static PaymentsListBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(LayoutIds.px_pmselector_payments_list, null, false));
    }

    @NonNull
    public static PaymentsListBinding bind(@NonNull View rootView) {
        // Leaving the block keeps the id of the first required view that was not found.
        int id;
        missingId: {
            id = ViewIds.header_subtitle;
            AndesTextView headerSubtitle = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (headerSubtitle == null) {
                break missingId;
            }

            id = ViewIds.new_payment_list;
            // The two lists are found by separate ids. If those ids were swapped in ViewIds, each
            // field would bind to the other list without any error, because the types match.
            RecyclerView newPaymentList = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (newPaymentList == null) {
                break missingId;
            }

            id = ViewIds.payment_method_list;
            RecyclerView paymentMethodList = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (paymentMethodList == null) {
                break missingId;
            }

            // The root is cast last, so a root that is not a ConstraintLayout throws
            // ClassCastException only after all three lookups succeed.
            return new PaymentsListBinding((ConstraintLayout) rootView, headerSubtitle, newPaymentList,
                    paymentMethodList);
        }
        // For example, a layout with the subtitle but no new_payment_list breaks out after the
        // second lookup. The message then ends with that entry's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
