/*
 * Binds the notification-permission modal: an animation, an illustration, and title and body texts
 * inside a ConstraintLayout root. inflate creates the view tree detached from any parent and hands
 * it to bind. bind finds each child by id and either returns a binding that holds them or throws,
 * naming the first child that is absent. Callers read the public fields and attach getRoot
 * themselves.
 */
package com.quanerex.android.notifications_helpers.notifications_permissions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.everest_canvas.animation.component.CanvasAnimationView;
import com.quanerex.android.notifications_helpers.notifications_permissions.NotificationPermissionsIds;
import com.quanerex.android.notifications_helpers.notifications_permissions.NotificationPermissionsLayouts;

public final class ModalViewBinding implements ViewBinding {
    public final CanvasAnimationView animationView;
    public final ImageView illustration;
    public final ConstraintLayout rootView;
    public final AndesTextView textModal;
    public final AndesTextView titleModal;

    private ModalViewBinding(ConstraintLayout constraintLayout, CanvasAnimationView canvasAnimationView, ConstraintLayout constraintLayout2, ImageView imageView, AndesTextView andesTextView, AndesTextView andesTextView2) {
        this.rootView = constraintLayout;
        this.animationView = canvasAnimationView;
        this.illustration = imageView;
        this.textModal = andesTextView;
        this.titleModal = andesTextView2;
    }

    /**
     * The lookup order is animation, illustration, textModal, then titleModal. i is updated before
     * each lookup, so the thrown message always names the view that was not found.
     */
    public static ModalViewBinding bind(View view) {
        int i = NotificationPermissionsIds.animation;
        CanvasAnimationView canvasAnimationView = (CanvasAnimationView) ViewBindings.findChildViewById(view, i);
        if (canvasAnimationView != null) {
            // The root view also serves as the container, so, unlike in the contextual card, no
            // separate lookup is made for it. The cast fails with a ClassCastException if the root
            // is not a ConstraintLayout.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            i = NotificationPermissionsIds.illustration;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = NotificationPermissionsIds.textModal;
                AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, i);
                if (andesTextView != null) {
                    i = NotificationPermissionsIds.titleModal;
                    AndesTextView andesTextView2 = (AndesTextView) ViewBindings.findChildViewById(view, i);
                    if (andesTextView2 != null) {
                        // The same ConstraintLayout is passed as both the root and the container
                        // argument; only the root is kept.
                        return new ModalViewBinding(constraintLayout, canvasAnimationView, constraintLayout, imageView, andesTextView, andesTextView2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ModalViewBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(NotificationPermissionsLayouts.notifications_helpers_notifications_permissions_modal_view, null, false));
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }
}
