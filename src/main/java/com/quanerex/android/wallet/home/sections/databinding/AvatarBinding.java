/*
 * Holds typed references to the six child views of an avatar layout: a thumbnail, a canvas image
 * view and a frame container for each of the left and right sides. The static bind method looks up
 * each child by id under a given root view, in a fixed order. It builds the binding only when all
 * six are found, and otherwise throws an exception naming the first id it could not find. The
 * fields are public and final, so callers read the views directly once bind has returned.
 */
package com.quanerex.android.wallet.home.sections.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.thumbnail.AndesThumbnail;
import com.quanerex.android.everest_canvas.core.component.CanvasImageView;
import com.quanerex.android.wallet.home.sections.ViewIds;

public final class AvatarBinding implements ViewBinding {

    public final View rootView;

    public final AndesThumbnail atAvatarLeft;

    public final AndesThumbnail atAvatarRight;

    public final CanvasImageView civAvatarLeft;

    public final CanvasImageView civAvatarRight;

    public final FrameLayout containerLeft;

    public final FrameLayout containerRight;

    private AvatarBinding(View rootView, AndesThumbnail atAvatarLeft, AndesThumbnail atAvatarRight, CanvasImageView civAvatarLeft, CanvasImageView civAvatarRight, FrameLayout containerLeft, FrameLayout containerRight) {
        this.rootView = rootView;
        this.atAvatarLeft = atAvatarLeft;
        this.atAvatarRight = atAvatarRight;
        this.civAvatarLeft = civAvatarLeft;
        this.civAvatarRight = civAvatarRight;
        this.containerLeft = containerLeft;
        this.containerRight = containerRight;
    }

    /**
     * Each lookup reassigns i before searching, so when a search returns null, i still holds that
     * view's id for the exception below. For example, if at_avatar_left is found but
     * at_avatar_right is not, the chain stops at the second check and the message names
     * at_avatar_right.
     */
    public static AvatarBinding bind(View rootView) {
        int i = ViewIds.at_avatar_left;
        // findChildViewById searches only below rootView, so these ids must belong to children
        // rather than to the root itself. The cast turns a view with the right id but a different
        // class into a ClassCastException.
        AndesThumbnail andesThumbnail = (AndesThumbnail) ViewBindings.findChildViewById(rootView, i);
        if (andesThumbnail != null) {
            i = ViewIds.at_avatar_right;
            AndesThumbnail andesThumbnail2 = (AndesThumbnail) ViewBindings.findChildViewById(rootView, i);
            if (andesThumbnail2 != null) {
                i = ViewIds.civ_avatar_left;
                CanvasImageView canvasImageView = (CanvasImageView) ViewBindings.findChildViewById(rootView, i);
                if (canvasImageView != null) {
                    i = ViewIds.civ_avatar_right;
                    CanvasImageView canvasImageView2 = (CanvasImageView) ViewBindings.findChildViewById(rootView, i);
                    if (canvasImageView2 != null) {
                        i = ViewIds.container_left;
                        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, i);
                        if (frameLayout != null) {
                            i = ViewIds.container_right;
                            FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(rootView, i);
                            if (frameLayout2 != null) {
                                return new AvatarBinding(rootView, andesThumbnail, andesThumbnail2, canvasImageView, canvasImageView2, frameLayout, frameLayout2);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the id left in i into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
