/*
 * Binds a bottom-sheet fragment layout: bind requires one AndesBottomSheet child under a
 * RelativeLayout root and exposes both the root and the sheet. inflate creates the layout with no
 * parent before binding it.
 */
package com.quanerex.android.remedies.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet;
import com.quanerex.android.remedies.RemediesIds;
import com.quanerex.android.remedies.RemediesLayouts;

public final class FragmentBottomSheetBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final AndesBottomSheet bottomSheet;

    private FragmentBottomSheetBinding(@NonNull final RelativeLayout root,
        @NonNull final AndesBottomSheet bottomSheet) {
        this.root = root;
        this.bottomSheet = bottomSheet;
    }

    @NonNull
    public static FragmentBottomSheetBinding bind(@NonNull final View rootView) {
        final int bottomSheet = RemediesIds.iv_bottom_sheet;
        final AndesBottomSheet bottomSheetId =
            (AndesBottomSheet) androidx.viewbinding.ViewBindings.findChildViewById(rootView, bottomSheet);
        if (bottomSheetId != null) {
            // The root is cast only after the sheet is found, so a missing sheet is reported
            // before a wrong root type.
            return new FragmentBottomSheetBinding((RelativeLayout) rootView, bottomSheetId);
        } else {
            // With one required view, the message can only name iv_bottom_sheet.
            throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(bottomSheet)));
        }
    }

    @NonNull
    public static FragmentBottomSheetBinding inflate(@NonNull final LayoutInflater inflater) {
        // attachToRoot false with a null parent returns the unattached root for bind.
        return bind(inflater.inflate(RemediesLayouts.iv_fragment_bottom_sheet, null, false));
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
