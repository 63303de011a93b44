/*
 * Binds a layout whose only required child is a header icon image. inflate builds the tree and
 * calls bind, which looks the image up by id and either wraps it with the root or throws naming
 * the missing id.
 */
package com.quanerex.android.singleplayer.prepaid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.singleplayer.prepaid.R;

public final class PrepaidItemHeaderIconBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ImageView iconImage;

    private PrepaidItemHeaderIconBinding(ConstraintLayout rootView, ImageView iconImage) {
        this.rootView = rootView;
        this.iconImage = iconImage;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static PrepaidItemHeaderIconBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.prepaid_item_header_icon, null, false));
    }

    public static PrepaidItemHeaderIconBinding bind(View rootView) {
        int id = R.id.iconHeaderImageView;
        ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);

        // With a single lookup there is no labeled block; the id variable already names the view
        // to report. The root cast below runs only after the image is found.
        if (iconImage == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new PrepaidItemHeaderIconBinding((ConstraintLayout) rootView, iconImage);
    }
}
