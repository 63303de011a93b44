/*
 * Binds the transaction-detail layout by looking up seven required children by id and storing the
 * labels and bank logo in typed final fields. inflate creates the view tree with no parent and
 * hands its root to bind. bind walks the ids in a fixed order, and the first lookup returning null
 * ends the walk and leads to an exception naming that id. An instance exists only when every
 * lookup has succeeded, so no field is null. getRoot returns the root passed in.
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

/**
 * Holds references only; bind fills no text and loads no image, so the labels and logo show
 * whatever the layout defines until the caller sets them.
 */
public final class OpenFinanceTransactionDetailBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AndesTextView accountLabel;
    public final AndesTextView amountLabel;
    public final CanvasImageView bankLogo;
    public final AndesTextView bankNameLabel;
    public final AndesTextView fromLabel;

    /**
     * Private, so only bind creates instances, always with every argument found and non-null.
     */
    private OpenFinanceTransactionDetailBinding(
        ConstraintLayout rootView,
        AndesTextView accountLabel,
        AndesTextView amountLabel,
        FrameLayout bankIconContainer,
        CanvasImageView bankLogo,
        AndesTextView bankNameLabel,
        ImageView divider,
        AndesTextView fromLabel) {
        this.rootView = rootView;
        this.accountLabel = accountLabel;
        this.amountLabel = amountLabel;
        this.bankLogo = bankLogo;
        this.bankNameLabel = bankNameLabel;
        this.fromLabel = fromLabel;
    }

    /**
     * Lookups run account_label, amount_label, bank_icon_container, bank_logo, bank_name_label,
     * divider, from_label. For example, a layout lacking divider gets through the first five,
     * fails at the sixth, and the message names divider; from_label is never checked.
     */
    public static OpenFinanceTransactionDetailBinding bind(View view) {
        // Overwritten before each lookup so that, at the throw, it identifies the lookup that
        // returned null.
        int id;
        // Every failed branch ends at the break below, so the block has one exit that leads to the
        // throw.
        missingId: {
            id = MoneyInViewIds.account_label;
            AndesTextView accountLabel = (AndesTextView) ViewBindings.findChildViewById(view, id);
            if (accountLabel != null) {
                id = MoneyInViewIds.amount_label;
                AndesTextView amountLabel = (AndesTextView) ViewBindings.findChildViewById(view, id);
                if (amountLabel != null) {
                    // The icon container and the divider must be present for bind to succeed, even
                    // though neither is kept as a field.
                    id = MoneyInViewIds.bank_icon_container;
                    FrameLayout bankIconContainer = (FrameLayout) ViewBindings.findChildViewById(view, id);
                    if (bankIconContainer != null) {
                        id = MoneyInViewIds.bank_logo;
                        CanvasImageView bankLogo = (CanvasImageView) ViewBindings.findChildViewById(view, id);
                        if (bankLogo != null) {
                            id = MoneyInViewIds.bank_name_label;
                            AndesTextView bankNameLabel = (AndesTextView) ViewBindings.findChildViewById(view, id);
                            if (bankNameLabel != null) {
                                id = MoneyInViewIds.divider;
                                // Cast to the platform ImageView; a view of another class under
                                // this id raises ClassCastException here.
                                ImageView divider = (ImageView) ViewBindings.findChildViewById(view, id);
                                if (divider != null) {
                                    id = MoneyInViewIds.from_label;
                                    AndesTextView fromLabel = (AndesTextView) ViewBindings.findChildViewById(view, id);
                                    if (fromLabel != null) {
                                        // The root cast happens only after all seven children are
                                        // found, so a non-ConstraintLayout root fails last.
                                        return new OpenFinanceTransactionDetailBinding((ConstraintLayout) view,
                                            accountLabel, amountLabel, bankIconContainer, bankLogo, bankNameLabel,
                                            divider, fromLabel);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // Uses the resource name of the remaining id in the message. The exception is a
        // NullPointerException, so a caller handling an incomplete layout must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static OpenFinanceTransactionDetailBinding inflate(LayoutInflater inflater) {
        // The parent is null and attachToRoot is false, so the returned root is detached and the
        // caller attaches getRoot().
        return bind(inflater.inflate(LayoutIds.moneyin_v2_ui_components_open_finance_transaction_detail, null, false));
    }

    @Override
    public final View getRoot() {
        // Returns the ConstraintLayout given to bind, the ancestor of all looked-up children.
        return rootView;
    }
}
