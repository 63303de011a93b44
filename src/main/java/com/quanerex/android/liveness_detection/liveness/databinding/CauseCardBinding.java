/*
 * Binds an inflated cause-card layout to typed references for its description text, image and
 * title text, with the card itself as the root. inflate builds the layout without a parent and
 * passes it to bind, which casts the root and looks up the three children by resource ID, one
 * after another. Any missing child stops binding with a NullPointerException naming its ID. The
 * returned instance holds the card and the children in final fields, and getRoot returns the card.
 */
package com.quanerex.android.liveness_detection.liveness.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.everest_canvas.core.component.CanvasImageView;
import com.quanerex.android.liveness_detection.liveness.LivenessLayouts;
import com.quanerex.android.liveness_detection.liveness.LivenessResourceIds;

public final class CauseCardBinding implements ViewBinding {
    public final MaterialCardView rootCard;
    public final AndesTextView itemDescription;
    public final CanvasImageView itemImage;
    public final AndesTextView itemTitle;

    private CauseCardBinding(MaterialCardView materialCardView, AndesTextView textView, CanvasImageView imageView, AndesTextView textView2) {
        this.rootCard = materialCardView;
        this.itemDescription = textView;
        this.itemImage = imageView;
        this.itemTitle = textView2;
    }

    /**
     * Lookups run in a fixed order: description, then image, then title. i is reassigned before
     * each one, so the throw reports the first ID not found. For example, if the description is
     * present but the image is absent, i still equals item_image when control reaches the throw.
     */
    public static CauseCardBinding bind(View view) {
        int i = LivenessResourceIds.item_description;
        AndesTextView andesTextView = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
        if (andesTextView != null) {
            i = LivenessResourceIds.item_image;
            CanvasImageView canvasImageView = (CanvasImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (canvasImageView != null) {
                i = LivenessResourceIds.item_title;
                AndesTextView andesTextView2 = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                if (andesTextView2 != null) {
                    // The root is cast rather than looked up, so a root of another type fails with
                    // ClassCastException instead of the missing-view message.
                    return new CauseCardBinding((MaterialCardView) view, andesTextView, canvasImageView, andesTextView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static CauseCardBinding inflate(LayoutInflater layoutInflater) {
        // A null parent with attach false leaves the view detached, so the caller must add
        // getRoot() to a container.
        return bind(layoutInflater.inflate(LivenessLayouts.ld_list_cause_card, null, false));
    }

    @Override
    public View getRoot() {
        return rootCard;
    }
}
