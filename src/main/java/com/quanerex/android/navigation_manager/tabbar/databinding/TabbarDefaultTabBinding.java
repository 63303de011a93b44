package com.quanerex.android.navigation_manager.tabbar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.navigation_manager.tabbar.R;

/**
 * Provides view binding for the tabbar default tab layout.
 */
public final class TabbarDefaultTabBinding implements ViewBinding {

    /**
     * The root ConstraintLayout of this layout.
     */
    public final ConstraintLayout root;

    /**
     * View for displaying the tab's icon.
     */
    public final ImageView tabIcon;

    /**
     * Main container for the tab item (the root view).
     */
    public final ConstraintLayout container;

    /**
     * Text view displaying the tab's title.
     */
    public final AndesTextView tabTitle;

    /**
     * Private constructor for binding the layout views.
     *
     * @param root The root ConstraintLayout.
     * @param tabIcon The ImageView for the tab's icon.
     * @param container The main container ConstraintLayout for the tab item.
     * @param containerDimmer The secondary ConstraintLayout, used for dimmer effects.
     * @param containerTabbar The ConstraintLayout specifically for the tab bar.
     * @param tabTitle The AndesTextView for the tab's title.
     */
    private TabbarDefaultTabBinding(ConstraintLayout root,
                                    ImageView tabIcon,
                                    ConstraintLayout container,
                                    ConstraintLayout containerDimmer,
                                    ConstraintLayout containerTabbar,
                                    AndesTextView tabTitle) {
        // bind passes the same cast root view as both root and container, so the two fields always
        // refer to one view.
        this.root = root;
        this.tabIcon = tabIcon;
        this.container = container;
        this.tabTitle = tabTitle;
    }

    /**
     * Creates a {@link TabbarDefaultTabBinding} from an existing view hierarchy.
     *
     * @param rootView The root view to bind to.
     * @return A new instance of TabbarDefaultTabBinding.
     */
    public static TabbarDefaultTabBinding bind(View rootView) {
        // id is updated before each lookup so the exception at the end names the first required
        // view that came back null. Only one missing view is reported per call.
        int id;
        id = R.id.tab_icon;
        // A view under this id of the wrong class throws ClassCastException here instead of the
        // missing-view error.
        ImageView tabIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (tabIcon != null) {
            // The root is cast only after tab_icon is found; a root of another type throws
            // ClassCastException.
            ConstraintLayout container = (ConstraintLayout) rootView;

            // Both containers must exist for bind to return, although neither is exposed as a
            // field.
            id = R.id.tab_item_container_default_dimmer;
            ConstraintLayout containerDimmer = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (containerDimmer != null) {
                id = R.id.tab_item_container_tabbar;
                ConstraintLayout containerTabbar = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (containerTabbar != null) {
                    id = R.id.tab_title;
                    AndesTextView tabTitle = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (tabTitle != null) {
                        return new TabbarDefaultTabBinding((ConstraintLayout) rootView, tabIcon, container, containerDimmer, containerTabbar, tabTitle);
                    }
                }
            }
        }
        // Reached only from a null lookup; getResourceName turns the int id into a
        // package:type/name string.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates the view hierarchy and binds it to the {@link TabbarDefaultTabBinding} class.
     *
     * @param inflater The LayoutInflater used to inflate the views.
     * @return A new instance of TabbarDefaultTabBinding.
     */
    public static TabbarDefaultTabBinding inflate(LayoutInflater inflater) {
        // With no parent and attachToRoot false, the root's XML layout_ attributes are not applied
        // and the caller must attach getRoot() itself.
        View root = inflater.inflate(R.layout.navigation_manager_tabbar_bottombar_default_tab, null, false);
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
