/*
 * Binds the simple row layout: a container, left and right images, a TextLinkView and left and
 * right thumbnails, all under a root of any View type. bind resolves six children in a fixed order
 * and throws on the first missing one, naming its resource. There is no inflate method, so callers
 * pass a view already inflated from the layout.
 */
package com.quanerex.android.credits.ui_components.components.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.thumbnail.AndesThumbnail;
import com.quanerex.android.credits.ui_components.components.ComponentIds;
import com.quanerex.android.credits.ui_components.components.views.TextLinkView;

public final class SimpleRowBinding implements ViewBinding {
    public final ImageView image;
    public final ImageView imageRight;
    /**
     * Looked up by simpleRowBackgroundColor, an ID whose name does not match this field.
     */
    public final ConstraintLayout simpleRowContainer;
    /**
     * The root is kept without a cast, so bind places no limit on its type; getRoot returns it.
     */
    public final View rootView;
    public final TextLinkView text;
    public final AndesThumbnail thumbnail;
    public final AndesThumbnail thumbnailRight;

    private SimpleRowBinding(@NonNull View view, @NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull TextLinkView textLinkView, @NonNull AndesThumbnail andesThumbnail, @NonNull AndesThumbnail andesThumbnail2) {
        this.rootView = view;
        this.simpleRowContainer = constraintLayout;
        this.image = imageView;
        this.imageRight = imageView2;
        this.text = textLinkView;
        this.thumbnail = andesThumbnail;
        this.thumbnailRight = andesThumbnail2;
    }

    @NonNull
    public static SimpleRowBinding bind(@NonNull View view) {
        // i holds the ID being searched. For example, if simpleRowText is missing, the container
        // and both images have already been found, i equals simpleRowText, and neither thumbnail
        // is searched.
        int i = ComponentIds.simpleRowBackgroundColor;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
        if (constraintLayout != null) {
            i = ComponentIds.simpleRowImage;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = ComponentIds.simpleRowImageRight;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView2 != null) {
                    i = ComponentIds.simpleRowText;
                    TextLinkView textLinkView = (TextLinkView) ViewBindings.findChildViewById(view, i);
                    if (textLinkView != null) {
                        i = ComponentIds.simpleRowThumbnail;
                        AndesThumbnail andesThumbnail = (AndesThumbnail) ViewBindings.findChildViewById(view, i);
                        if (andesThumbnail != null) {
                            i = ComponentIds.simpleRowThumbnailRight;
                            AndesThumbnail andesThumbnail2 = (AndesThumbnail) ViewBindings.findChildViewById(view, i);
                            if (andesThumbnail2 != null) {
                                // The argument order puts image before imageRight and thumbnail
                                // before thumbnailRight. Each pair shares a type, so swapping the
                                // two would compile but bind the wrong sides.
                                return new SimpleRowBinding(view, constraintLayout, imageView, imageView2, textLinkView, andesThumbnail, andesThumbnail2);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
