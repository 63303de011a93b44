package com.quanerex.android.navigation_manager.tabbar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.badge.AndesBadgePill;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.navigation_manager.tabbar.R;

/**
 * ViewBinding for the tabbar broadcast badge layout.
 */
public final class TabbarBroadcastBadgeBinding implements ViewBinding {

    /**
     * The root ConstraintLayout of this layout.
     */
    public final ConstraintLayout root;

    /**
     * The ImageView for the tab's icon.
     */
    public final ImageView tabIcon;

    /**
     * The main container ConstraintLayout for the tab item (the root view).
     */
    public final ConstraintLayout container;

    /**
     * The AndesTextView for the tab's title.
     */
    public final AndesTextView tabTitle;

    /**
     * The AndesBadgePill for the broadcast badge label.
     */
    public final AndesBadgePill badgeLabel;

    /**
     * Private constructor for binding the layout views.
     *
     * @param root             The root ConstraintLayout.
     * @param tabIcon          The ImageView for the tab's icon.
     * @param container        The main container ConstraintLayout.
     * @param containerDimmer  The container ConstraintLayout for dimming the tab item.
     * @param containerTabbar  The container ConstraintLayout specifically for the tab bar.
     * @param tabTitle         The AndesTextView for the tab's title.
     * @param badgeLabel       The AndesBadgePill for the broadcast badge label.
     */
    private TabbarBroadcastBadgeBinding(ConstraintLayout root,
                                        ImageView tabIcon,
                                        ConstraintLayout container,
                                        ConstraintLayout containerDimmer,
                                        ConstraintLayout containerTabbar,
                                        AndesTextView tabTitle,
                                        AndesBadgePill badgeLabel) {
        // bind passes the same cast root view as both root and container, so the two fields always
        // refer to one view.
        this.root = root;
        this.tabIcon = tabIcon;
        this.container = container;
        this.tabTitle = tabTitle;
        this.badgeLabel = badgeLabel;
    }

    /**
     * Creates a {@link TabbarBroadcastBadgeBinding} from an existing view hierarchy.
     *
     * @param rootView The root view to bind to.
     * @return A new instance of TabbarBroadcastBadgeBinding.
     */
    public static TabbarBroadcastBadgeBinding bind(View rootView) {
        // id is set before each lookup so that, if one returns null, the exception at the end
        // names that id. The order is fixed and the first gap stops binding, so only one missing
        // view is reported per call.
        int id;
        id = R.id.tab_icon;
        // A view found under this id but of another class makes the cast throw ClassCastException,
        // not the missing-view error.
        ImageView tabIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (tabIcon != null) {
            // The root is cast only after tab_icon is found; a root of another type then throws
            // ClassCastException.
            ConstraintLayout container = (ConstraintLayout) rootView;

            // Both containers must be present for bind to return, even though neither is exposed
            // as a field.
            id = R.id.tab_item_container_default_dimmer;
            ConstraintLayout containerDimmer = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (containerDimmer != null) {
                id = R.id.tab_item_container_tabbar;
                ConstraintLayout containerTabbar = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (containerTabbar != null) {
                    id = R.id.tab_title;
                    AndesTextView tabTitle = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (tabTitle != null) {
                        // This is the same id the badge binding looks up, so the broadcast layout
                        // must declare tabbar_badge_label as well.
                        id = R.id.tabbar_badge_label;
                        AndesBadgePill badgeLabel = (AndesBadgePill) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (badgeLabel != null) {
                            return new TabbarBroadcastBadgeBinding((ConstraintLayout) rootView, tabIcon, container, containerDimmer, containerTabbar, tabTitle, badgeLabel);
                        }
                    }
                }
            }
        }
        // Reached only from a null lookup; getResourceName turns that int id into a
        // package:type/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates the view hierarchy and binds it to the {@link TabbarBroadcastBadgeBinding} class.
     *
     * @param inflater The LayoutInflater used to inflate the views.
     * @return A new instance of TabbarBroadcastBadgeBinding.
     */
    public static TabbarBroadcastBadgeBinding inflate(LayoutInflater inflater) {
        // With no parent and attachToRoot false, the root stays detached and its XML layout_
        // attributes are not applied; the caller adds getRoot() to a parent.
        View root = inflater.inflate(R.layout.navigation_manager_tabbar_bottombar_broadcast_badge, null, false);
        return bind(root);
    }

    /**
     * Gets the root view of the layout.
     * In the context of ViewBinding, this is typically the top-level view of the layout XML file.
     *
     * @return The root view of this layout.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
