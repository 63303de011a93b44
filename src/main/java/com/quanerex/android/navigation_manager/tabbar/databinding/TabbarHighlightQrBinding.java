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
 * View binding for the tabbar highlight qr layout.
 */
public final class TabbarHighlightQrBinding implements ViewBinding {

    /**
     * The root ConstraintLayout of this layout.
     */
    public final ConstraintLayout root;

    /**
     * Background for the Floating Action Button (FAB).
     */
    public final FrameLayout fabBackground;

    /**
     * The ConstraintLayout for the FAB and its label container.
     */
    public final ConstraintLayout fabContainer;

    /**
     * The icon for the Floating Action Button (FAB).
     */
    public final ImageView fabIcon;

    /**
     * Title for the highlighted tab.
     */
    public final AndesTextView highlightTabTitle;

    /**
     * Overlay for dimming the FAB.
     */
    public final View fabDimmerOverlay;

    /**
     * The main container ConstraintLayout for the highlighted QR item (the root view).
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
     * @param highlightTabTitle    The AndesTextView for the highlighted tab's title.
     * @param fabDimmerOverlay     The dimmer overlay for the FAB.
     * @param container            The main container for the highlighted QR.
     */
    private TabbarHighlightQrBinding(ConstraintLayout root,
                                     ConstraintLayout backgroundView,
                                     ConstraintLayout backgroundViewDimmer,
                                     FrameLayout fabBackground,
                                     ConstraintLayout fabContainer,
                                     ConstraintLayout fabContainerDimmer,
                                     ImageView fabIcon,
                                     AndesTextView highlightTabTitle,
                                     View fabDimmerOverlay,
                                     ConstraintLayout container) {
        // root and container both receive the cast root view from bind, so they always refer to
        // one view.
        this.root = root;
        this.fabBackground = fabBackground;
        this.fabContainer = fabContainer;
        this.fabIcon = fabIcon;
        this.highlightTabTitle = highlightTabTitle;
        this.fabDimmerOverlay = fabDimmerOverlay;
        this.container = container;
    }

    /**
     * Creates a {@link TabbarHighlightQrBinding} from an existing view hierarchy.
     *
     * @param rootView The root view to bind to.
     * @return A new instance of TabbarHighlightQrBinding.
     */
    public static TabbarHighlightQrBinding bind(View rootView) {
        // id tracks the current lookup so the exception at the end names the first required view
        // that came back null. The eight lookups run in a fixed order, which decides the reported
        // id when several are missing.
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
                        // The FAB container dimmer is required too; a layout without it fails to
                        // bind.
                        id = R.id.fab_container_dimmer;
                        ConstraintLayout fabContainerDimmer = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (fabContainerDimmer != null) {
                            id = R.id.fab_icon;
                            ImageView fabIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                            if (fabIcon != null) {
                                id = R.id.highlight_tab_title;
                                AndesTextView highlightTabTitle = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                if (highlightTabTitle != null) {
                                    id = R.id.navigation_manager_tabbar_fab_dimmer_overlay;
                                    // No cast is applied, so any View subclass is accepted for the
                                    // overlay.
                                    View fabDimmerOverlay = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                    if (fabDimmerOverlay != null) {
                                        // The root is cast only here, after all lookups succeed; a
                                        // root that is not a ConstraintLayout throws
                                        // ClassCastException at this point.
                                        return new TabbarHighlightQrBinding((ConstraintLayout) rootView, backgroundView, backgroundViewDimmer, fabBackground, fabContainer, fabContainerDimmer, fabIcon, highlightTabTitle, fabDimmerOverlay, (ConstraintLayout) rootView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup; getResourceName turns that int id into a
        // package:type/name string.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates the view hierarchy and binds it to the {@link TabbarHighlightQrBinding} class.
     *
     * @param inflater The LayoutInflater used to inflate the views.
     * @return A new instance of TabbarHighlightQrBinding.
     */
    public static TabbarHighlightQrBinding inflate(LayoutInflater inflater) {
        // With no parent and attachToRoot false, the root's XML layout_ attributes are not
        // applied; the caller must add getRoot() to a parent.
        View root = inflater.inflate(R.layout.navigation_manager_tabbar_bottombar_highlight_qr, null, false);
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
