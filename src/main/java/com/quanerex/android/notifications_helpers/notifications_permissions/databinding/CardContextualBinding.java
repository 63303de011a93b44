/*
 * Holds typed references to the views of the contextual notification-permission card, found once
 * in an inflated view tree. inflate creates the layout and passes it to bind, which looks up each
 * required child by id and either builds the binding or throws. Callers then read the public
 * fields and attach getRoot themselves.
 */
package com.quanerex.android.notifications_helpers.notifications_permissions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.everest_canvas.animation.component.CanvasAnimationView;
import com.quanerex.android.notifications_helpers.notifications_permissions.NotificationPermissionsIds;
import com.quanerex.android.notifications_helpers.notifications_permissions.NotificationPermissionsLayouts;

public final class CardContextualBinding implements ViewBinding {
    public final CanvasAnimationView animationView;
    public final ImageView illustration;
    public final LinearLayout rootView;
    public final AndesTextView textModal;

    private CardContextualBinding(LinearLayout linearLayout, CanvasAnimationView canvasAnimationView, ConstraintLayout constraintLayout, ImageView imageView, AndesTextView andesTextView) {
        this.rootView = linearLayout;
        this.animationView = canvasAnimationView;
        this.illustration = imageView;
        this.textModal = andesTextView;
    }

    /**
     * Checks the children in a fixed order (animation, container, illustration, textModal) and
     * stops at the first one that is missing. Because i always holds the id last looked up, the
     * exception names exactly that view. The container must exist for bind to succeed, though no
     * field holds it.
     */
    public static CardContextualBinding bind(View view) {
        int i = NotificationPermissionsIds.animation;
        CanvasAnimationView canvasAnimationView = (CanvasAnimationView) ViewBindings.findChildViewById(view, i);
        if (canvasAnimationView != null) {
            i = NotificationPermissionsIds.container;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
            if (constraintLayout != null) {
                i = NotificationPermissionsIds.illustration;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView != null) {
                    i = NotificationPermissionsIds.textModal;
                    AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, i);
                    if (andesTextView != null) {
                        // The root itself is cast to LinearLayout, so a tree whose top view is of
                        // another type fails with a ClassCastException rather than with the
                        // message below.
                        return new CardContextualBinding((LinearLayout) view, canvasAnimationView, constraintLayout, imageView, andesTextView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static CardContextualBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with a null parent and attachToRoot set to false, so the card is not attached
        // anywhere and the caller must add getRoot() to a parent.
        return bind(layoutInflater.inflate(NotificationPermissionsLayouts.notifications_helpers_notifications_permissions_card_contextual, null, false));
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }
}
