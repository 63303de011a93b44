/*
 * Binds the circular smart suggestion layout. bind looks for four required children, in a fixed
 * order, under a ConstraintLayout root and keeps all of them. A missing child stops the chain with
 * NullPointerException naming that child's resource, and inflate creates the view with no parent
 * before binding.
 */
package com.quanerex.android.transfers_components.core.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.quanerex.android.andesui.badge.AndesBadgePill;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.andesui.thumbnail.AndesThumbnail;
import com.quanerex.android.transfers_components.core.ComponentIds;
import com.quanerex.android.transfers_components.core.ViewIds;

public final class SmartSuggestionCircularBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ShapeableImageView institutionImage;
    public final AndesTextView label;
    public final AndesBadgePill pill;
    public final AndesThumbnail thumbnail;

    /**
     * The parameters map, in order, to institutionImage, label, pill and thumbnail.
     */
    private SmartSuggestionCircularBinding(ConstraintLayout root, ShapeableImageView shapeableImageView, AndesTextView andesTextView, AndesBadgePill andesBadgePill, AndesThumbnail andesThumbnail) {
        this.root = root;
        this.institutionImage = shapeableImageView;
        this.label = andesTextView;
        this.pill = andesBadgePill;
        this.thumbnail = andesThumbnail;
    }

    public static SmartSuggestionCircularBinding bind(View view) {
        // i tracks the id currently being looked up, so the failure message can name it.
        int i = ViewIds.smart_suggestion_circular_institution_image;
        // Each later lookup runs only if this one and every earlier one found a view.
        ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(view, i);
        if (shapeableImageView != null) {
            i = ViewIds.smart_suggestion_circular_label;
            AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, i);
            if (andesTextView != null) {
                i = ViewIds.smart_suggestion_circular_pill;
                AndesBadgePill andesBadgePill = (AndesBadgePill) ViewBindings.findChildViewById(view, i);
                if (andesBadgePill != null) {
                    i = ViewIds.smart_suggestion_circular_thumbnail;
                    AndesThumbnail andesThumbnail = (AndesThumbnail) ViewBindings.findChildViewById(view, i);
                    if (andesThumbnail != null) {
                        // The root is cast to ConstraintLayout only after all four children are
                        // found.
                        return new SmartSuggestionCircularBinding((ConstraintLayout) view, shapeableImageView, andesTextView, andesBadgePill, andesThumbnail);
                    }
                }
            }
        }
        // This point is reached on the first null lookup. For example, with the image and label
        // present but no pill, i holds the pill id and the message names it.
        StringBuilder sb = new StringBuilder();
        sb.append("Missing required view with ID: ");
        // getResourceName throws Resources.NotFoundException if the id has no name in these
        // resources.
        sb.append(view.getResources().getResourceName(i));
        throw new NullPointerException(sb.toString());
    }

    public static SmartSuggestionCircularBinding inflate(LayoutInflater layoutInflater) {
        // The view is inflated with no parent and then bound.
        return bind(layoutInflater.inflate(ComponentIds.transfers_components_smart_suggestions_circular_view, null, false));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
