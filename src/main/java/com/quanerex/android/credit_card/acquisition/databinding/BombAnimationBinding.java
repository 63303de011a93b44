/*
 * Wraps the bomb animation layout: a FrameLayout root, a reveal area and a loading group made of a
 * container, a circular image, an icon, a progress bar and a text. inflate creates it with no
 * parent and hands it to bind, which looks up each child with ViewBindings.findChildViewById in a
 * fixed order and throws NullPointerException naming the first id it cannot find. A binding that
 * is returned therefore has every child field non-null.
 */
package com.quanerex.android.credit_card.acquisition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.credit_card.acquisition.LayoutResources;
import com.quanerex.android.credit_card.acquisition.ViewIds;

public final class BombAnimationBinding implements ViewBinding {
    /**
     * root and rootView below refer to the same FrameLayout; bind passes the cast root view for
     * both.
     */
    public final FrameLayout root;
    public final View revealArea;
    public final FrameLayout rootView;
    public final ImageView loadingCircular;
    public final RelativeLayout loadingContainer;
    public final ImageView loadingIcon;
    public final ProgressBar loadingProgress;
    public final TextView loadingText;


    private BombAnimationBinding(FrameLayout root, View revealArea, FrameLayout rootView, ImageView loadingCircular,
                                 RelativeLayout loadingContainer, ImageView loadingIcon, ProgressBar loadingProgress,
                                 TextView loadingText) {
        this.root = root;
        this.revealArea = revealArea;
        this.rootView = rootView;
        this.loadingCircular = loadingCircular;
        this.loadingContainer = loadingContainer;
        this.loadingIcon = loadingIcon;
        this.loadingProgress = loadingProgress;
        this.loadingText = loadingText;
    }

    /**
     * id is reassigned before each lookup, so at the throw it holds the first absent id; e.g. with
     * the reveal area, circular image and container present but no icon, the message names
     * button_loading_icon.
     */
    public static BombAnimationBinding bind(View rootView) {
        int id = ViewIds.bomb_animation_reveal_area;
        View revealArea = ViewBindings.findChildViewById(rootView, id);
        if (revealArea != null) {
            // The cast follows the reveal area check, so a root lacking that child fails with
            // NullPointerException before any ClassCastException for a root that is not a
            // FrameLayout.
            FrameLayout frameLayoutRoot = (FrameLayout) rootView;
            id = ViewIds.button_loading_circular;
            ImageView loadingCircular = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (loadingCircular != null) {
                id = ViewIds.button_loading_container;
                RelativeLayout loadingContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                if (loadingContainer != null) {
                    id = ViewIds.button_loading_icon;
                    ImageView loadingIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (loadingIcon != null) {
                        id = ViewIds.button_loading_progress;
                        ProgressBar loadingProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                        if (loadingProgress != null) {
                            id = ViewIds.button_loading_text;
                            TextView loadingText = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (loadingText != null) {
                                return new BombAnimationBinding(frameLayoutRoot,
                                                                revealArea,
                                                                frameLayoutRoot,
                                                                loadingCircular,
                                                                loadingContainer,
                                                                loadingIcon,
                                                                loadingProgress,
                                                                loadingText);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the int id into its package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    public static BombAnimationBinding inflate(LayoutInflater inflater) {
        // No parent and attachToRoot false, so the returned tree is detached and the caller must
        // attach getRoot() itself.
        View view = inflater.inflate(LayoutResources.credit_card_acq_acquisition_bomb_animation, null, false);
        return bind(view);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
