/*
 * Binds the link-up screen's views. The animation and congrats containers are each wrapped by
 * their own binding, alongside a progress indicator and a BombAnimationView. `bind` looks them up
 * in a fixed order inside a labeled block that shares `id` with the throw. Each nested bind runs
 * right after its container is found. The root is cast only after both containers are bound, so a
 * missing container or a nested failure is reported before a root of the wrong class.
 */
package com.quanerex.android.activation.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.acquisition.commons.databinding.CardsAnimationBinding;
import com.quanerex.android.acquisition.commons.databinding.CongratsFullScreenBinding;
import com.quanerex.android.activation.Id;
import com.quanerex.android.activation.Layout2;
import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate;
import com.quanerex.android.cardscomponents.utils.BombAnimationView;

public final class LinkUpBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Holds the nested binding for the container under `Id.animationContainer`, not the container
     * view.
     */
    @NonNull
    public final CardsAnimationBinding animationContainer;

    /**
     * Holds the nested binding for the container under `Id.congratsContainer`.
     */
    @NonNull
    public final CongratsFullScreenBinding congratsContainer;

    @NonNull
    public final AndesProgressIndicatorIndeterminate progressIndicator;

    /**
     * Filled from `Id.successAnimationReveal`, the same id name the create-PIN screen uses, though
     * the field name differs.
     */
    @NonNull
    public final BombAnimationView successAnimation;

    private LinkUpBinding(
        @NonNull final ConstraintLayout rootView,
        @NonNull final ConstraintLayout rootLayout,
        @NonNull final CardsAnimationBinding animationContainer,
        @NonNull final CongratsFullScreenBinding congratsContainer,
        @NonNull final AndesProgressIndicatorIndeterminate progressIndicator,
        @NonNull final BombAnimationView successAnimation
    )
    {
        this.rootView = rootView;
        this.animationContainer = animationContainer;
        this.congratsContainer = congratsContainer;
        this.progressIndicator = progressIndicator;
        this.successAnimation = successAnimation;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Four lookups in order: animation container, congrats container, progress, success animation.
     * If only the progress view is missing, `id` holds `Id.progressLinkUpScreen` at the break.
     */
    @NonNull
    public static LinkUpBinding bind(@NonNull final View rootView) {
        // Each lookup sets id first so a missing view can be reported by its resource name
        int id;
        missingId: {
            id = Id.animationContainer;
            final var animationContainer = ViewBindings.findChildViewById(rootView, id);
            if (animationContainer == null) {
                break missingId;
            }
            // Runs before the congrats lookup, so an exception from this nested bind stops binding
            // before any later view is checked.
            final var animationBinding = CardsAnimationBinding.bind(animationContainer);
            id = Id.congratsContainer;
            final var congratsContainer = ViewBindings.findChildViewById(rootView, id);
            if (congratsContainer == null) {
                break missingId;
            }
            final var responseFullScreenBinding = CongratsFullScreenBinding.bind(congratsContainer);
            // Cast placed after the nested binds, so a wrong root class surfaces only once both
            // containers bound cleanly.
            final var clParentView = (ConstraintLayout) rootView;
            id = Id.progressLinkUpScreen;
            final var progressIndicator = (AndesProgressIndicatorIndeterminate) ViewBindings.findChildViewById(rootView, id);
            if (progressIndicator == null) {
                break missingId;
            }
            id = Id.successAnimationReveal;
            // Cast to BombAnimationView, so a view of another class under this id throws
            // ClassCastException rather than reaching the null check.
            final var successAnimation = (BombAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (successAnimation == null) {
                break missingId;
            }

            // The cast root fills both root parameters.
            return new LinkUpBinding(
                clParentView,
                clParentView,
                animationBinding,
                responseFullScreenBinding,
                progressIndicator,
                successAnimation
            );
        }
        // Reached only through a break, with `id` naming the lookup that returned null.
        final String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static LinkUpBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflates detached, with no parent, so the caller must attach `getRoot()`.
        return bind(inflater.inflate(Layout2.activation_activity_link_up, null, false));
    }
}
