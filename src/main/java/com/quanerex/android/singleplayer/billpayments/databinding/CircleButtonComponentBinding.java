/*
 * Binds a ConstraintLayout button layout made of a thumbnail, an image, a badge pill on that
 * image, a text label, an image container and a guideline. inflate creates the detached tree, and
 * bind performs six nested lookups in a fixed order. The first child not found ends the chain with
 * a NullPointerException naming its id. Only the thumbnail, image and label are kept as public
 * fields, alongside the root.
 */
package com.quanerex.android.singleplayer.billpayments.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.badge.AndesBadgePill;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.andesui.thumbnail.AndesThumbnail;
import com.quanerex.android.everest_canvas.core.component.CanvasImageView;
import com.quanerex.android.singleplayer.billpayments.LayoutIds;
import com.quanerex.android.singleplayer.billpayments.R;

public final class CircleButtonComponentBinding implements androidx.viewbinding.ViewBinding {
    public final CanvasImageView image;
    public final AndesTextView label;
    public final ConstraintLayout rootView;
    public final AndesThumbnail thumbnail;

    private CircleButtonComponentBinding(ConstraintLayout rootView, Guideline guideline, AndesThumbnail thumbnail, CanvasImageView image, AndesBadgePill imageBadge, AndesTextView label, ConstraintLayout imageContainer) {
        this.rootView = rootView;
        this.thumbnail = thumbnail;
        this.image = image;
        this.label = label;
    }

    public static CircleButtonComponentBinding bind(View view) {
        // Lookup order is guideline, thumbnail, image, image badge, label, image container; id
        // always names the child currently being looked up.
        int id = R.id.billpayments_guideline6;
        Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, id);
        if (guideline != null) {
            id = R.id.billpaymentsHorizontalButtonAndesThumbnail;
            AndesThumbnail thumbnail = (AndesThumbnail) ViewBindings.findChildViewById(view, id);
            if (thumbnail != null) {
                id = R.id.billpaymentsHorizontalButtonImage;
                CanvasImageView image = (CanvasImageView) ViewBindings.findChildViewById(view, id);
                if (image != null) {
                    id = R.id.billpaymentsHorizontalButtonImageBadge;
                    AndesBadgePill imageBadge = (AndesBadgePill) ViewBindings.findChildViewById(view, id);
                    // The badge pill must be present for the binding to be created, so a layout
                    // variant without it cannot be bound by this class.
                    if (imageBadge != null) {
                        id = R.id.billpaymentsHorizontalButtonLabel;
                        AndesTextView label = (AndesTextView) ViewBindings.findChildViewById(view, id);
                        if (label != null) {
                            id = R.id.billpaymentsImageContainer;
                            ConstraintLayout imageContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                            if (imageContainer != null) {
                                // All six children were found; the root cast to ConstraintLayout
                                // happens only now, so a wrong root type surfaces as
                                // ClassCastException rather than a missing id.
                                return new CircleButtonComponentBinding((ConstraintLayout) view, guideline, thumbnail, image, imageBadge, label, imageContainer);
                            }
                        }
                    }
                }
            }
        }
        // For example, if everything up to the label resolves but billpaymentsImageContainer does
        // not, id still holds that container's id and its resource name is used in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static CircleButtonComponentBinding inflate(LayoutInflater inflater) {
        // The tree is inflated detached, so attaching it to a parent is left to the caller.
        View view = inflater.inflate(LayoutIds.billpayments_circle_button_component, null, false);
        return bind(view);
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
