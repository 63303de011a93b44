/*
 * Wraps the views of the profile drawer row layout in typed fields. inflate builds the view
 * hierarchy from the layout resource and hands it to bind. bind finds each required child by id
 * and only then calls the private constructor, so every public field of a returned object is
 * non-null. The lookups happen once, and the fields keep those same view objects for the life of
 * the binding.
 */
package com.quanerex.android.navigation.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.everest_canvas.core.component.CanvasImageView;
import com.quanerex.android.navigation.menu.R;
import com.quanerex.android.navigation.menu.row.header.RingProgressBar;

public final class NavigationMenuProfileDrawerRowBinding implements ViewBinding {
    /**
     * Top view of the bound hierarchy: the view passed to bind, cast to LinearLayout and exposed
     * through getRoot.
     */
    private final LinearLayout rootView;

    public final ImageView drawerDrawerChevron;

    public final Button profileDrawerActionBtn;

    public final RingProgressBar profileDrawerIndicatorLoyalty;

    public final ImageView profileDrawerLoyaltyPill;

    public final CanvasImageView profileDrawerNavigationHeaderProfilePicture;

    public final RelativeLayout profileDrawerPhotoContainer;

    public final TextView profileDrawerSubtitle;

    public final RelativeLayout profileDrawerSubtitleContainer;

    public final LinearLayout profileDrawerTextContainer;

    public final TextView profileDrawerTitle;

    /**
     * Private, so instances come only from bind after every lookup has succeeded.
     */
    private NavigationMenuProfileDrawerRowBinding(LinearLayout rootView, ImageView drawerDrawerChevron, Button profileDrawerActionBtn, RingProgressBar profileDrawerIndicatorLoyalty, ImageView profileDrawerLoyaltyPill, CanvasImageView profileDrawerNavigationHeaderProfilePicture, RelativeLayout profileDrawerPhotoContainer, TextView profileDrawerSubtitle, RelativeLayout profileDrawerSubtitleContainer, LinearLayout profileDrawerTextContainer, TextView profileDrawerTitle) {
        this.rootView = rootView;
        this.drawerDrawerChevron = drawerDrawerChevron;
        this.profileDrawerActionBtn = profileDrawerActionBtn;
        this.profileDrawerIndicatorLoyalty = profileDrawerIndicatorLoyalty;
        this.profileDrawerLoyaltyPill = profileDrawerLoyaltyPill;
        this.profileDrawerNavigationHeaderProfilePicture = profileDrawerNavigationHeaderProfilePicture;
        this.profileDrawerPhotoContainer = profileDrawerPhotoContainer;
        this.profileDrawerSubtitle = profileDrawerSubtitle;
        this.profileDrawerSubtitleContainer = profileDrawerSubtitleContainer;
        this.profileDrawerTextContainer = profileDrawerTextContainer;
        this.profileDrawerTitle = profileDrawerTitle;
    }

    /**
     * Returns the same LinearLayout that bind received, not a new inflation.
     */
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the view is left unattached and its root layout parameters are
     * not resolved against any container.
     */
    public static NavigationMenuProfileDrawerRowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NavigationMenuProfileDrawerRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build the root's layout parameters.
        // Attaching is done by hand below, so bind always gets the row's own root rather than the
        // parent.
        View view = inflater.inflate(R.layout.navigation_menu_profile_drawer_row, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Each required view is looked up in a fixed order, and the first one missing ends the chain
     * and leads to the throw below, so a partial binding is never returned.
     */
    public static NavigationMenuProfileDrawerRowBinding bind(View rootView) {
        // id always holds the last id tried, so the error can name the view that was not found.
        // For example, if only the title is missing, id is profile_drawer_title when the nesting
        // falls through.
        int id = R.id.drawer_drawer_chevron;
        // A view with the right id but a different type fails at this cast with ClassCastException
        // rather than at the null check.
        ImageView drawer_drawer_chevron = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (drawer_drawer_chevron != null) {
            id = R.id.profile_drawer_action_btn;
            Button profile_drawer_action_btn = (Button) ViewBindings.findChildViewById(rootView, id);
            if (profile_drawer_action_btn != null) {
                id = R.id.profile_drawer_indicator_loyalty;
                RingProgressBar profile_drawer_indicator_loyalty = (RingProgressBar) ViewBindings.findChildViewById(rootView, id);
                if (profile_drawer_indicator_loyalty != null) {
                    id = R.id.profile_drawer_loyalty_pill;
                    ImageView profile_drawer_loyalty_pill = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (profile_drawer_loyalty_pill != null) {
                        id = R.id.profile_drawer_navigation_header_profile_picture;
                        CanvasImageView profile_drawer_navigation_header_profile_picture = (CanvasImageView) ViewBindings.findChildViewById(rootView, id);
                        if (profile_drawer_navigation_header_profile_picture != null) {
                            id = R.id.profile_drawer_photo_container;
                            RelativeLayout profile_drawer_photo_container = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                            if (profile_drawer_photo_container != null) {
                                id = R.id.profile_drawer_subtitle;
                                TextView profile_drawer_subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (profile_drawer_subtitle != null) {
                                    id = R.id.profile_drawer_subtitle_container;
                                    RelativeLayout profile_drawer_subtitle_container = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (profile_drawer_subtitle_container != null) {
                                        id = R.id.profile_drawer_text_container;
                                        LinearLayout profile_drawer_text_container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (profile_drawer_text_container != null) {
                                            id = R.id.profile_drawer_title;
                                            TextView profile_drawer_title = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (profile_drawer_title != null) {
                                                // rootView is cast to LinearLayout only here, after
                                                // all children are found, so a root of the wrong
                                                // type surfaces at this point.
                                                return new NavigationMenuProfileDrawerRowBinding((LinearLayout) rootView, drawer_drawer_chevron, profile_drawer_action_btn, profile_drawer_indicator_loyalty, profile_drawer_loyalty_pill, profile_drawer_navigation_header_profile_picture, profile_drawer_photo_container, profile_drawer_subtitle, profile_drawer_subtitle_container, profile_drawer_text_container, profile_drawer_title);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full "package:type/entry" name, so the message shows the id's
        // name rather than its integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
