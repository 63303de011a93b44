/*
 * Binds a badge-and-thumbnail view tree that the caller has already inflated. It looks up six
 * required children under the given root by resource ID and exposes five of them, plus the root,
 * as final fields. bind is the only way to build an instance: it checks the children one after
 * another and either returns a complete binding or throws, so every field of a returned binding is
 * non-null. The instance keeps no other state and only hands back the root through getRoot.
 */
package com.quanerex.android.credits.ui_components.components.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.thumbnail.AndesThumbnail;
import com.quanerex.android.credits.ui_components.components.views.AndesBadgeView;
import com.quanerex.android.credits.ui_components.components.views.TextView;

public final class BadgeThumbnailBinding implements ViewBinding {
    public final AndesBadgeView badge;

    public final ConstraintLayout container;

    public final ImageView image;

    /**
     * The view passed to bind, kept as given with no cast, so any View type is accepted as the
     * root.
     */
    public final View rootView;

    public final TextView text;

    public final AndesThumbnail thumbnail;

    /**
     * Only bind calls this, and only after each view argument has been found non-null.
     */
    private BadgeThumbnailBinding(View rootView0,
            AndesBadgeView badge0,
            ConstraintLayout container0,
            ImageView image0,
            TextView text0,
            ConstraintLayout textContainer,
            AndesThumbnail thumbnail0) {
        rootView = rootView0;
        badge = badge0;
        container = container0;
        image = image0;
        text = text0;
        thumbnail = thumbnail0;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Looks up badge, container, image, text, text_container and thumbnail in that order, each
     * lookup nested inside the previous one's success. The casts assume the layout declares those
     * types, so a child of another type fails with ClassCastException instead of the missing-view
     * error.
     */
    public static BadgeThumbnailBinding bind(View rootView) {
        // Holds the ID of the latest lookup, so when the chain stops it names the first view not
        // found; for example, it is Ids.image when badge and container exist but image does not.
        int id;
        id = com.quanerex.android.credits.ui_components.components.Ids.badge;
        AndesBadgeView badge = (AndesBadgeView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (badge != null) {
            id = com.quanerex.android.credits.ui_components.components.Ids.container;
            ConstraintLayout container = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (container != null) {
                id = com.quanerex.android.credits.ui_components.components.Ids.image;
                ImageView image = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (image != null) {
                    id = com.quanerex.android.credits.ui_components.components.Ids.text;
                    TextView text = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (text != null) {
                        id = com.quanerex.android.credits.ui_components.components.Ids.text_container;
                        ConstraintLayout textContainer = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (textContainer != null) {
                            id = com.quanerex.android.credits.ui_components.components.Ids.thumbnail;
                            AndesThumbnail thumbnail = (AndesThumbnail) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                            if (thumbnail != null) {
                                return new BadgeThumbnailBinding(rootView, badge, container, image, text, textContainer, thumbnail);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the resource name of that ID goes into the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
