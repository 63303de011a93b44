/*
 * Binds a bottom-sheet layout whose FrameLayout root holds a single required TextView; inflate
 * builds it detached and bind checks that one id.
 */
package com.quanerex.android.loyalty_ui_components.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.loyalty_ui_components.components.LayoutRes;
import com.quanerex.android.loyalty_ui_components.components.ResourceIds;

public final class LoyaltyUiComponentsBottomSheetBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final TextView loyaltyBottomSheet;

    @NonNull
    public final FrameLayout rootAlias;

    private LoyaltyUiComponentsBottomSheetBinding(@NonNull FrameLayout root, @NonNull TextView loyaltyBottomSheet, @NonNull FrameLayout rootAlias) {
        this.root = root;
        this.loyaltyBottomSheet = loyaltyBottomSheet;
        this.rootAlias = rootAlias;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static LoyaltyUiComponentsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return LoyaltyUiComponentsBottomSheetBinding.bind(inflater.inflate(LayoutRes.loyalty_ui_components_bottom_sheet, null, false));
    }

    @NonNull
    public static LoyaltyUiComponentsBottomSheetBinding bind(@NonNull View rootView) {
        int id;
        View view;
        // This is the only lookup, so a missing loyalty_bottom_sheet is the one path to the throw
        // below; a root that is not a FrameLayout fails instead with ClassCastException after the
        // text view is found.
        id = ResourceIds.loyalty_bottom_sheet;
        view = ViewBindings.findChildViewById(rootView, id);
        if (view != null) {
            TextView loyaltyBottomSheet = (TextView) view;
            FrameLayout rootAlias = (FrameLayout) rootView;
            // root and rootAlias receive the same FrameLayout, so either field reaches the same
            // view.
            return new LoyaltyUiComponentsBottomSheetBinding(rootAlias, loyaltyBottomSheet, rootAlias);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
