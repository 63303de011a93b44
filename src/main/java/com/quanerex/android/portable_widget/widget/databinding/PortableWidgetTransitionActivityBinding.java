/*
 * Binds the transition screen to final fields. The root is a ConstraintLayout holding an
 * image-and-loader group, a "from" thumbnail, image and row, a "to" thumbnail, image and row, and
 * a label. bind requires all eight children and throws naming the first one absent. inflate builds
 * the layout with no parent before calling bind.
 */
package com.quanerex.android.portable_widget.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.andesui.thumbnail.AndesThumbnail;
import com.quanerex.android.everest_canvas.core.component.CanvasImageView;
import com.quanerex.android.portable_widget.widget.ResourceLayouts;
import com.quanerex.android.portable_widget.widget.WidgetResourceIds;

public final class PortableWidgetTransitionActivityBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * A descendant found by the image_and_loader_group id, distinct from root.
     */
    public final ConstraintLayout imageAndLoaderGroup;
    public final AndesThumbnail fromThumbnail;
    public final CanvasImageView fromImage;
    public final AndesThumbnail toThumbnail;
    public final CanvasImageView toImage;
    public final AndesTextView transitionLabel;

    private PortableWidgetTransitionActivityBinding(final ConstraintLayout root, final ConstraintLayout imageAndLoaderGroup, final ConstraintLayout constraintLayout, final AndesThumbnail fromThumbnail, final CanvasImageView fromImage, final LinearLayout linearLayout, final AndesThumbnail toThumbnail, final CanvasImageView toImage, final LinearLayout linearLayout2, final AndesTextView transitionLabel) {
        this.root = root;
        this.imageAndLoaderGroup = imageAndLoaderGroup;
        this.fromThumbnail = fromThumbnail;
        this.fromImage = fromImage;
        this.toThumbnail = toThumbnail;
        this.toImage = toImage;
        this.transitionLabel = transitionLabel;
    }

    /**
     * The order is: group lookup, root cast, then the "from" thumbnail, image and row, then the
     * "to" thumbnail, image and row, then the label. Example: if the "to" image is missing, the
     * first six lookups succeed and id becomes transition_image_to_iv. That lookup returns null,
     * so the message names that resource.
     */
    public static PortableWidgetTransitionActivityBinding bind(final View view) {
        int id = WidgetResourceIds.image_and_loader_group;
        final ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (constraintLayout != null) {
            // The root is cast after the group is found, so a root that is not a ConstraintLayout
            // fails here with ClassCastException.
            final ConstraintLayout constraintLayout2 = (ConstraintLayout) view;
            id = WidgetResourceIds.transition_image_from_at;
            final AndesThumbnail andesThumbnail = (AndesThumbnail) ViewBindings.findChildViewById(view, id);
            if (andesThumbnail != null) {
                id = WidgetResourceIds.transition_image_from_iv;
                final CanvasImageView canvasImageView = (CanvasImageView) ViewBindings.findChildViewById(view, id);
                if (canvasImageView != null) {
                    // The "from" row must be found for bind to succeed.
                    id = WidgetResourceIds.transition_image_from_ll;
                    final LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                    if (linearLayout != null) {
                        id = WidgetResourceIds.transition_image_to_at;
                        final AndesThumbnail andesThumbnail2 = (AndesThumbnail) ViewBindings.findChildViewById(view, id);
                        if (andesThumbnail2 != null) {
                            id = WidgetResourceIds.transition_image_to_iv;
                            final CanvasImageView canvasImageView2 = (CanvasImageView) ViewBindings.findChildViewById(view, id);
                            if (canvasImageView2 != null) {
                                // Like the "from" row, the "to" row is required.
                                id = WidgetResourceIds.transition_image_to_ll;
                                final LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                if (linearLayout2 != null) {
                                    id = WidgetResourceIds.transition_label;
                                    final AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, id);
                                    if (andesTextView != null) {
                                        // constraintLayout2 is the root and constraintLayout is
                                        // the group, so the two fields hold different views.
                                        return new PortableWidgetTransitionActivityBinding(constraintLayout2, constraintLayout, constraintLayout2, andesThumbnail, canvasImageView, linearLayout, andesThumbnail2, canvasImageView2, linearLayout2, andesTextView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup, and it reports the id set just before that lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Detached inflation: the caller must add getRoot() to a parent.
     */
    public static PortableWidgetTransitionActivityBinding inflate(final LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(ResourceLayouts.portable_widget_transition_activity, null, false));
    }

    @Override
    public View getRoot() {
        // Returns the ConstraintLayout that bind received.
        return this.root;
    }
}
