/*
 * Binds the custom feedback screen. It requires a button group, a close button, a constraint
 * Group, an image, a content LinearLayout, a scroll view and a progress indicator. `bind` looks
 * them up in a fixed order inside a labeled block that shares `id` with the throw after it. Unlike
 * most bindings here, it casts the root only at the constructor call, so a root of the wrong class
 * is detected after all seven lookups succeed. `rootView` and `containerLayout` end up as the same
 * ConstraintLayout.
 */
package com.quanerex.android.activation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.activation.Id;
import com.quanerex.android.activation.Layout2;
import com.quanerex.android.andesui.buttongroup.AndesButtonGroup;
import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate;

public final class CustomFeedbackScreenBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The same object as `rootView`, passed as the constructor's last argument.
     */
    @NonNull
    public final ConstraintLayout containerLayout;

    @NonNull
    public final AndesButtonGroup buttonGroup;

    @NonNull
    public final ImageView closeButton;

    /**
     * A ConstraintLayout Group applies visibility changes to the views it references, so toggling
     * it shows or hides several views at once.
     */
    @NonNull
    public final Group groupViews;

    @NonNull
    public final ImageView customScreenImage;

    /**
     * Cast to LinearLayout in `bind`, so the view under `Id.llContentContainer` must be one or
     * binding fails with ClassCastException.
     */
    @NonNull
    public final LinearLayout contentContainer;

    @NonNull
    public final AndesProgressIndicatorIndeterminate progressIndicator;

    private CustomFeedbackScreenBinding(
        @NonNull final ConstraintLayout rootView,
        @NonNull final AndesButtonGroup buttonGroup,
        @NonNull final ImageView closeButton,
        @NonNull final Group groupViews,
        @NonNull final ImageView customScreenImage,
        @NonNull final LinearLayout contentContainer,
        @NonNull final NestedScrollView scrollView,
        @NonNull final AndesProgressIndicatorIndeterminate progressIndicator,
        @NonNull final ConstraintLayout containerLayout
    )
    {
        this.rootView = rootView;
        this.buttonGroup = buttonGroup;
        this.closeButton = closeButton;
        this.groupViews = groupViews;
        this.customScreenImage = customScreenImage;
        this.contentContainer = contentContainer;
        this.progressIndicator = progressIndicator;
        this.containerLayout = containerLayout;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Seven lookups run in order, and the first null decides the message. If only the image is
     * missing, `id` holds `Id.ivCustomScreen` when the break fires.
     */
    @NonNull
    public static CustomFeedbackScreenBinding bind(@NonNull final View rootView) {
        // Each lookup sets id first so a missing view can be reported by its resource name
        int id;
        // A break jumps past the return to the throw, carrying the id of the failed lookup.
        missingId: {
            id = Id.aButtonGroupCustomScreen;
            final var buttonGroup = (AndesButtonGroup) ViewBindings.findChildViewById(rootView, id);
            if (buttonGroup == null) {
                break missingId;
            }
            id = Id.closeButton;
            final var closeButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }
            id = Id.groupViews;
            // A null result passes this cast harmlessly. Only a present view of another class
            // throws here.
            final var groupViews = (Group) ViewBindings.findChildViewById(rootView, id);
            if (groupViews == null) {
                break missingId;
            }
            id = Id.ivCustomScreen;
            final var customScreenImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (customScreenImage == null) {
                break missingId;
            }
            id = Id.llContentContainer;
            final var contentContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }
            id = Id.nsvContainer;
            // The scroll view is required like the others, and its absence produces an exception
            // naming `Id.nsvContainer`.
            final var scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }
            id = Id.progressCustomScreen;
            final var progressIndicator = (AndesProgressIndicatorIndeterminate) ViewBindings.findChildViewById(rootView, id);
            if (progressIndicator == null) {
                break missingId;
            }

            // The root is cast twice here, once for `rootView` and once for `containerLayout`. A
            // non-ConstraintLayout root throws ClassCastException at this point, after every
            // lookup has passed.
            return new CustomFeedbackScreenBinding(
                (ConstraintLayout) rootView,
                buttonGroup,
                closeButton,
                groupViews,
                customScreenImage,
                contentContainer,
                scrollView,
                progressIndicator,
                (ConstraintLayout) rootView
            );
        }
        // `getResourceName` turns the failed id into "package:type/entry" text for the message.
        final String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static CustomFeedbackScreenBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflates without a parent and does not attach, so the caller places `getRoot()` in a
        // hierarchy.
        return bind(inflater.inflate(Layout2.activation_activity_custom_feedback_screen, null, false));
    }
}
