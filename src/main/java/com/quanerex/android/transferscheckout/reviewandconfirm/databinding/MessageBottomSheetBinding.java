/*
 * Wraps the message bottom sheet layout, whose only referenced view is its ConstraintLayout root;
 * bind looks up no children and only checks the root and casts it.
 */
package com.quanerex.android.transferscheckout.reviewandconfirm.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.transferscheckout.reviewandconfirm.ReviewAndConfirmLayouts;

public final class MessageBottomSheetBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    private MessageBottomSheetBinding(@NonNull final ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static MessageBottomSheetBinding inflate(@NonNull final LayoutInflater inflater) {
        View view = inflater.inflate(ReviewAndConfirmLayouts.tc_reviewandconfirm_message_bottom_sheet, null, false);
        return bind(view);
    }

    @NonNull
    public static MessageBottomSheetBinding bind(@NonNull final View rootView) {
        // Casting null would succeed without error, so this check is what keeps a null root from
        // being stored; the message here is the parameter name, not a resource name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Fails with ClassCastException if the root is not a ConstraintLayout.
        return new MessageBottomSheetBinding((ConstraintLayout) rootView);
    }
}
