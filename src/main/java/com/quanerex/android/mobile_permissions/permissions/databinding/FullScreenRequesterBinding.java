/*
 * Binds the views of the mobile_permissions_full_screen_requester_view layout to typed final
 * fields, so callers reach the root ConstraintLayout, a Lottie animation, a canvas animation, an
 * image and two text views without repeated lookups. inflate builds the layout with no parent and
 * passes it to bind, which looks up each id from MobilePermissionsResourceIds and either returns a
 * complete binding or throws. Since instances come only from bind, every field of a returned
 * binding is non-null.
 */
package com.quanerex.android.mobile_permissions.permissions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.everest_canvas.animation.component.CanvasAnimationView;
import com.quanerex.android.mobile_permissions.permissions.LayoutResources;
import com.quanerex.android.mobile_permissions.permissions.MobilePermissionsResourceIds;

public final class FullScreenRequesterBinding implements ViewBinding {
    /**
     * The same view that was passed to bind, cast to ConstraintLayout; getRoot returns it.
     */
    public final ConstraintLayout rootView;
    public final LottieAnimationView animationView;
    public final CanvasAnimationView animationCanvasView;
    public final ImageView illustrationView;
    public final AndesTextView textModalView;
    public final AndesTextView titleModalView;

    /**
     * Private, so bind is the only way in; it stores the references without checks because bind
     * has already rejected every null.
     */
    private FullScreenRequesterBinding(final ConstraintLayout rootView, final LottieAnimationView animationView, final CanvasAnimationView animationCanvasView, final ImageView illustrationView, final AndesTextView textModalView, final AndesTextView titleModalView) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.animationCanvasView = animationCanvasView;
        this.illustrationView = illustrationView;
        this.textModalView = textModalView;
        this.titleModalView = titleModalView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Ids are checked in a fixed order: animation, animationCanvas, illustration, textModal,
     * titleModal. Only the first id for which ViewBindings.findChildViewById returns null is named in the exception, so later
     * missing ids go unreported.
     */
    public static FullScreenRequesterBinding bind(final View view) {
        final int animation = MobilePermissionsResourceIds.animation;
        // The cast matches the field type, so an id that resolves to a view of another class fails
        // here with ClassCastException rather than with the NullPointerException below.
        final LottieAnimationView lottieAnimationView = (LottieAnimationView)ViewBindings.findChildViewById(view, animation);
        if (lottieAnimationView == null) {
            // getResourceName turns the numeric id into its resource name, so the message is
            // readable instead of showing a raw integer.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(animation)));
        }
        final int animationCanvas = MobilePermissionsResourceIds.animationCanvas;
        final CanvasAnimationView canvasAnimationView = (CanvasAnimationView)ViewBindings.findChildViewById(view, animationCanvas);
        if (canvasAnimationView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(animationCanvas)));
        }
        final int illustration = MobilePermissionsResourceIds.illustration;
        final ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, illustration);
        if (imageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(illustration)));
        }
        final int textModal = MobilePermissionsResourceIds.textModal;
        final AndesTextView andesTextView = (AndesTextView)ViewBindings.findChildViewById(view, textModal);
        // Nested rather than early-return, but the effect is the same: textModal is checked before
        // titleModal, and the binding is built only when both are found.
        if (andesTextView != null) {
            final int titleModal = MobilePermissionsResourceIds.titleModal;
            final AndesTextView andesTextView2 = (AndesTextView)ViewBindings.findChildViewById(view, titleModal);
            if (andesTextView2 != null) {
                // The root cast comes last, so a root that is not a ConstraintLayout fails only
                // after all five children were found.
                return new FullScreenRequesterBinding((ConstraintLayout)view, lottieAnimationView, canvasAnimationView, imageView, andesTextView, andesTextView2);
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(titleModal)));
        } else {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(textModal)));
        }
    }

    public static FullScreenRequesterBinding inflate(final LayoutInflater layoutInflater) {
        // With a null parent and attachToRoot false, the inflated root comes back detached and its
        // layout_ attributes get no parent LayoutParams. The caller must add getRoot() to a
        // container itself.
        return bind(layoutInflater.inflate(LayoutResources.mobile_permissions_full_screen_requester_view, null, false));
    }
}
