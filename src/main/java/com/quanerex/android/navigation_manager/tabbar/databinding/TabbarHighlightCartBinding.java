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
 * View binding for the tabbar highlight cart layout.
 */
public final class TabbarHighlightCartBinding implements ViewBinding {

    /**
     * The root ConstraintLayout of this layout.
     */
    public final ConstraintLayout root;

    /**
     * The main background view.
     */
    public final ConstraintLayout backgroundView;

    /**
     * The blue circle view.
     */
    public final View blueCircle;

    /**
     * Background for the Floating Action Button (FAB).
     */
    public final FrameLayout fabBackground;

    /**
     * The icon for the Floating Action Button (FAB).
     */
    public final ImageView fabIcon;

    /**
     * Label displaying the count on the FAB.
     */
    public final AndesTextView fabLabelCount;

    /**
     * Smaller count label on the FAB.
     */
    public final AndesTextView fabLabelCountLittle;

    /**
     * Title for the highlighted tab.
     */
    public final AndesTextView highlightTabTitle;

    /**
     * Overlay for dimming the stroke background.
     */
    public final View strokeBackgroundDimmerOverlay;

    /**
     * Overlay for dimming the FAB.
     */
    public final View fabDimmerOverlay;

    /**
     * The visual stroke background of the highlighted cart item.
     */
    public final ImageView strokeBackground;

    /**
     * The main container ConstraintLayout for the highlighted cart item (the root view).
     */
    public final ConstraintLayout container;

    /**
     * Private constructor for binding the layout views.
     *
     * @param root                         The root ConstraintLayout.
     * @param backgroundView               The main background ConstraintLayout.
     * @param backgroundViewDimmer         The dimmer layout for the background view.
     * @param blueCircle                   The blue circle view.
     * @param fabBackground                The FrameLayout representing the FAB's background.
     * @param fabContainer                 The ConstraintLayout for the FAB and its label container.
     * @param fabIcon                      The ImageView for the FAB's icon.
     * @param fabLabelCount                The count label on the FAB.
     * @param fabLabelCountLittle          The smaller count label on the FAB.
     * @param highlightTabTitle            The AndesTextView for the highlighted tab's title.
     * @param strokeBackgroundDimmerOverlay The dimmer overlay for the stroke background.
     * @param fabDimmerOverlay             The dimmer overlay for the FAB.
     * @param strokeBackground             The ImageView for the stroke background.
     * @param container                    The main container for the highlighted cart.
     */
    private TabbarHighlightCartBinding(ConstraintLayout root,
                                       ConstraintLayout backgroundView,
                                       ConstraintLayout backgroundViewDimmer,
                                       View blueCircle,
                                       FrameLayout fabBackground,
                                       ConstraintLayout fabContainer,
                                       ImageView fabIcon,
                                       AndesTextView fabLabelCount,
                                       AndesTextView fabLabelCountLittle,
                                       AndesTextView highlightTabTitle,
                                       View strokeBackgroundDimmerOverlay,
                                       View fabDimmerOverlay,
                                       ImageView strokeBackground,
                                       ConstraintLayout container) {
        // root and container both receive the cast root view from bind, so they always refer to
        // one view.
        this.root = root;
        this.backgroundView = backgroundView;
        this.blueCircle = blueCircle;
        this.fabBackground = fabBackground;
        this.fabIcon = fabIcon;
        this.fabLabelCount = fabLabelCount;
        this.fabLabelCountLittle = fabLabelCountLittle;
        this.highlightTabTitle = highlightTabTitle;
        this.strokeBackgroundDimmerOverlay = strokeBackgroundDimmerOverlay;
        this.fabDimmerOverlay = fabDimmerOverlay;
        this.strokeBackground = strokeBackground;
        this.container = container;
    }

    /**
     * Creates a {@link TabbarHighlightCartBinding} from an existing view hierarchy.
     *
     * @param rootView The root view to bind to.
     * @return A new instance of TabbarHighlightCartBinding.
     */
    public static TabbarHighlightCartBinding bind(View rootView) {
        // id tracks the current lookup so the exception at the end names the first required view
        // that came back null. The twelve lookups run in a fixed order; reordering them changes
        // which id is reported when several are missing.
        int id;
        id = R.id.background_view;
        // A view under this id of the wrong class throws ClassCastException here instead of the
        // missing-view error.
        ConstraintLayout backgroundView = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (backgroundView != null) {
            id = R.id.background_view_dimmer;
            // The background dimmer must exist for bind to return, even though no field holds it.
            ConstraintLayout backgroundViewDimmer = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (backgroundViewDimmer != null) {
                id = R.id.blueCircle;
                // No cast is applied, so any View subclass is accepted for blueCircle, as for the
                // two dimmer overlays below.
                View blueCircle = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (blueCircle != null) {
                    id = R.id.fab_background;
                    FrameLayout fabBackground = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (fabBackground != null) {
                        id = R.id.fab_container;
                        // fab_container is required here as well, although this binding exposes no
                        // field for it.
                        ConstraintLayout fabContainer = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (fabContainer != null) {
                            id = R.id.fab_icon;
                            ImageView fabIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                            if (fabIcon != null) {
                                // Both the regular and the little count labels are required; a
                                // layout with only one of them fails to bind.
                                id = R.id.fab_label_count;
                                AndesTextView fabLabelCount = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                if (fabLabelCount != null) {
                                    id = R.id.fab_label_count_little;
                                    AndesTextView fabLabelCountLittle = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                    if (fabLabelCountLittle != null) {
                                        id = R.id.highlight_tab_title;
                                        AndesTextView highlightTabTitle = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                        if (highlightTabTitle != null) {
                                            id = R.id.navigation_manager_stroke_background_dimmer_overlay;
                                            View strokeBackgroundDimmerOverlay = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                            if (strokeBackgroundDimmerOverlay != null) {
                                                id = R.id.navigation_manager_tabbar_fab_dimmer_overlay;
                                                View fabDimmerOverlay = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                if (fabDimmerOverlay != null) {
                                                    id = R.id.stroke_background;
                                                    ImageView strokeBackground = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                    if (strokeBackground != null) {
                                                        // The root is cast to ConstraintLayout only here,
                                                        // after every lookup succeeds; a root of another
                                                        // type passes all lookups and then throws
                                                        // ClassCastException.
                                                        return new TabbarHighlightCartBinding((ConstraintLayout) rootView, backgroundView, backgroundViewDimmer, blueCircle, fabBackground, fabContainer, fabIcon, fabLabelCount, fabLabelCountLittle, highlightTabTitle, strokeBackgroundDimmerOverlay, fabDimmerOverlay, strokeBackground, (ConstraintLayout) rootView);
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
            }
        }
        // Reached only after a null lookup; getResourceName turns that int id into a
        // package:type/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates the view hierarchy and binds it to the {@link TabbarHighlightCartBinding} class.
     *
     * @param inflater The LayoutInflater used to inflate the views.
     * @return A new instance of TabbarHighlightCartBinding.
     */
    public static TabbarHighlightCartBinding inflate(LayoutInflater inflater) {
        // With no parent and attachToRoot false, the root stays detached and its XML layout_
        // attributes are not applied; the caller must add getRoot() to a parent.
        View root = inflater.inflate(R.layout.navigation_manager_tabbar_bottombar_highlight_cart, null, false);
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
