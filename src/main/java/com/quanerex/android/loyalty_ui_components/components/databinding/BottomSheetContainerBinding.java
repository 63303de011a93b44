/*
 * Binds the bottom sheet container layout, whose only bound view is its FrameLayout root.
 */
package com.quanerex.android.loyalty_ui_components.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.loyalty_ui_components.components.LayoutRes;

public final class BottomSheetContainerBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    /**
     * The second parameter is the same FrameLayout and is not stored.
     */
    private BottomSheetContainerBinding(@NonNull FrameLayout root, @NonNull FrameLayout rootAlias) {
        this.root = root;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static BottomSheetContainerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated without a parent and not attached, so the caller must attach the root.
        return BottomSheetContainerBinding.bind(inflater.inflate(LayoutRes.loyalty_ui_components_bottom_sheet_container, null, false));
    }

    @NonNull
    public static BottomSheetContainerBinding bind(@NonNull View rootView) {
        // The explicit check gives a NullPointerException with message rootView, and the cast
        // below throws ClassCastException for a non-FrameLayout root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        FrameLayout rootAlias = (FrameLayout) rootView;
        return new BottomSheetContainerBinding(rootAlias, rootAlias);
    }

}
