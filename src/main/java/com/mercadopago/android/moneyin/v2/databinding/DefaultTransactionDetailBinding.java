/*
 * Binds the default transaction-detail layout to typed fields, with the same seven required child
 * IDs and lookup order as the Debin detail binding. inflate creates the view tree with no parent
 * and passes it to bind. bind checks each child in turn and throws as soon as one is missing,
 * naming that ID. bankIconContainer and divider are checked but not stored, so they cannot be
 * changed through this binding.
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

public final class DefaultTransactionDetailBinding implements ViewBinding {

    /**
     * Root of the layout, taken from bind's argument by a cast; it is the view a caller attaches
     * and the one getRoot returns.
     */
    public final ConstraintLayout rootView;

    public final AndesTextView accountLabel;

    public final AndesTextView amountLabel;

    public final CanvasImageView bankLogo;

    public final AndesTextView bankNameLabel;

    public final AndesTextView fromLabel;

    /**
     * Only bind calls this, and only after all seven children were found; two of them, the icon
     * container and the divider, are not kept.
     */
    private DefaultTransactionDetailBinding(final ConstraintLayout rootView, final AndesTextView accountLabel, final AndesTextView amountLabel, final FrameLayout bankIconContainer, final CanvasImageView bankLogo, final AndesTextView bankNameLabel, final ImageView divider, final AndesTextView fromLabel) {
        this.rootView = rootView;
        this.accountLabel = accountLabel;
        this.amountLabel = amountLabel;
        this.bankLogo = bankLogo;
        this.bankNameLabel = bankNameLabel;
        this.fromLabel = fromLabel;
    }

    public static DefaultTransactionDetailBinding bind(final View rootView) {
        // Holds the ID of the current lookup so the failure path after the nested ifs can report
        // which view was missing; if from_label is the only absent view, six checks pass and the
        // message names from_label.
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
                                    // A root of any type other than ConstraintLayout throws
                                    // ClassCastException at this cast.
                                    return new DefaultTransactionDetailBinding((ConstraintLayout) rootView, accountLabel, amountLabel, bankIconContainer, bankLogo, bankNameLabel, divider, fromLabel);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any null lookup ends up here; the numeric ID is turned into its resource name so the
        // error shows a readable name rather than an integer.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Builds a detached tree (null parent, not attached) and binds it; attaching getRoot() is left
     * to the caller.
     */
    public static DefaultTransactionDetailBinding inflate(final LayoutInflater inflater) {
        final int resource = LayoutIds.moneyin_v2_ui_components_default_transaction_detail;
        final View root = inflater.inflate(resource, null, false);
        return bind(root);
    }
}
