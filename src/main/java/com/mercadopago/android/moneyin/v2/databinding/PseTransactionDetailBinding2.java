/*
 * Binds the PSE transaction detail layout: origin and destination bank names, the account, amount,
 * identification and direction labels, and three shape views for the from/to graphic. inflate
 * creates the layout detached. bind then looks up eleven children by id in a fixed nested order
 * and returns a binding only if each one is found. The first missing child stops the search, and
 * its resource name goes into a NullPointerException. The root ConstraintLayout backs getRoot.
 */
package com.mercadopago.android.moneyin.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;

public final class PseTransactionDetailBinding2 implements ViewBinding {

    public final AndesTextView accountLabel;

    public final AndesTextView amountLabel;

    public final AndesTextView destinationBankName;

    public final AndesTextView destinationLabel;

    public final AndesTextView fromLabel;

    /**
     * The three shape fields are typed as plain View, so callers get no subclass methods on them
     * without a cast.
     */
    public final View fromShape;

    public final View fromToShape;

    public final AndesTextView identificationLabel;

    public final AndesTextView originBankName;

    public final ConstraintLayout root;

    public final View toShape;

    /**
     * Private, so instances come only from bind, after all eleven lookups have returned non-null
     * views.
     */
    private PseTransactionDetailBinding2(ConstraintLayout rootView, AndesTextView accountLabel2,
            AndesTextView amountLabel2, AndesTextView destinationBankName2, AndesTextView destinationLabel2,
            ImageView divider, AndesTextView fromLabel2, View fromShape2, View fromToShape2,
            AndesTextView identificationLabel2, AndesTextView originBankName2, View toShape2) {
        this.root = rootView;
        this.accountLabel = accountLabel2;
        this.amountLabel = amountLabel2;
        this.destinationBankName = destinationBankName2;
        this.destinationLabel = destinationLabel2;
        this.fromLabel = fromLabel2;
        this.fromShape = fromShape2;
        this.fromToShape = fromToShape2;
        this.identificationLabel = identificationLabel2;
        this.originBankName = originBankName2;
        this.toShape = toShape2;
    }

    @Override
    public View getRoot() {
        return this.root;
    }

    public static PseTransactionDetailBinding2 inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(com.mercadopago.android.moneyin.v2.LayoutIds.moneyin_v2_pse_transaction_detail, null, false));
    }

    /**
     * Each step reassigns id before searching, so at the throw id holds the first id that returned
     * null. For example, when from_shape is missing, accountLabel through fromLabel were found, id
     * equals from_shape and the message names it; from_to_shape, identification_label,
     * origin_bank_name and to_shape are not searched.
     */
    public static PseTransactionDetailBinding2 bind(View view) {
        int id = com.mercadopago.android.moneyin.v2.MoneyInViewIds.account_label;
        AndesTextView accountLabel2 = (AndesTextView) ViewBindings.findChildViewById(view, id);
        if (accountLabel2 != null) {
            id = com.mercadopago.android.moneyin.v2.MoneyInViewIds.amount_label;
            AndesTextView amountLabel2 = (AndesTextView) ViewBindings.findChildViewById(view, id);
            if (amountLabel2 != null) {
                id = com.mercadopago.android.moneyin.v2.MoneyInViewIds.destination_bank_name;
                AndesTextView destinationBankName2 = (AndesTextView) ViewBindings.findChildViewById(view, id);
                if (destinationBankName2 != null) {
                    id = com.mercadopago.android.moneyin.v2.MoneyInViewIds.destination_label;
                    AndesTextView destinationLabel2 = (AndesTextView) ViewBindings.findChildViewById(view, id);
                    if (destinationLabel2 != null) {
                        // The divider must be found for bind to succeed; a layout without it
                        // throws here even if every other child exists.
                        id = com.mercadopago.android.moneyin.v2.MoneyInViewIds.divider;
                        ImageView divider = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (divider != null) {
                            id = com.mercadopago.android.moneyin.v2.MoneyInViewIds.from_label;
                            AndesTextView fromLabel2 = (AndesTextView) ViewBindings.findChildViewById(view, id);
                            if (fromLabel2 != null) {
                                id = com.mercadopago.android.moneyin.v2.MoneyInViewIds.from_shape;
                                // These three lookups have no cast, so any View subclass with the
                                // matching id satisfies them.
                                View fromShape2 = ViewBindings.findChildViewById(view, id);
                                if (fromShape2 != null) {
                                    id = com.mercadopago.android.moneyin.v2.MoneyInViewIds.from_to_shape;
                                    View fromToShape2 = ViewBindings.findChildViewById(view, id);
                                    if (fromToShape2 != null) {
                                        id = com.mercadopago.android.moneyin.v2.MoneyInViewIds.identification_label;
                                        AndesTextView identificationLabel2 = (AndesTextView) ViewBindings.findChildViewById(view, id);
                                        if (identificationLabel2 != null) {
                                            id = com.mercadopago.android.moneyin.v2.MoneyInViewIds.origin_bank_name;
                                            AndesTextView originBankName2 = (AndesTextView) ViewBindings.findChildViewById(view, id);
                                            if (originBankName2 != null) {
                                                id = com.mercadopago.android.moneyin.v2.MoneyInViewIds.to_shape;
                                                View toShape2 = ViewBindings.findChildViewById(view, id);
                                                if (toShape2 != null) {
                                                    // Casting the root may throw ClassCastException if
                                                    // the layout's top view is not a ConstraintLayout,
                                                    // even after all children were found.
                                                    return new PseTransactionDetailBinding2((ConstraintLayout) view, accountLabel2, amountLabel2, destinationBankName2, destinationLabel2, divider, fromLabel2, fromShape2, fromToShape2, identificationLabel2, originBankName2, toShape2);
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
        // getResourceName converts the failing numeric id into its resource name for the exception
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
