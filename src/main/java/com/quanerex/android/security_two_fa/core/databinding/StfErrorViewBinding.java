/*
 * Binds the core error screen layout, whose FrameLayout root is exposed both as rootView and as
 * container.
 */
package com.quanerex.android.security_two_fa.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.security_two_fa.core.CoreLayoutResources;

public final class StfErrorViewBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout container;

    private StfErrorViewBinding(
        @NonNull FrameLayout rootView,
        @NonNull FrameLayout container)
    {
        this.rootView = rootView;
        this.container = container;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static StfErrorViewBinding bind(@NonNull View rootView) {
        // This explicit check makes a null view fail with a message naming rootView, rather than
        // failing at the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child lookup is done, because container is the root view itself. A root that is not a
        // FrameLayout fails here with ClassCastException.
        FrameLayout container = (FrameLayout) rootView;

        return new StfErrorViewBinding((FrameLayout) rootView, container);
    }

    @NonNull
    public static StfErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add getRoot to its
        // window or hierarchy.
        View root = inflater.inflate(CoreLayoutResources.security_two_fa_core_activity_stferror_view, null, false);
        return bind(root);
    }
}
