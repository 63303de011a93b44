package com.quanerex.android.navigation_manager.tabbar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.navigation_manager.tabbar.R;

/**
 * View binding for the tabbar mp center tab layout.
 */
public final class TabbarMpCenterTabBinding implements ViewBinding {

    /**
     * The root ConstraintLayout of this layout.
     */
    public final ConstraintLayout root;

    /**
     * Background for the Floating Action Button (FAB) in the MP center tab.
     */
    public final FrameLayout fabBackground;

    /**
     * The icon for the FAB in the MP center tab.
     */
    public final ImageView fabIcon;

    /**
     * The shadow view behind the FAB in the MP center tab.
     */
    public final View fabShadow;

    /**
     * Title for the MP center tab.
     */
    public final AndesTextView mpCenterTabTitle;

    /**
     * Overlay for dimming the FAB.
     */
    public final View fabDimmerOverlay;

    /**
     * The container FrameLayout for the MP center tab's stroke.
     */
    public final FrameLayout strokeContainer;

    /**
     * The main container ConstraintLayout for the MP center tab (the root view).
     */
    public final ConstraintLayout container;

    /**
     * Private constructor for binding the layout views.
     *
     * @param root                 The root ConstraintLayout.
     * @param backgroundView       The main background ConstraintLayout.
     * @param backgroundViewDimmer The dimmer layout for the background view.
     * @param fabBackground        The FrameLayout representing the FAB's background.
     * @param fabContainer         The ConstraintLayout for the FAB and its label container.
     * @param fabContainerDimmer   The dimmer layout for the FAB container.
     * @param fabIcon              The ImageView for the FAB's icon.
     * @param fabShadow            The shadow view behind the FAB.
     * @param mpCenterTabTitle     The AndesTextView for the MP center tab's title.
     * @param fabDimmerOverlay     The dimmer overlay for the FAB.
     * @param strokeContainer      The container FrameLayout for the stroke.
     * @param container            The main container for the MP center tab.
     */
    private TabbarMpCenterTabBinding(ConstraintLayout root,
                                     ConstraintLayout backgroundView,
                                     ConstraintLayout backgroundViewDimmer,
                                     FrameLayout fabBackground,
                                     ConstraintLayout fabContainer,
                                     ConstraintLayout fabContainerDimmer,
                                     ImageView fabIcon,
                                     View fabShadow,
                                     AndesTextView mpCenterTabTitle,
                                     View fabDimmerOverlay,
                                     FrameLayout strokeContainer,
                                     ConstraintLayout container) {
        // root and container both receive the cast root view from bind, so they always refer to
        // one view.
        this.root = root;
        this.fabBackground = fabBackground;
        this.fabIcon = fabIcon;
        this.fabShadow = fabShadow;
        this.mpCenterTabTitle = mpCenterTabTitle;
        this.fabDimmerOverlay = fabDimmerOverlay;
        this.strokeContainer = strokeContainer;
        this.container = container;
    }

    /**
     * Creates a {@link TabbarMpCenterTabBinding} from an existing view hierarchy.
     *
     * @param rootView The root view to bind to.
     * @return A new instance of TabbarMpCenterTabBinding.
     */
    public static TabbarMpCenterTabBinding bind(View rootView) {
        // id tracks the current lookup so the exception at the end names the first required view
        // that came back null. The ten lookups run in a fixed order, which decides the reported id
        // when several are missing.
        int id;
        id = R.id.background_view;
        // A view under this id of the wrong class throws ClassCastException here instead of the
        // missing-view error.
        ConstraintLayout backgroundView = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (backgroundView != null) {
            id = R.id.background_view_dimmer;
            // The background view and its dimmer must both exist for bind to return, though no
            // field holds either.
            ConstraintLayout backgroundViewDimmer = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (backgroundViewDimmer != null) {
                id = R.id.fab_background;
                FrameLayout fabBackground = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (fabBackground != null) {
                    id = R.id.fab_container;
                    ConstraintLayout fabContainer = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (fabContainer != null) {
                        // fab_container and its dimmer are both required, even though neither is
                        // exposed as a field.
                        id = R.id.fab_container_dimmer;
                        ConstraintLayout fabContainerDimmer = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (fabContainerDimmer != null) {
                            id = R.id.fab_icon;
                            ImageView fabIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                            if (fabIcon != null) {
                                // No cast is applied, so any View subclass is accepted for the
                                // shadow; the same holds for the dimmer overlay below.
                                id = R.id.fab_shadow_view;
                                View fabShadow = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                if (fabShadow != null) {
                                    id = R.id.mp_center_tab_title;
                                    AndesTextView mpCenterTabTitle = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                    if (mpCenterTabTitle != null) {
                                        id = R.id.navigation_manager_tabbar_fab_dimmer_overlay;
                                        View fabDimmerOverlay = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                        if (fabDimmerOverlay != null) {
                                            // The stroke container must be a FrameLayout; another
                                            // view class under this id throws ClassCastException.
                                            id = R.id.stroke_container;
                                            FrameLayout strokeContainer = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                            if (strokeContainer != null) {
                                                // The root is cast only here, after every lookup
                                                // succeeds; a root of another type passes all
                                                // lookups and then throws ClassCastException.
                                                return new TabbarMpCenterTabBinding((ConstraintLayout) rootView, backgroundView, backgroundViewDimmer, fabBackground, fabContainer, fabContainerDimmer, fabIcon, fabShadow, mpCenterTabTitle, fabDimmerOverlay, strokeContainer, (ConstraintLayout) rootView);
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
        // Reached only after a null lookup; getResourceName turns that int id into a
        // package:type/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates the view hierarchy and binds it to the {@link TabbarMpCenterTabBinding} class.
     *
     * @param inflater The LayoutInflater used to inflate the views.
     * @return A new instance of TabbarMpCenterTabBinding.
     */
    public static TabbarMpCenterTabBinding inflate(LayoutInflater inflater) {
        // With no parent and attachToRoot false, the root stays detached and its XML layout_
        // attributes are not applied; the caller adds getRoot() to a parent.
        View root = inflater.inflate(R.layout.navigation_manager_tabbar_bottombar_mp_center_tab, null, false);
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
