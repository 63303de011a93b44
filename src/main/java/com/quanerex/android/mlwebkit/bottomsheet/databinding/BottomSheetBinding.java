/*
 * Gives typed access to the bottom sheet layout's views. inflate builds the view tree from the
 * layout resource and passes it to bind. bind looks up the required AndesBottomSheet child by ID
 * and wraps it together with the root. A missing child ends in a NullPointerException that names
 * the missing resource, so a binding is returned only when the required view exists.
 */
package com.quanerex.android.mlwebkit.bottomsheet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet;
import com.quanerex.android.mlwebkit.bottomsheet.BottomSheetLayoutIds;
import com.quanerex.android.mlwebkit.bottomsheet.BottomSheetViewIds;

public final class BottomSheetBinding implements ViewBinding {
    public final FrameLayout root;

    public final AndesBottomSheet bottomSheet;

    private BottomSheetBinding(FrameLayout rootView, AndesBottomSheet bs_webview_andes_bs) {
        this.root = rootView;
        this.bottomSheet = bs_webview_andes_bs;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static BottomSheetBinding inflate(LayoutInflater inflater) {
        // The tree is inflated with no parent and is not attached, so the caller must add
        // getRoot() to a container itself.
        View root = inflater.inflate(BottomSheetLayoutIds.bs_webkit_activity_bottom_sheet, null, false);

        return bind(root);
    }

    public static BottomSheetBinding bind(View rootView) {
        int id;
        // The labeled block lets the lookup break out with the failing ID, so one error path
        // builds the message.
        missingId: {
            AndesBottomSheet bs_webview_andes_bs = (AndesBottomSheet) androidx.viewbinding.ViewBindings.findChildViewById(rootView, BottomSheetViewIds.bs_webview_andes_bs);
            if (bs_webview_andes_bs == null) {
                id = BottomSheetViewIds.bs_webview_andes_bs;
                break missingId;
            }

            // The cast assumes the layout's root is a FrameLayout; any other root fails here with
            // ClassCastException.
            return new BottomSheetBinding((FrameLayout) rootView, bs_webview_andes_bs);
        }
        // The ID is turned into its resource name so the exception message is readable rather than
        // a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
