/*
 * Binds an already inflated avatar view tree to typed fields. bind looks up six required children
 * by ID in a fixed order, and builds the binding through the private constructor only after every
 * lookup succeeds. The root is kept as a plain View, so bind accepts any root type without a cast,
 * and getRoot returns that same view. If a child is absent, bind stops at the first miss and
 * throws a NullPointerException that names that ID's resource.
 */
package com.quanerex.android.portable_widget.widget.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.thumbnail.AndesThumbnail;
import com.quanerex.android.everest_canvas.core.component.CanvasImageView;
import com.quanerex.android.portable_widget.widget.WidgetResourceIds;

public final class DualAvatarBinding implements ViewBinding {
    public final AndesThumbnail atAvatarLeft;
    public final AndesThumbnail atAvatarRight;
    public final CanvasImageView civAvatarLeft;
    public final CanvasImageView civAvatarRight;
    public final FrameLayout containerLeft;
    public final FrameLayout containerRight;
    public final View rootView;

    private DualAvatarBinding(View rootView, AndesThumbnail atAvatarLeft, AndesThumbnail atAvatarRight, CanvasImageView civAvatarLeft, CanvasImageView civAvatarRight, FrameLayout containerLeft, FrameLayout containerRight) {
        this.rootView = rootView;
        this.atAvatarLeft = atAvatarLeft;
        this.atAvatarRight = atAvatarRight;
        this.civAvatarLeft = civAvatarLeft;
        this.civAvatarRight = civAvatarRight;
        this.containerLeft = containerLeft;
        this.containerRight = containerRight;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static DualAvatarBinding bind(View rootView) {
        // Holds the ID currently looked up, reported if the view is missing
        int id = WidgetResourceIds.at_avatar_left;
        // A view found under this ID but of another class fails at this cast with
        // ClassCastException, not with the missing-view error.
        AndesThumbnail atAvatarLeft = (AndesThumbnail) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (atAvatarLeft != null) {
            // Reassigning id before each lookup keeps the error message in step with the search:
            // if at_avatar_right is missing, id still holds that ID when control falls through.
            id = WidgetResourceIds.at_avatar_right;
            AndesThumbnail atAvatarRight = (AndesThumbnail) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (atAvatarRight != null) {
                id = WidgetResourceIds.civ_avatar_left;
                CanvasImageView civAvatarLeft = (CanvasImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (civAvatarLeft != null) {
                    id = WidgetResourceIds.civ_avatar_right;
                    CanvasImageView civAvatarRight = (CanvasImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (civAvatarRight != null) {
                        id = WidgetResourceIds.container_left;
                        FrameLayout containerLeft = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (containerLeft != null) {
                            id = WidgetResourceIds.container_right;
                            FrameLayout containerRight = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                            if (containerRight != null) {
                                return new DualAvatarBinding(rootView, atAvatarLeft, atAvatarRight, civAvatarLeft, civAvatarRight, containerLeft, containerRight);
                            }
                        }
                    }
                }
            }
        }
        // Worked case: the left thumbnail is found and the right one is missing, so the nest exits
        // with id equal to at_avatar_right, and the message ends with that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
