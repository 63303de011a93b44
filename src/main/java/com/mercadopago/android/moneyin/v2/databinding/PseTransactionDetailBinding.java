/*
 * Builds a typed holder of view references for the PSE transaction detail layout, so callers can
 * reach its labels and shapes without looking them up by ID each time. The static bind method
 * finds each required child under a given root, checks them one at a time in a fixed order, and
 * stops at the first one that is absent. inflate creates the layout from its resource and passes
 * the new view to bind. Once built, the holder is immutable: every field is final and set once in
 * the private constructor.
 */
package com.mercadopago.android.moneyin.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.moneyin.v2.LayoutIds;
import com.mercadopago.android.moneyin.v2.MoneyInViewIds;

public final class PseTransactionDetailBinding implements ViewBinding {
    /**
     * The root of the layout, returned by getRoot; every other field is a descendant found under
     * it.
     */
    public final ConstraintLayout rootView;
    public final AndesTextView accountLabel;
    public final AndesTextView amountLabel;
    public final AndesTextView destinationBankName;
    public final AndesTextView destinationLabel;
    public final AndesTextView divider;
    public final AndesTextView fromLabel;
    /**
     * The three shape fields are kept as plain View with no cast, so bind accepts any element type
     * for them.
     */
    public final View fromShape;
    public final View fromToShape;
    public final AndesTextView identificationLabel;
    public final AndesTextView originBankName;
    public final View toShape;

    /**
     * Private, so instances come only from bind, which calls this only after every lookup returned
     * non-null; no field of a built binding is null.
     */
    private PseTransactionDetailBinding(ConstraintLayout rootView, AndesTextView accountLabel,
                                        AndesTextView amountLabel, AndesTextView destinationBankName,
                                        AndesTextView destinationLabel, AndesTextView divider, AndesTextView fromLabel,
                                        View fromShape, View fromToShape, AndesTextView identificationLabel,
                                        AndesTextView originBankName, View toShape) {
        this.rootView = rootView;
        this.accountLabel = accountLabel;
        this.amountLabel = amountLabel;
        this.destinationBankName = destinationBankName;
        this.destinationLabel = destinationLabel;
        this.divider = divider;
        this.fromLabel = fromLabel;
        this.fromShape = fromShape;
        this.fromToShape = fromToShape;
        this.identificationLabel = identificationLabel;
        this.originBankName = originBankName;
        this.toShape = toShape;
    }

    /**
     * @return la vista raíz (root) del layout del detalle de la transacción
     */
    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Looks up the twelve children by ID under rootView through nested null checks, in the same
     * order as the fields. It returns a binding only when all are present and otherwise throws a
     * NullPointerException naming the first missing ID. Casts to AndesTextView fail with
     * ClassCastException if the found view has another type.
     */
    public static PseTransactionDetailBinding bind(View rootView) {
        // id is reassigned before each lookup, so when a check fails it still holds the ID that
        // was just tried, and the error message below can name it.
        int id = MoneyInViewIds.account_label;
        AndesTextView accountLabel = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
        if (accountLabel != null) {
            id = MoneyInViewIds.amount_label;
            AndesTextView amountLabel = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
            if (amountLabel != null) {
                id = MoneyInViewIds.destination_bank_name;
                AndesTextView destinationBankName = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                if (destinationBankName != null) {
                    id = MoneyInViewIds.destination_label;
                    AndesTextView destinationLabel = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                    if (destinationLabel != null) {
                        // The divider is the text between the two banks (an AndesTextView in the layout). Another
                        // element type raises ClassCastException here.
                        id = MoneyInViewIds.divider;
                        AndesTextView divider = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                        if (divider != null) {
                            id = MoneyInViewIds.from_label;
                            AndesTextView fromLabel = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                            if (fromLabel != null) {
                                id = MoneyInViewIds.from_shape;
                                View fromShape = ViewBindings.findChildViewById(rootView, id);
                                if (fromShape != null) {
                                    id = MoneyInViewIds.from_to_shape;
                                    View fromToShape = ViewBindings.findChildViewById(rootView, id);
                                    if (fromToShape != null) {
                                        id = MoneyInViewIds.identification_label;
                                        AndesTextView identificationLabel = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                                        if (identificationLabel != null) {
                                            id = MoneyInViewIds.origin_bank_name;
                                            AndesTextView originBankName = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                                            if (originBankName != null) {
                                                id = MoneyInViewIds.to_shape;
                                                View toShape = ViewBindings.findChildViewById(rootView, id);
                                                if (toShape != null) {
                                                    // The root itself must be a ConstraintLayout; any
                                                    // other root type raises ClassCastException here,
                                                    // even when all children were found.
                                                    return new PseTransactionDetailBinding((ConstraintLayout) rootView,
                                                            accountLabel, amountLabel, destinationBankName, destinationLabel, divider,
                                                            fromLabel, fromShape, fromToShape, identificationLabel, originBankName, toShape);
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
        // Reached only when a lookup returned null. For example, if account_label is found but
        // amount_label is not, id still holds amount_label, and the message carries that resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates the layout resource and binds it in one step, so the same missing-view or
     * wrong-type failures as bind can surface here.
     */
    public static PseTransactionDetailBinding inflate(LayoutInflater inflater) {
        int layout = LayoutIds.moneyin_v2_ui_components_pse_transaction_detail;
        // Inflated with no parent and without attaching, so the caller must add getRoot to a
        // container itself, and the root gets no layout params from a parent.
        View view = inflater.inflate(layout, null, false);
        return bind(view);
    }
}
