package com.quanerex.android.navigation_manager.tabbar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.navigation_manager.tabbar.R;

/**
 * View binding for the tabbar mp default tab layout.
 */
public final class TabbarMpDefaultTabBinding implements ViewBinding {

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
     * Private constructor for binding the layout views.
     *
     * @param root                      The root ConstraintLayout.
     * @param tabIcon                   The ImageView for the tab's icon.
     * @param container                 The main container ConstraintLayout for the tab item.
     * @param containerDimmer           The secondary ConstraintLayout, used for dimmer effects.
     * @param tabItemContainerMpDefault The ConstraintLayout specifically for the default MP tab item container.
     * @param tabTitle                  The AndesTextView for the tab's title.
     */
    private TabbarMpDefaultTabBinding(ConstraintLayout root,
                                      ImageView tabIcon,
                                      ConstraintLayout container,
                                      ConstraintLayout containerDimmer,
                                      ConstraintLayout tabItemContainerMpDefault,
                                      AndesTextView tabTitle) {
        // bind passes the same cast root view as both root and container, so the two fields always
        // refer to one view.
        this.root = root;
        this.tabIcon = tabIcon;
        this.container = container;
        this.tabTitle = tabTitle;
    }

    /**
     * Creates a {@link TabbarMpDefaultTabBinding} from an existing view hierarchy.
     *
     * @param rootView The root view to bind to.
     * @return A new instance of TabbarMpDefaultTabBinding.
     */
    public static TabbarMpDefaultTabBinding bind(View rootView) {
        // id is set before each lookup so that, if one returns null, the exception at the end
        // names that id. Only the first missing view in this order is reported.
        int id;
        id = R.id.tab_icon;
        // A view under this id of the wrong class throws ClassCastException here instead of the
        // missing-view error.
        ImageView tabIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (tabIcon != null) {
            // The root is cast only after tab_icon is found; a root that is not a ConstraintLayout
            // throws ClassCastException.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.tab_item_container_default_dimmer;
            ConstraintLayout containerDimmer = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (containerDimmer != null) {
                // This layout must declare tab_item_container_mp_default, where the other default
                // tab bindings require tab_item_container_tabbar.
                id = R.id.tab_item_container_mp_default;
                ConstraintLayout tabItemContainerMpDefault = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (tabItemContainerMpDefault != null) {
                    id = R.id.tab_title;
                    AndesTextView tabTitle = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (tabTitle != null) {
                        return new TabbarMpDefaultTabBinding((ConstraintLayout) rootView, tabIcon, container, containerDimmer, tabItemContainerMpDefault, tabTitle);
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
     * Inflates the view hierarchy and binds it to the {@link TabbarMpDefaultTabBinding} class.
     *
     * @param inflater The LayoutInflater used to inflate the views.
     * @return A new instance of TabbarMpDefaultTabBinding.
     */
    public static TabbarMpDefaultTabBinding inflate(LayoutInflater inflater) {
        // With no parent and attachToRoot false, the root's XML layout_ attributes are not applied
        // and the caller must attach getRoot() itself.
        View root = inflater.inflate(R.layout.navigation_manager_tabbar_bottombar_mp_default_tab, null, false);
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
