/*
 * Binds the Debin transaction-detail layout to typed fields. inflate inflates the layout with no
 * parent and passes its root to bind. bind looks up each required child by ID and either builds
 * the binding or throws. The lookups run in a fixed order and stop at the first missing view, so
 * the exception names only that one ID. The icon container and divider must be present, but they
 * are not kept as fields, so callers can reach only the root, the four labels and the logo.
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

public final class DebinTransactionDetailBinding implements ViewBinding {

    /**
     * Root of the bound layout, cast from the view given to bind; getRoot returns this same
     * object.
     */
    public final ConstraintLayout rootView;

    public final AndesTextView accountLabel;

    public final AndesTextView amountLabel;

    public final CanvasImageView bankLogo;

    public final AndesTextView bankNameLabel;

    public final AndesTextView fromLabel;

    /**
     * Private, so instances come only from bind after every child has passed its null check;
     * bankIconContainer and divider arrive here but are dropped, and only the root plus five
     * children are stored.
     */
    private DebinTransactionDetailBinding(final ConstraintLayout rootView, final AndesTextView accountLabel, final AndesTextView amountLabel, final FrameLayout bankIconContainer, final CanvasImageView bankLogo, final AndesTextView bankNameLabel, final ImageView divider, final AndesTextView fromLabel) {
        this.rootView = rootView;
        this.accountLabel = accountLabel;
        this.amountLabel = amountLabel;
        this.bankLogo = bankLogo;
        this.bankNameLabel = bankNameLabel;
        this.fromLabel = fromLabel;
    }

    public static DebinTransactionDetailBinding bind(final View rootView) {
        // id is overwritten before every lookup, so when a lookup returns null and control falls
        // out of the nested ifs it still holds the failing ID; for example, with bank_logo absent
        // the first three checks pass and the message reports bank_logo's resource name.
        int id;
        id = MoneyInViewIds.account_label;
        final AndesTextView accountLabel = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
        if (accountLabel != null) {
            id = MoneyInViewIds.amount_label;
            final AndesTextView amountLabel = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
            if (amountLabel != null) {
                id = MoneyInViewIds.bank_icon_container;
                final FrameLayout bankIconContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                if (bankIconContainer != null) {
                    id = MoneyInViewIds.bank_logo;
                    final CanvasImageView bankLogo = (CanvasImageView) ViewBindings.findChildViewById(rootView, id);
                    if (bankLogo != null) {
                        id = MoneyInViewIds.bank_name_label;
                        final AndesTextView bankNameLabel = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                        if (bankNameLabel != null) {
                            id = MoneyInViewIds.divider;
                            final ImageView divider = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (divider != null) {
                                id = MoneyInViewIds.from_label;
                                final AndesTextView fromLabel = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                                if (fromLabel != null) {
                                    // The cast assumes the layout's root is a ConstraintLayout;
                                    // any other root type fails here with ClassCastException, not
                                    // with the missing-view exception.
                                    return new DebinTransactionDetailBinding((ConstraintLayout) rootView, accountLabel, amountLabel, bankIconContainer, bankLogo, bankNameLabel, divider, fromLabel);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric ID into its
        // readable resource name for the message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * The null parent and false attachToRoot leave the returned root detached, so the caller must
     * add getRoot() to a view hierarchy itself.
     */
    public static DebinTransactionDetailBinding inflate(final LayoutInflater inflater) {
        final int resource = LayoutIds.moneyin_v2_ui_components_debin_transaction_detail;
        final View root = inflater.inflate(resource, null, false);
        return bind(root);
    }
}
