/*
 * Binds one tag rating item layout to a binding that exposes its single tag choice view. inflate
 * creates the detached view tree and hands it to bind, which requires that view by ID.
 */
package com.quanerex.android.cash_rails.rating.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quanerex.android.andesui.tag.AndesTagChoice;
import com.quanerex.android.cash_rails.rating.LayoutIds;
import com.quanerex.android.cash_rails.rating.ResourceIds;

public final class TagRatingItemBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootLayout;

    public final AndesTagChoice tagChoice;

    private TagRatingItemBinding(
            ConstraintLayout rootView,
            AndesTagChoice tagChoice) {
        this.rootLayout = rootView;
        this.tagChoice = tagChoice;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

    public static TagRatingItemBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(LayoutIds.cash_rails_rating_view_tag_rating_item, null, false);
        return bind(root);
    }

    public static TagRatingItemBinding bind(View rootView) {
        int id;
        // With a single lookup, the only failure path leaves id at ResourceIds.a_tag_choice, so
        // the thrown message always names that view.
        missingId: {
            id = ResourceIds.a_tag_choice;
            AndesTagChoice tagChoice =
                    (AndesTagChoice) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tagChoice == null) {
                break missingId;
            }

            // The root is cast rather than found by ID, so a root that is not a ConstraintLayout
            // throws ClassCastException instead of the missing-view error.
            return new TagRatingItemBinding((ConstraintLayout) rootView, tagChoice);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
