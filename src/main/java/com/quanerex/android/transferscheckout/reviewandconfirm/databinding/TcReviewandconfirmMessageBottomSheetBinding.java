/*
 * Wraps the bottom-sheet layout's ConstraintLayout root and binds no child views. bind only checks
 * that the view is non-null and casts it, so it cannot fail for a missing ID. The inflate
 * overloads create the root from the layout resource, attach it if asked, and delegate to bind.
 */
package com.quanerex.android.transferscheckout.reviewandconfirm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.transferscheckout.reviewandconfirm.LayoutIds;

public final class TcReviewandconfirmMessageBottomSheetBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Private; bind is the only caller.
     */
    private TcReviewandconfirmMessageBottomSheetBinding(@NonNull ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
    }

    @NonNull
    public static TcReviewandconfirmMessageBottomSheetBinding bind(@NonNull View view) {
        // The only check made; no child lookups follow, so any layout whose root is a
        // ConstraintLayout is accepted.
        if (view != null) {
            return new TcReviewandconfirmMessageBottomSheetBinding((ConstraintLayout) view);
        }
        // The message is the field name rootView, not a resource name, because no ID is involved.
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static TcReviewandconfirmMessageBottomSheetBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static TcReviewandconfirmMessageBottomSheetBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated with attach false; the parent is used for layout params, and addView attaches
        // when attachToParent is true.
        View inflate = layoutInflater.inflate(LayoutIds.tc_reviewandconfirm_message_bottom_sheet, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
