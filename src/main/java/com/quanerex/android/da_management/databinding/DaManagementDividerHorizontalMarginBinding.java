/*
 * Binds the da_management_divider_horizontal_margin layout, which has no required children, so the
 * binding holds only its ConstraintLayout root.
 */
package com.quanerex.android.da_management.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.da_management.LayoutIds;

public final class DaManagementDividerHorizontalMarginBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    private DaManagementDividerHorizontalMarginBinding(ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static DaManagementDividerHorizontalMarginBinding bind(View view) {
        // With no child ids, the only check is for a null root, reported with the message
        // rootView. A non-null root of another type fails at the cast with ClassCastException.
        if (view != null) {
            return new DaManagementDividerHorizontalMarginBinding((ConstraintLayout) view);
        }
        throw new NullPointerException("rootView");
    }

    public static DaManagementDividerHorizontalMarginBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(LayoutIds.da_management_divider_horizontal_margin, null, false));
    }
}
