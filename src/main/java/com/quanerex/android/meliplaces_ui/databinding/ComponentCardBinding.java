/*
 * Binds the card component layout, whose root is a CardView rather than a ConstraintLayout. bind
 * looks up five children in a fixed order: the actions section title, the bottom divider, the
 * actions RecyclerView, the subtitle list container and the title text view. inflate creates the
 * card detached and passes it to bind, which returns a binding only when all five exist.
 */
package com.quanerex.android.meliplaces_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.meliplaces_ui.LayoutIds;
import com.quanerex.android.meliplaces_ui.MeliPlacesResourceIds;

public final class ComponentCardBinding implements ViewBinding {
    public final AndesTextView actionsSectionTitleTextView;
    /**
     * Kept as a plain View, so any view type with this id is accepted without a cast.
     */
    public final View bottomDivider;
    public final RecyclerView cardActionsList;
    /**
     * A child ConstraintLayout, separate from the CardView held in root.
     */
    public final ConstraintLayout subtitleListContainer;
    public final AndesTextView titleTextView;
    public final CardView root;

    private ComponentCardBinding(CardView cardView, AndesTextView actionsSectionTitleView, View view, RecyclerView recyclerView, ConstraintLayout constraintLayout, AndesTextView titleView) {
        this.root = cardView;
        this.actionsSectionTitleTextView = actionsSectionTitleView;
        this.bottomDivider = view;
        this.cardActionsList = recyclerView;
        this.subtitleListContainer = constraintLayout;
        this.titleTextView = titleView;
    }

    public static ComponentCardBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(LayoutIds.meliplaces_component_card, null, false));
    }

    public static ComponentCardBinding bind(View view) {
        // viewId tracks the current lookup; with four views present and the title text view
        // missing, the error names title_text_view.
        int viewId = MeliPlacesResourceIds.actions_section_title_text_view;
        AndesTextView actionsSectionTitleTextView = (AndesTextView) ViewBindings.findChildViewById(view, viewId);
        if (actionsSectionTitleTextView != null) {
            viewId = MeliPlacesResourceIds.bottom_divider;
            View bottomDivider = ViewBindings.findChildViewById(view, viewId);
            if (bottomDivider != null) {
                viewId = MeliPlacesResourceIds.card_actions_list;
                RecyclerView cardActionsList = (RecyclerView) ViewBindings.findChildViewById(view, viewId);
                if (cardActionsList != null) {
                    viewId = MeliPlacesResourceIds.subtitle_list_container;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, viewId);
                    if (constraintLayout != null) {
                        viewId = MeliPlacesResourceIds.title_text_view;
                        AndesTextView titleTextView = (AndesTextView) ViewBindings.findChildViewById(view, viewId);
                        if (titleTextView != null) {
                            // The cast to CardView fails with ClassCastException if the layout's
                            // top view is of another type.
                            return new ComponentCardBinding((CardView) view, actionsSectionTitleTextView, bottomDivider, cardActionsList, constraintLayout, titleTextView);
                        }
                    }
                }
            }
        }
        String name = view.getResources().getResourceName(viewId);
        // This is reached after the first failed lookup; no later lookups run, so only one missing
        // view is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
