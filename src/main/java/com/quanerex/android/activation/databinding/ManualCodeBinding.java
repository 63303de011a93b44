/*
 * Binds the manual-code screen. The view under `Id.activationInclude` is bound through
 * `ActivationManualCodeBinding.bind`, and a progress indicator is also required. `bind` checks the
 * include first and then the progress view, sharing `id` with the throw so the first missing one
 * is named. The root is cast only at the constructor call.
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

public final class ManualCodeBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AndesProgressIndicatorIndeterminate progressIndicator;

    /**
     * Holds the binding produced from the included view, not the included view itself.
     */
    @NonNull
    public final ActivationManualCodeBinding manualInclude;

    private ManualCodeBinding(
        @NonNull final ConstraintLayout rootView,
        @NonNull final ActivationManualCodeBinding manualInclude,
        @NonNull final AndesProgressIndicatorIndeterminate progressIndicator
    )
    {
        this.rootView = rootView;
        this.manualInclude = manualInclude;
        this.progressIndicator = progressIndicator;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ManualCodeBinding bind(@NonNull final View rootView) {
        // Each lookup sets id first so a missing view can be reported by its resource name
        int id;
        // A break jumps to the throw with `id` still set to the failed lookup. If the include
        // exists but the progress view does not, the message names `Id.progressManual`.
        missingId: {
            id = Id.activationInclude;
            final var activationInclude = ViewBindings.findChildViewById(rootView, id);
            if (activationInclude == null) {
                break missingId;
            }
            // Runs before the progress lookup, so an exception from this nested bind surfaces
            // first.
            final var manualInclude = ActivationManualCodeBinding.bind(activationInclude);
            id = Id.progressManual;
            final var progressIndicator = (AndesProgressIndicatorIndeterminate) ViewBindings.findChildViewById(rootView, id);
            if (progressIndicator == null) {
                break missingId;
            }

            // The root cast happens here, after both lookups, so a non-ConstraintLayout root
            // throws ClassCastException only when both views were found.
            return new ManualCodeBinding(
                    (ConstraintLayout) rootView,
                    manualInclude,
                    progressIndicator
            );
        }
        final String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ManualCodeBinding inflate(@NonNull final LayoutInflater inflater) {
        // With no parent and `attachToRoot` false, the returned binding's root is not yet in any
        // hierarchy.
        return bind(inflater.inflate(Layout2.activation_activity_manual_code, null, false));
    }
}
