/*
 * Binds the debin transaction detail layout. The inflate overloads inflate it and hand the root to
 * bind. bind looks up five required child views by id and throws if any is missing. The binding
 * keeps the LinearLayout root and exposes the five views as final fields, so holders read them
 * without further lookups.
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
 * Binding of dami_ui_components_debin_transaction_detail, the way view binding generates it, with the views DebinTransactionDetail reads.
 */
public final class DamiUiComponentsDebinTransactionDetailBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView debinAmount;

    @NonNull
    public final TextView debinFromLabel;

    @NonNull
    public final CanvasImageView debinBankIcon;

    @NonNull
    public final TextView debinBankName;

    @NonNull
    public final TextView debinAccountLabel;

    private DamiUiComponentsDebinTransactionDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView debinAmount, @NonNull TextView debinFromLabel, @NonNull CanvasImageView debinBankIcon, @NonNull TextView debinBankName, @NonNull TextView debinAccountLabel) {
        this.rootView = rootView;
        this.debinAmount = debinAmount;
        this.debinFromLabel = debinFromLabel;
        this.debinBankIcon = debinBankIcon;
        this.debinBankName = debinBankName;
        this.debinAccountLabel = debinAccountLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DamiUiComponentsDebinTransactionDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DamiUiComponentsDebinTransactionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is passed only for layout params; attaching happens below when attachToParent is
        // true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.dami_ui_components_debin_transaction_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DamiUiComponentsDebinTransactionDetailBinding bind(@NonNull View rootView) {
        // Holds the id being checked, so after a break it names the view that was not found.
        int id;
        // The labelled block lets each failed lookup skip the constructor and reach the shared
        // error path with one break.
        missingId: {
        id = R.id.debin_amount;
        // A view found with this id but of another class fails the implicit cast here instead of
        // the null check.
        TextView debinAmount = ViewBindings.findChildViewById(rootView, id);
        if (debinAmount == null) {
            break missingId;
        }

        id = R.id.debin_from_label;
        TextView debinFromLabel = ViewBindings.findChildViewById(rootView, id);
        if (debinFromLabel == null) {
            break missingId;
        }

        id = R.id.debin_bank_icon;
        CanvasImageView debinBankIcon = ViewBindings.findChildViewById(rootView, id);
        if (debinBankIcon == null) {
            break missingId;
        }

        id = R.id.debin_bank_name;
        TextView debinBankName = ViewBindings.findChildViewById(rootView, id);
        if (debinBankName == null) {
            break missingId;
        }

        id = R.id.debin_account_label;
        TextView debinAccountLabel = ViewBindings.findChildViewById(rootView, id);
        if (debinAccountLabel == null) {
            break missingId;
        }

        // Reached only when all five lookups succeeded; the cast throws if the layout root is not
        // a LinearLayout.
        return new DamiUiComponentsDebinTransactionDetailBinding((LinearLayout) rootView, debinAmount, debinFromLabel, debinBankIcon, debinBankName, debinAccountLabel);
        }
        // getResourceName turns the last tried id into its package:type/entry name, so a missing
        // bank name view is reported by its debin_bank_name entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
