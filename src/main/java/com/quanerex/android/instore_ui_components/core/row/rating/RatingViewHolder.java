/*
 * Gathers the container, image, text and timer views of a rating badge from either of two view
 * bindings. Callers then use one set of fields whichever layout was inflated.
 */
package com.quanerex.android.instore_ui_components.core.row.rating;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quanerex.android.everest_canvas.core.component.CanvasImageView;
import com.quanerex.android.instore_ui_components.core.databinding.RatingLargeBinding;
import com.quanerex.android.instore_ui_components.core.databinding.RatingViewBinding;
import com.quanerex.android.instore_ui_components.core.timer.TimerView;

import org.jetbrains.annotations.Nullable;

public final class RatingViewHolder {

    public final CanvasImageView image;

    public final ConstraintLayout container;

    public final TextView text;

    public final TimerView timer;

    /**
     * Either binding may be null; with both null, every field ends up null.
     */
    public RatingViewHolder(
        @Nullable RatingViewBinding badgeLayoutBinding,
        @Nullable RatingLargeBinding badgeLargeLayoutBinding
        ) {

        ConstraintLayout root = null;
        if (badgeLayoutBinding != null) {
            root = badgeLayoutBinding.rootView;
        }

        // Views of the default binding win; the large binding fills in any that are missing
        container = badgeLayoutBinding != null && badgeLayoutBinding.container != null ?
            badgeLayoutBinding.container :
            badgeLargeLayoutBinding != null ?
                badgeLargeLayoutBinding.container :
                null;

        // The same fallback applies to the image. If the default binding is present with a null
        // image and the large binding is null, the image stays null.
        image = badgeLayoutBinding != null && badgeLayoutBinding.image != null ?
            badgeLayoutBinding.image :
            badgeLargeLayoutBinding != null ?
                badgeLargeLayoutBinding.image :
                null;

        text = badgeLayoutBinding != null && badgeLayoutBinding.text != null ?
            badgeLayoutBinding.text :
            badgeLargeLayoutBinding != null ?
                badgeLargeLayoutBinding.text :
                null;

        // Only the large layout supplies a timer, so with just the default binding the timer is
        // null and callers must check it before use.
        timer = badgeLargeLayoutBinding != null ?
            badgeLargeLayoutBinding.timer :
            null;
    }

}
