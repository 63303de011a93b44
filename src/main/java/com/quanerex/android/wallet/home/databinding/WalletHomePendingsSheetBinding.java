/*
 * Binds the pendings sheet layout, whose root must be a ConstraintLayout, to its RecyclerView list
 * and top shadow view. inflate creates the layout detached and passes it to bind, which requires
 * both children by id and throws a NullPointerException naming the first absent one.
 */
package com.quanerex.android.wallet.home.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.wallet.home.R;

public final class WalletHomePendingsSheetBinding implements ViewBinding {

    @NonNull 
    public final RecyclerView sheetList;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Held as a plain View, so the layout may use any view type for it.
     */
    @NonNull
    public final View topShadow;

    private WalletHomePendingsSheetBinding(
        @NonNull ConstraintLayout rootLayout,
        @NonNull RecyclerView sheetList,
        @NonNull View topShadow
    ) {
        this.rootLayout = rootLayout;
        this.sheetList = sheetList;
        this.topShadow = topShadow;
    }

    @Override
    @NonNull 
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static WalletHomePendingsSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.wallet_home_pendings_sheet, null, false));
    }

    @NonNull
    public static WalletHomePendingsSheetBinding bind(@NonNull View view) {
        // id moves to the shadow id only after the list was found, so the message points at
        // whichever lookup returned null first.
        int id = R.id.wallet_home_pendings_sheetList_rv;
        View view2 = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (view2 != null) {
            RecyclerView recyclerView = (RecyclerView) view2;
            id = R.id.wallet_home_pendings_topShadow_v;
            View view3 = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (view3 != null) {
                // The root is cast after both lookups, so a wrong root type shows up as
                // ClassCastException only once both children exist.
                ConstraintLayout root = (ConstraintLayout) view;
                WalletHomePendingsSheetBinding walletHomePendingsSheetBinding = new WalletHomePendingsSheetBinding(
                    root,
                    recyclerView,
                    view3
                );
                return walletHomePendingsSheetBinding;
            }
        }
        throw new NullPointerException(
            "Missing required view with ID: ".concat(view.getResources().getResourceName(id))
        );
    }
}
