/*
 * Binds a player header layout with a ConstraintLayout root that holds a badge pill and a title
 * text. bind checks the badge and then the title, and throws a NullPointerException naming the
 * first one missing. inflate creates the layout with no parent and passes it to bind.
 */
package com.quanerex.android.advertising.adn.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.advertising.adn.LayoutIds;
import com.quanerex.android.advertising.adn.ResourceIds;
import com.quanerex.android.andesui.badge.AndesBadgePill;
import com.quanerex.android.andesui.textview.AndesTextView;

public final class PlayerHeaderBinding implements ViewBinding {
    public final ConstraintLayout root;

    /**
     * Looked up under the badge_free id, so the layout must keep that id on its AndesBadgePill for
     * binding to succeed.
     */
    public final AndesBadgePill badgePill;

    public final AndesTextView headerTitleTextView;

    private PlayerHeaderBinding(ConstraintLayout rootView,
                                AndesBadgePill badgePill,
                                AndesTextView headerTitleTextView) {
        this.root = rootView;
        this.badgePill = badgePill;
        this.headerTitleTextView = headerTitleTextView;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static PlayerHeaderBinding bind(View view) {
        // id tracks the current lookup; for example, if the badge exists but tv_header_title is
        // absent, id holds tv_header_title when control reaches the throw.
        int id = ResourceIds.badge_free;
        AndesBadgePill badgePill = (AndesBadgePill) ViewBindings.findChildViewById(view, id);
        if (badgePill != null) {
            id = ResourceIds.tv_header_title;
            AndesTextView headerTitleTextView = (AndesTextView) ViewBindings.findChildViewById(view, id);
            if (headerTitleTextView != null) {
                // The root is cast last, after both children are found, so a missing child is
                // reported before a wrong root type.
                return new PlayerHeaderBinding((ConstraintLayout) view, badgePill, headerTitleTextView);
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static PlayerHeaderBinding inflate(LayoutInflater inflater) {
        // The parent is null and attachToRoot is false, so the returned root is not attached
        // anywhere.
        return bind(inflater.inflate(LayoutIds.advertising_adn_lib_component_player_header_view, null, false));
    }
}
