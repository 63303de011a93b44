/*
 * Wraps a PendingsRowItem that is itself the root of the pending item layout, so bind performs no
 * child lookups: it rejects null and casts the view.
 */
package com.quanerex.android.wallet.home.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.pendings.pendingsview.view.row.PendingsRowItem;
import com.quanerex.android.wallet.home.R;

public final class WalletHomePendingItemBinding implements ViewBinding {

    @NonNull
    public final PendingsRowItem root;

    private WalletHomePendingItemBinding(@NonNull PendingsRowItem root) {
        this.root = root;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static WalletHomePendingItemBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.wallet_home_sheet_pending_item, null, false));
    }

    @NonNull
    public static WalletHomePendingItemBinding bind(@NonNull View rootView) {
        // Fails with the message rootView, since there is no child id to report.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other class makes this cast throw ClassCastException.
        PendingsRowItem pendingsRowItem = (PendingsRowItem) rootView;
        return new WalletHomePendingItemBinding(pendingsRowItem);
    }
}
