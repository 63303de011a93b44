/*
 * Binds an avatar layout that has already been inflated to typed references for two thumbnails,
 * two image views and two frame containers. bind looks up the six children by id one after
 * another, casting each to its widget type, and builds the binding only after the last one is
 * found. The root is kept as the plain View that was passed in, so getRoot returns it unchanged.
 * If any lookup returns null, the NullPointerException it throws names that child's resource.
 */
package com.quanerex.android.wallet.home.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.thumbnail.AndesThumbnail;
import com.quanerex.android.everest_canvas.core.component.CanvasImageView;
import com.quanerex.android.wallet.home.R;

public final class WalletHomeAvatarsBinding implements ViewBinding {

    @NonNull 
    public final AndesThumbnail avatarLeft;

    @NonNull
    public final AndesThumbnail avatarRight;

    @NonNull
    public final CanvasImageView avatarImageLeft;

    @NonNull
    public final CanvasImageView avatarImageRight;

    @NonNull
    public final FrameLayout containerLeft;

    /**
     * Stored uncast, so the layout's root may be any View subclass; only the children's types are
     * fixed.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final FrameLayout containerRight;

    private WalletHomeAvatarsBinding(
        @NonNull View rootView,
        @NonNull AndesThumbnail avatarLeft,
        @NonNull AndesThumbnail avatarRight,
        @NonNull CanvasImageView avatarImageLeft,
        @NonNull CanvasImageView avatarImageRight,
        @NonNull FrameLayout containerLeft,
        @NonNull FrameLayout containerRight
    ) {
        this.rootView = rootView;
        this.avatarLeft = avatarLeft;
        this.avatarRight = avatarRight;
        this.avatarImageLeft = avatarImageLeft;
        this.avatarImageRight = avatarImageRight;
        this.containerLeft = containerLeft;
        this.containerRight = containerRight;
    }

    @Override
    @NonNull 
    public View getRoot() {
        return rootView;
    }

    /**
     * i is reassigned just before each lookup and only after the previous one succeeded, so at the
     * throw it holds the first absent id; for example, if civ_avatar_right is absent, the two
     * thumbnails and the left image view were found and i equals R.id.civ_avatar_right.
     */
    public static @NonNull WalletHomeAvatarsBinding bind(@NonNull View view) {
        int i = R.id.at_avatar_left;
        View view5 = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
        if (view5 != null) {
            // A child with the right id but of another class makes this cast throw
            // ClassCastException rather than reaching the NullPointerException below; the same
            // holds for each later cast.
            AndesThumbnail andesThumbnail = (AndesThumbnail) view5;
            i = R.id.at_avatar_right;
            View view6 = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (view6 != null) {
                AndesThumbnail andesThumbnail2 = (AndesThumbnail) view6;
                i = R.id.civ_avatar_left;
                View view7 = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                if (view7 != null) {
                    CanvasImageView canvasImageView = (CanvasImageView) view7;
                    i = R.id.civ_avatar_right;
                    View view8 = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                    if (view8 != null) {
                        CanvasImageView canvasImageView2 = (CanvasImageView) view8;
                        i = R.id.container_left;
                        View view9 = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                        if (view9 != null) {
                            FrameLayout frameLayout = (FrameLayout) view9;
                            i = R.id.container_right;
                            View view10 = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                            if (view10 != null) {
                                return new WalletHomeAvatarsBinding(
                                    view,
                                    andesThumbnail,
                                    andesThumbnail2,
                                    canvasImageView,
                                    canvasImageView2,
                                    frameLayout,
                                    (FrameLayout) view10
                                );
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package-qualified resource name for the
        // message.
        throw new NullPointerException(
            "Missing required view with ID: ".concat(view.getResources().getResourceName(i))
        );
    }
}
