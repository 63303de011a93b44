/*
 * Binds the init-point screen, whose only required child is a progress indicator. `bind` casts the
 * root, checks that one view, and throws a NullPointerException naming it when it is absent.
 * `inflate` builds the layout detached and passes it to `bind`.
 */
package com.quanerex.android.activation.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.activation.Id;
import com.quanerex.android.activation.Layout2;
import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate;

public final class InitPointBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AndesProgressIndicatorIndeterminate progressIndicator;

    private InitPointBinding(
        @NonNull final ConstraintLayout rootView,
        @NonNull final ConstraintLayout initPointContainer,
        @NonNull final AndesProgressIndicatorIndeterminate progressIndicator
    )
    {
        this.rootView = rootView;
        this.progressIndicator = progressIndicator;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static InitPointBinding bind(@NonNull final View rootView) {
        // Cast before the lookup, so a root of another class throws ClassCastException even if the
        // progress view exists.
        ConstraintLayout clParent = (ConstraintLayout) rootView;
        final int id = Id.progressInitPoint;
        // A missing view yields null, which the cast lets through to the check below.
        final var progressIndicator = (AndesProgressIndicatorIndeterminate) ViewBindings.findChildViewById(rootView, id);
        if (progressIndicator == null) {
            final String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The cast root fills both root parameters.
        return new InitPointBinding(
                clParent,
                clParent,
                progressIndicator
        );
    }

    @NonNull
    public static InitPointBinding inflate(@NonNull final LayoutInflater inflater) {
        // With no parent, the inflated root is not attached anywhere until the caller adds it.
        return bind(inflater.inflate(Layout2.activation_activity_init_point, null, false));
    }
}
