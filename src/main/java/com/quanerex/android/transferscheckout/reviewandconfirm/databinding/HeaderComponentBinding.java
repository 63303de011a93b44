/*
 * Binds the header layout, a LinearLayout root with a single title text view. inflate builds the
 * layout without a parent and calls bind. bind finds header_title among the root's descendants and
 * wraps the two views, or throws a NullPointerException naming header_title when it is absent.
 */
package com.quanerex.android.transferscheckout.reviewandconfirm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.transferscheckout.reviewandconfirm.ReviewAndConfirmIds;
import com.quanerex.android.transferscheckout.reviewandconfirm.ReviewAndConfirmLayouts;

public final class HeaderComponentBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AndesTextView headerTitle;

    private HeaderComponentBinding(
        @NonNull final LinearLayout rootView,
        @NonNull final AndesTextView headerTitle) {
        this.rootView = rootView;
        this.headerTitle = headerTitle;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * With a null parent the returned root is not attached anywhere, so the caller adds getRoot to
     * a container.
     */
    @NonNull
    public static HeaderComponentBinding inflate(@NonNull final LayoutInflater inflater) {
        View view = inflater.inflate(ReviewAndConfirmLayouts.tc_reviewandconfirm_header_component, null, false);
        return bind(view);
    }

    @NonNull
    public static HeaderComponentBinding bind(@NonNull final View rootView) {
        // With only one lookup, the message at the end can only ever name header_title.
        int id = ReviewAndConfirmIds.header_title;
        AndesTextView headerTitle = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
        if (headerTitle != null) {
            // The root must be a LinearLayout for this cast to succeed.
            return new HeaderComponentBinding((LinearLayout) rootView, headerTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
