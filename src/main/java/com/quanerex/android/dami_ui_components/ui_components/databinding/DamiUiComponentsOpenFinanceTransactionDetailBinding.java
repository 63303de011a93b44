/*
 * Holds one inflated open-finance transaction tree: the root LinearLayout and five child views,
 * four TextViews and one CanvasImageView. inflate builds the tree from the layout resource and
 * passes it to bind. bind looks up the ids in a fixed order and calls the private constructor only
 * when all five are found; a missing one ends in a NullPointerException carrying its resource
 * name.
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
 * Binding of dami_ui_components_open_finance_transaction_detail, the way view binding generates it, with the views OpenFinanceTransactionDetail reads.
 */
public final class DamiUiComponentsOpenFinanceTransactionDetailBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView openFinanceAmount;

    @NonNull
    public final TextView openFinanceFromLabel;

    @NonNull
    public final CanvasImageView openFinanceBankIcon;

    @NonNull
    public final TextView openFinanceBankName;

    @NonNull
    public final TextView openFinanceAccountLabel;

    /**
     * Stores the views bind already found; no lookup or check happens here.
     */
    private DamiUiComponentsOpenFinanceTransactionDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView openFinanceAmount, @NonNull TextView openFinanceFromLabel, @NonNull CanvasImageView openFinanceBankIcon, @NonNull TextView openFinanceBankName, @NonNull TextView openFinanceAccountLabel) {
        this.rootView = rootView;
        this.openFinanceAmount = openFinanceAmount;
        this.openFinanceFromLabel = openFinanceFromLabel;
        this.openFinanceBankIcon = openFinanceBankIcon;
        this.openFinanceBankName = openFinanceBankName;
        this.openFinanceAccountLabel = openFinanceAccountLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DamiUiComponentsOpenFinanceTransactionDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DamiUiComponentsOpenFinanceTransactionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Each call inflates a fresh tree, so each call also yields a fresh binding. Two bindings
        // share views only if bind is called twice on one root.
        View root = inflater.inflate(R.layout.dami_ui_components_open_finance_transaction_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DamiUiComponentsOpenFinanceTransactionDetailBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
        id = R.id.open_finance_amount;
        // findChildViewById searches the root's descendants, not the root itself. It returns null
        // both when no such id exists and when the root is not a ViewGroup, and either case ends
        // in the exception below.
        TextView openFinanceAmount = ViewBindings.findChildViewById(rootView, id);
        if (openFinanceAmount == null) {
            break missingId;
        }

        id = R.id.open_finance_from_label;
        TextView openFinanceFromLabel = ViewBindings.findChildViewById(rootView, id);
        if (openFinanceFromLabel == null) {
            break missingId;
        }

        id = R.id.open_finance_bank_icon;
        CanvasImageView openFinanceBankIcon = ViewBindings.findChildViewById(rootView, id);
        if (openFinanceBankIcon == null) {
            break missingId;
        }

        id = R.id.open_finance_bank_name;
        TextView openFinanceBankName = ViewBindings.findChildViewById(rootView, id);
        if (openFinanceBankName == null) {
            break missingId;
        }

        // This is the last of the five checks. A layout missing only this view still fails, since
        // no field may be left null.
        id = R.id.open_finance_account_label;
        TextView openFinanceAccountLabel = ViewBindings.findChildViewById(rootView, id);
        if (openFinanceAccountLabel == null) {
            break missingId;
        }

        return new DamiUiComponentsOpenFinanceTransactionDetailBinding((LinearLayout) rootView, openFinanceAmount, openFinanceFromLabel, openFinanceBankIcon, openFinanceBankName, openFinanceAccountLabel);
        }
        // The message is built from resources rather than the number, so it reads as
        // package:id/name instead of a raw integer id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
