/*
 * Holds typed references to the title text, leading image and tag-choice view of a chip tag
 * layout, so callers look them up only once. inflate builds the layout with no parent and hands it
 * to bind. bind looks up each child by resource id in a fixed order, then either returns a filled
 * binding or throws, naming the first child it could not find. getRoot returns the same
 * ConstraintLayout that bind received, and the caller attaches that view where it is needed.
 */
package com.quanerex.android.instore_ui_components.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.tag.AndesTagChoice;
import com.quanerex.android.instore_ui_components.core.InstoreLayoutIds;
import com.quanerex.android.instore_ui_components.core.ResourceIds;

public final class ChipTagViewBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView chipTitle;
    public final ImageView leftContentImage;
    public final AndesTagChoice tagChoice;

    private ChipTagViewBinding(ConstraintLayout root, TextView chipTitle, ImageView leftContentImage, AndesTagChoice tagChoice) {
        this.root = root;
        this.chipTitle = chipTitle;
        this.leftContentImage = leftContentImage;
        this.tagChoice = tagChoice;
    }

    public static ChipTagViewBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so when a lookup fails it still holds the id that
        // failed, and the error message names that view rather than a later one.
        int id;
        id = ResourceIds.chip_title;
        TextView chipTagChipTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (chipTagChipTitle != null) {
            id = ResourceIds.leftContentImageView;
            ImageView chipTagLeftContentImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (chipTagLeftContentImage != null) {
                id = ResourceIds.tag_choice;
                AndesTagChoice chipTagTagChoice = (AndesTagChoice) ViewBindings.findChildViewById(rootView, id);
                if (chipTagTagChoice != null) {
                    // rootView is cast to ConstraintLayout only after all three children are
                    // found, so a root of another type ends in a ClassCastException instead of the
                    // missing-view error.
                    return new ChipTagViewBinding((ConstraintLayout) rootView, chipTagChipTitle, chipTagLeftContentImage, chipTagTagChoice);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static ChipTagViewBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false yields a free-standing view, so the caller must
        // add getRoot() to a parent itself.
        return bind(inflater.inflate(InstoreLayoutIds.instore_ui_components_core_chip_tag_view, null, false));
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
