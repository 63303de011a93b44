/*
 * Wraps the portable widget animation layout in typed fields. inflate creates the view tree with
 * no parent and passes it to bind, which checks eight required children in a fixed order. bind
 * then casts the root to ConstraintLayout, and the constructor stores the root and seven of the
 * children as fields. A missing child stops bind at that point with a NullPointerException that
 * names its resource.
 */
package com.quanerex.android.portable_widget.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.andesui.thumbnail.AndesThumbnail;
import com.quanerex.android.everest_canvas.animation.component.CanvasAnimationView;
import com.quanerex.android.everest_canvas.core.component.CanvasImageView;
import com.quanerex.android.portable_widget.widget.ResourceLayouts;
import com.quanerex.android.portable_widget.widget.WidgetResourceIds;

public final class PortableWidgetAnimationBinding implements ViewBinding {
    public final AndesTextView accessWith;
    public final CanvasImageView avatarImage;
    public final AndesThumbnail avatarInitials;
    public final CanvasAnimationView canvasAnimation;
    public final LinearLayoutCompat portableWidgetBackground;
    public final LinearLayoutCompat portableWidgetContainer;
    public final ConstraintLayout rootView;
    public final AndesTextView userEmail;

    private PortableWidgetAnimationBinding(ConstraintLayout rootView, AndesTextView accessWith, CanvasImageView avatarImage, AndesThumbnail avatarInitials, CanvasAnimationView canvasAnimation, Guideline guideline75Percent, LinearLayoutCompat portableWidgetBackground, LinearLayoutCompat portableWidgetContainer, AndesTextView userEmail) {
        this.rootView = rootView;
        this.accessWith = accessWith;
        this.avatarImage = avatarImage;
        this.avatarInitials = avatarInitials;
        this.canvasAnimation = canvasAnimation;
        this.portableWidgetBackground = portableWidgetBackground;
        this.portableWidgetContainer = portableWidgetContainer;
        this.userEmail = userEmail;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static PortableWidgetAnimationBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false leaves the view detached, so the caller must add
        // getRoot() to a hierarchy; the root's layout_ attributes also have no parent to be read
        // against.
        return bind(inflater.inflate(ResourceLayouts.portable_widget_animimation_activity, null, false));
    }

    public static PortableWidgetAnimationBinding bind(View rootView) {
        // Holds the ID currently looked up, reported if the view is missing
        int id = WidgetResourceIds.access_with;
        // Lookups run in the order written, so the exception always names the earliest missing ID:
        // if both canvas_animation and user_email are absent, it reports canvas_animation.
        AndesTextView accessWith = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (accessWith != null) {
            id = WidgetResourceIds.avatar_image;
            CanvasImageView avatarImage = (CanvasImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (avatarImage != null) {
                id = WidgetResourceIds.avatar_initials;
                AndesThumbnail avatarInitials = (AndesThumbnail) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (avatarInitials != null) {
                    id = WidgetResourceIds.canvas_animation;
                    CanvasAnimationView canvasAnimation = (CanvasAnimationView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (canvasAnimation != null) {
                        // The guideline is required like the other children, so bind throws
                        // without it even when every other view is present.
                        id = WidgetResourceIds.guideline_75_percent;
                        Guideline guideline75Percent = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (guideline75Percent != null) {
                            id = WidgetResourceIds.portable_widget_background;
                            LinearLayoutCompat portableWidgetBackground = (LinearLayoutCompat) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                            if (portableWidgetBackground != null) {
                                id = WidgetResourceIds.portable_widget_container;
                                LinearLayoutCompat portableWidgetContainer = (LinearLayoutCompat) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                if (portableWidgetContainer != null) {
                                    id = WidgetResourceIds.user_email;
                                    AndesTextView userEmail = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                    if (userEmail != null) {
                                        // The root is cast only after all eight children are
                                        // found. A wrong root type that is also missing a child
                                        // reports the missing child first; with every child
                                        // present, it throws ClassCastException here.
                                        return new PortableWidgetAnimationBinding((ConstraintLayout) rootView, accessWith, avatarImage, avatarInitials, canvasAnimation, guideline75Percent, portableWidgetBackground, portableWidgetContainer, userEmail);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its full resource name for the message. The
        // method throws rather than returning null, so callers never receive a partly filled
        // binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
