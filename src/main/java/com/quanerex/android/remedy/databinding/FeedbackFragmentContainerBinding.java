/*
 * Binds a feedback container layout that has no required children, because the root itself is the
 * container. bind only checks for a null root and casts it. inflate creates the layout without a
 * parent and delegates to bind.
 */
package com.quanerex.android.remedy.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.remedy.RemedyLayoutIds;

public final class FeedbackFragmentContainerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout container;

    private FeedbackFragmentContainerBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container) {
        this.rootView = rootView;
        this.container = container;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FeedbackFragmentContainerBinding bind(@NonNull View rootView) {
        // The explicit check is needed because @NonNull is not enforced at run time. A null root
        // throws with the message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // container and rootView are the same ConstraintLayout, and a root of another type throws
        // ClassCastException.
        ConstraintLayout container = (ConstraintLayout) rootView;
        return new FeedbackFragmentContainerBinding((ConstraintLayout) rootView, container);
    }

    @NonNull
    public static FeedbackFragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(RemedyLayoutIds.remedy_feedback_fragment_container, null, false));
    }
}
