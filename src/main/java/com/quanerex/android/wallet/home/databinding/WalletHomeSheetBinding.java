/*
 * Wraps an AndesBottomSheet that is the root of the sheet layout; bind rejects null, casts the
 * view and stores that one object in both fields.
 */
package com.quanerex.android.wallet.home.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet;
import com.quanerex.android.wallet.home.R;

public final class WalletHomeSheetBinding implements ViewBinding {

    /**
     * Same instance as rootSheet, so both fields refer to one view.
     */
    @NonNull
    public final AndesBottomSheet bottomSheet;

    @NonNull
    public final AndesBottomSheet rootSheet;

    private WalletHomeSheetBinding(@NonNull AndesBottomSheet rootSheet, @NonNull AndesBottomSheet bottomSheet) {
        this.rootSheet = rootSheet;
        this.bottomSheet = bottomSheet;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootSheet;
    }

    @NonNull
    public static WalletHomeSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, leaving placement to the caller.
        return bind(inflater.inflate(R.layout.wallet_home_activity_sheet, null, false));
    }

    @NonNull
    public static WalletHomeSheetBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Any other root class makes this cast throw ClassCastException.
        AndesBottomSheet andesBottomSheet = (AndesBottomSheet) rootView;
        return new WalletHomeSheetBinding(andesBottomSheet, andesBottomSheet);
    }
}
