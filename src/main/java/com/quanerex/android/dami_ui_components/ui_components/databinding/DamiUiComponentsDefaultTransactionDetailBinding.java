/*
 * Holds one inflated transaction-detail tree: the root LinearLayout and five child views, looked
 * up once so callers read fields instead of searching the tree. Both inflate overloads build the
 * tree from the layout resource and pass it to bind, which is the only place an instance is made.
 * bind finds each id in a fixed order and calls the private constructor only when all five are
 * present. Otherwise it throws, naming the first missing id.
 */
package com.quanerex.android.dami_ui_components.ui_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.everest_canvas.core.component.CanvasImageView;
import com.quanerex.android.dami_ui_components.ui_components.R;

/**
 * Binding of dami_ui_components_default_transaction_detail, the way view binding generates it, with the views DefaultTransactionDetail reads.
 */
public final class DamiUiComponentsDefaultTransactionDetailBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView transactionAmount;

    @NonNull
    public final TextView transactionTopLabel;

    @NonNull
    public final CanvasImageView transactionIcon;

    @NonNull
    public final TextView transactionMainLabel;

    @NonNull
    public final TextView transactionSecondaryLabel;

    private DamiUiComponentsDefaultTransactionDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView transactionAmount, @NonNull TextView transactionTopLabel, @NonNull CanvasImageView transactionIcon, @NonNull TextView transactionMainLabel, @NonNull TextView transactionSecondaryLabel) {
        this.rootView = rootView;
        this.transactionAmount = transactionAmount;
        this.transactionTopLabel = transactionTopLabel;
        this.transactionIcon = transactionIcon;
        this.transactionMainLabel = transactionMainLabel;
        this.transactionSecondaryLabel = transactionSecondaryLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DamiUiComponentsDefaultTransactionDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DamiUiComponentsDefaultTransactionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed even when attachToParent is true. Here the parent only supplies layout
        // params, and attaching by hand below keeps root as the layout's own top view, whereas an
        // inflater asked to attach would return the parent.
        View root = inflater.inflate(R.layout.dami_ui_components_default_transaction_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DamiUiComponentsDefaultTransactionDetailBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the id whose
        // lookup just failed.
        int id;
        // A break skips the return and lands on the error path after the block. A full pass always
        // returns, so that path runs only for a missing view.
        missingId: {
        id = R.id.transaction_amount;
        TextView transactionAmount = ViewBindings.findChildViewById(rootView, id);
        if (transactionAmount == null) {
            break missingId;
        }

        id = R.id.transaction_top_label;
        TextView transactionTopLabel = ViewBindings.findChildViewById(rootView, id);
        if (transactionTopLabel == null) {
            break missingId;
        }

        id = R.id.transaction_icon;
        CanvasImageView transactionIcon = ViewBindings.findChildViewById(rootView, id);
        if (transactionIcon == null) {
            break missingId;
        }

        id = R.id.transaction_main_label;
        TextView transactionMainLabel = ViewBindings.findChildViewById(rootView, id);
        if (transactionMainLabel == null) {
            break missingId;
        }

        id = R.id.transaction_secondary_label;
        TextView transactionSecondaryLabel = ViewBindings.findChildViewById(rootView, id);
        if (transactionSecondaryLabel == null) {
            break missingId;
        }

        return new DamiUiComponentsDefaultTransactionDetailBinding((LinearLayout) rootView, transactionAmount, transactionTopLabel, transactionIcon, transactionMainLabel, transactionSecondaryLabel);
        }
        // Example: if transaction_amount is found but transaction_top_label is not, id still holds
        // R.id.transaction_top_label, and the message ends with that name in package:id/name form.
        // When several views are missing, only the first in lookup order is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
