/*
 * Gives typed access to the transaction detail layout's labels and bank logo. An instance is built
 * either by inflate, which creates the tree from the layout resource, or by bind on an existing
 * tree. bind looks up each required child by id in order and stops at the first missing one,
 * throwing a NullPointerException that names it; only when all seven are found is the private
 * constructor called.
 */
package com.mercadopago.android.moneyin.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.everest_canvas.core.component.CanvasImageView;
import com.mercadopago.android.moneyin.v2.LayoutIds;
import com.mercadopago.android.moneyin.v2.MoneyInViewIds;

public final class DefaultTransactionDetailBinding2 implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AndesTextView accountLabel;
    public final AndesTextView amountLabel;
    public final CanvasImageView bankLogo;
    public final AndesTextView bankNameLabel;
    public final AndesTextView fromLabel;

    private DefaultTransactionDetailBinding2(ConstraintLayout rootView, AndesTextView accountLabel, AndesTextView amountLabel, FrameLayout bankIconContainer, CanvasImageView bankLogo, AndesTextView bankNameLabel, ImageView divider, AndesTextView fromLabel) {
        this.rootView = rootView;
        this.accountLabel = accountLabel;
        this.amountLabel = amountLabel;
        this.bankLogo = bankLogo;
        this.bankNameLabel = bankNameLabel;
        this.fromLabel = fromLabel;
    }

    /**
     * id is reassigned before each lookup, so when a lookup returns null and control falls out of
     * the nested blocks, it still holds the failing id. For example, if bank_logo is absent, the
     * message names bank_logo, and bank_name_label, divider and from_label are not checked.
     */
    public static DefaultTransactionDetailBinding2 bind(View rootView) {
        int id = MoneyInViewIds.account_label;
        AndesTextView accountLabel = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
        if(accountLabel != null) {
            id = MoneyInViewIds.amount_label;
            AndesTextView amountLabel = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
            if(amountLabel != null) {
                // The bank icon frame and the divider are required too; a layout without either
                // makes bind fail even though every exposed view is present.
                id = MoneyInViewIds.bank_icon_container;
                FrameLayout bankIconContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                if(bankIconContainer != null) {
                    id = MoneyInViewIds.bank_logo;
                    CanvasImageView bankLogo = (CanvasImageView) ViewBindings.findChildViewById(rootView, id);
                    if(bankLogo != null) {
                        id = MoneyInViewIds.bank_name_label;
                        AndesTextView bankNameLabel = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                        if(bankNameLabel != null) {
                            id = MoneyInViewIds.divider;
                            ImageView divider = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if(divider != null) {
                                id = MoneyInViewIds.from_label;
                                AndesTextView fromLabel = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                                if(fromLabel != null) {
                                    // The cast on rootView runs only after all seven children were
                                    // found, so a root of another class raises ClassCastException
                                    // here, not the missing-view error.
                                    return new DefaultTransactionDetailBinding2((ConstraintLayout) rootView, accountLabel, amountLabel, bankIconContainer, bankLogo, bankNameLabel, divider, fromLabel);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName expands the failing id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static DefaultTransactionDetailBinding2 inflate(LayoutInflater inflater) {
        // No parent and attachToRoot false: the tree comes back detached, and the caller must add
        // getRoot to a parent.
        View view = inflater.inflate(LayoutIds.moneyin_v2_default_transaction_detail, null, false);
        return bind(view);
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
