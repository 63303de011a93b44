/*
 * Gives typed access to the create-PIN screen's views. `bind` casts the root to ConstraintLayout
 * and looks up nine required children in a fixed order. It wraps the animation and congrats
 * containers in their own bindings and hands everything to the private constructor. `inflate`
 * builds the view tree first and passes it to `bind`. Each lookup writes the shared local `id`
 * before searching, so a null result breaks out of the labeled block and the throw after it names
 * the view that was missing. Every field is final and set once, from a lookup that returned a
 * non-null view.
 */
package com.quanerex.android.activation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.acquisition.commons.databinding.CardsAnimationBinding;
import com.quanerex.android.acquisition.commons.databinding.CongratsFullScreenBinding;
import com.quanerex.android.activation.Id;
import com.quanerex.android.activation.Layout2;
import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate;
import com.quanerex.android.andesui.textfield.AndesTextfieldCode;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.cardscomponents.utils.BombAnimationView;

/**
 * Instances come only from `bind`, since the constructor is private and `inflate` also goes
 * through `bind`. Every field therefore holds a view that was found.
 */
public final class ActivationCreatePinBinding implements ViewBinding {

    /**
     * The same object that `bind` received, cast to ConstraintLayout, and the one `getRoot`
     * returns.
     */
    public final ConstraintLayout rootView;

    /**
     * Holds the binding built from the view under `Id.animationContainer`, not that raw view
     * itself.
     */
    public final CardsAnimationBinding animationContainer;

    public final AndesButton confirmButton;

    /**
     * Holds the binding built from the view under `Id.congratsContainer`, so callers reach its
     * children through that binding.
     */
    public final CongratsFullScreenBinding congratsContainer;

    public final AndesTextfieldCode code;

    public final ImageView createPinBackButton;

    public final AndesProgressIndicatorIndeterminate progressCreatePin;

    public final AndesTextView activationCreatePinSubtitle;

    public final AndesTextView activationCreatePinTitle;

    public final BombAnimationView successAnimationReveal;

    private ActivationCreatePinBinding(
        @NonNull final ConstraintLayout rootView,
        @NonNull final ConstraintLayout rootLayout,
        @NonNull final CardsAnimationBinding animationContainer,
        @NonNull final AndesButton confirmButton,
        @NonNull final CongratsFullScreenBinding congratsContainer,
        @NonNull final AndesTextfieldCode andesTextFieldCode,
        @NonNull final ImageView createPinBackButton,
        @NonNull final AndesProgressIndicatorIndeterminate progressCreatePin,
        @NonNull final AndesTextView activationCreatePinSubtitle,
        @NonNull final AndesTextView activationCreatePinTitle,
        @NonNull final BombAnimationView successAnimationReveal
    )
    {
        this.rootView = rootView;
        this.animationContainer = animationContainer;
        this.confirmButton = confirmButton;
        this.congratsContainer = congratsContainer;
        // The code-entry field found by the `Id.andesTextFieldCode` lookup is exposed under the
        // shorter name `code`.
        this.code = andesTextFieldCode;
        this.createPinBackButton = createPinBackButton;
        this.progressCreatePin = progressCreatePin;
        this.activationCreatePinSubtitle = activationCreatePinSubtitle;
        this.activationCreatePinTitle = activationCreatePinTitle;
        this.successAnimationReveal = successAnimationReveal;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }


    /**
     * Requires a ConstraintLayout root holding all nine views with the expected classes. A root of
     * another class fails at the first cast with ClassCastException, before any lookup runs. A
     * found view of the wrong class fails at its own cast.
     */
    @NonNull
    public static ActivationCreatePinBinding bind(@NonNull final View rootView) {
        // XML code (parent view should be a constraint layout)
        ConstraintLayout clParentView = (ConstraintLayout) rootView;

        // Each lookup sets id first so a missing view can be reported by its resource name
        int id;
        // A break skips the return and lands on the throw below. If the subtitle and title exist
        // but the code field does not, `id` still holds `Id.andesTextFieldCode` at the break, and
        // the message names that view.
        missingId: {
            id = Id.activationCreatePinSubtitle;
            // Casting null is legal in Java, so an absent view passes the cast and is caught by
            // the null check. A present view of another class throws ClassCastException here
            // instead.
            final var activationCreatePinSubtitle = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
            if (activationCreatePinSubtitle == null) {
                break missingId;
            }
            id = Id.activationCreatePinTitle;
            final var activationCreatePinTitle = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
            if (activationCreatePinTitle == null) {
                break missingId;
            }
            id = Id.andesTextFieldCode;
            final var andesTextFieldCode = (AndesTextfieldCode) ViewBindings.findChildViewById(rootView, id);
            if (andesTextFieldCode == null) {
                break missingId;
            }
            id = Id.animationContainer;
            final var animationContainer = ViewBindings.findChildViewById(rootView, id);
            if (animationContainer == null) {
                break missingId;
            }
            // The nested `bind` runs right after its container is found. Any exception from it
            // propagates before `confirmButton` and the later views are looked up.
            final var animationBinding = CardsAnimationBinding.bind(animationContainer);
            id = Id.confirmButton;
            final var confirmButton = (AndesButton) ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }
            id = Id.congratsContainer;
            final var congratsContainer = ViewBindings.findChildViewById(rootView, id);
            if (congratsContainer == null) {
                break missingId;
            }
            // As with the animation container, a failure inside this nested bind surfaces before
            // the back button is looked up.
            final var responseFullScreenBinding = CongratsFullScreenBinding.bind(congratsContainer);
            id = Id.createPinBackButton;
            final var createPinBackButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (createPinBackButton == null) {
                break missingId;
            }
            id = Id.progressCreatePin;
            final var progressCreatePin = (AndesProgressIndicatorIndeterminate) ViewBindings.findChildViewById(rootView, id);
            if (progressCreatePin == null) {
                break missingId;
            }
            id = Id.successAnimationReveal;
            final var successAnimationReveal = (BombAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (successAnimationReveal == null) {
                break missingId;
            }

            // The root goes in twice, once for each root parameter of the constructor.
            return new ActivationCreatePinBinding(
                    clParentView,
                    clParentView,
                    animationBinding,
                    confirmButton,
                    responseFullScreenBinding,
                    andesTextFieldCode,
                    createPinBackButton,
                    progressCreatePin,
                    activationCreatePinSubtitle,
                    activationCreatePinTitle,
                    successAnimationReveal
            );
        }
        // Reached only through a break, so `id` holds the lookup that returned null.
        // `getResourceName` gives the "package:type/entry" form.
        final String resourceName = rootView.getResources().getResourceName(id);
        // Callers see a missing view as a NullPointerException, not as a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ActivationCreatePinBinding inflate(@NonNull final LayoutInflater inflater) {
        // With no parent and `attachToRoot` false, the inflated root is left detached. The caller
        // must add `getRoot()` to a hierarchy itself.
        return bind(inflater.inflate(Layout2.activation_activity_activation_create_pin, null, false));
    }
}
