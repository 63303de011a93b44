/*
 * Gives typed access to the player's loading placeholder: a CanvasShimmerFrameLayout root with
 * header, player and footer views. inflate creates the layout with no parent and passes it to
 * bind, which requires all three children and then casts the root.
 */
package com.quanerex.android.advertising.adn.databinding;

import android.view.LayoutInflater;
import android.view.View;

import com.quanerex.android.advertising.adn.LayoutIds;
import com.quanerex.android.advertising.adn.ResourceIds;
import com.quanerex.android.everest_canvas.shimmer.CanvasShimmerFrameLayout;

public final class PlayerShimmerBinding implements androidx.viewbinding.ViewBinding {

    public final CanvasShimmerFrameLayout rootView;
    public final View shimmerFooter;
    public final View shimmerHeader;
    public final View shimmerPlayer;

    private PlayerShimmerBinding(
        CanvasShimmerFrameLayout rootView,
        View shimmerFooter,
        View shimmerHeader,
        View shimmerPlayer)
    {
        this.rootView = rootView;
        this.shimmerFooter = shimmerFooter;
        this.shimmerHeader = shimmerHeader;
        this.shimmerPlayer = shimmerPlayer;
    }

    /**
     * Children are looked up in the order footer, header, player. They are kept as plain View, so
     * only their presence is checked, not their type.
     */
    public static PlayerShimmerBinding bind(View view) {
        int id = ResourceIds.shimmer_footer;
        View shimmerFooter = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (shimmerFooter != null) {
            id = ResourceIds.shimmer_header;
            View shimmerHeader = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (shimmerHeader != null) {
                id = ResourceIds.shimmer_player;
                View shimmerPlayer = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (shimmerPlayer != null) {
                    return new PlayerShimmerBinding((CanvasShimmerFrameLayout) view, shimmerFooter, shimmerHeader, shimmerPlayer);
                }
            }
        }
        // id holds the ID attempted last, so the message names the first missing view; for
        // example, it names shimmer_header when the footer exists but the header does not.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static PlayerShimmerBinding inflate(LayoutInflater layoutInflater) {
        // A null parent with attachToRoot false returns the detached root, so the caller must add
        // getRoot() to a container itself.
        return bind(layoutInflater.inflate(LayoutIds.advertising_adn_lib_component_view_player_shimmer, null, false));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
