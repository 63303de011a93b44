/*
 * Binds the full-screen ad layout, whose FrameLayout root holds a media3 PlayerView with id
 * player. bind requires that player child, and inflate creates the layout detached, then binds it.
 */
package com.quanerex.android.advertising.adn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.advertising.adn.LayoutIds;
import com.quanerex.android.advertising.adn.ResourceIds;

public final class FullScreenAdsBinding implements ViewBinding {
    public final FrameLayout rootView;
    /**
     * container is the same FrameLayout object as rootView, because bind passes the root for both
     * arguments.
     */
    public final FrameLayout container;
    public final PlayerView player;

    private FullScreenAdsBinding(FrameLayout frameLayout, FrameLayout frameLayout2, PlayerView playerView) {
        this.rootView = frameLayout;
        this.container = frameLayout2;
        this.player = playerView;
    }

    public static FullScreenAdsBinding bind(View view) {
        // The root is cast to FrameLayout before the player lookup. A root of another type
        // therefore throws ClassCastException even when the player view is present.
        FrameLayout frameLayout = (FrameLayout) view;
        int i = ResourceIds.player;
        PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(view, i);
        if (playerView != null) {
            return new FullScreenAdsBinding(frameLayout, frameLayout, playerView);
        }
        // Reached only when no child with id player is found. The message names that id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflated without a parent and not attached, so the caller must add getRoot() to its own
     * container.
     */
    public static FullScreenAdsBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(LayoutIds.advertising_adn_lib_component_fragment_full_screen_ads, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
