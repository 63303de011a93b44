/*
 * Binds the placeholder skeleton of a title and row list under a ConstraintLayout root. Its
 * children are exit, title and subtitle placeholders, a vertical guideline and a container for
 * rows. inflate creates the layout detached and hands it to bind. bind checks all five children in
 * order and builds the holder only when each one is found.
 */
package com.quanerex.android.credits.ui_components.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.credits.ui_components.components.ComponentIds;
import com.quanerex.android.credits.ui_components.components.ComponentLayouts;

public final class TitleRowListSkeletonBinding implements ViewBinding {
    public final View creditsExit;
    public final View creditsSubTitle;
    public final View creditsTitle;
    public final ConstraintLayout rootView;
    /**
     * The only child typed as a layout, so it is the one that can hold further child views.
     */
    public final LinearLayout rowsContainer;

    private TitleRowListSkeletonBinding(ConstraintLayout constraintLayout, View view, View view2, View view3, Guideline guideline, LinearLayout linearLayout) {
        this.rootView = constraintLayout;
        this.creditsExit = view;
        this.creditsSubTitle = view2;
        this.creditsTitle = view3;
        this.rowsContainer = linearLayout;
    }

    /**
     * Lookup order is credits_exit, credits_sub_title, credits_title, credits_vertical_guideline,
     * rows_container. A missing guideline makes bind throw with that guideline's name just as a
     * missing placeholder does.
     */
    public static TitleRowListSkeletonBinding bind(View view) {
        int i = ComponentIds.credits_exit;
        View exitView = ViewBindings.findChildViewById(view, i);
        if (exitView != null) {
            i = ComponentIds.credits_sub_title;
            View subTitleView = ViewBindings.findChildViewById(view, i);
            if (subTitleView != null) {
                i = ComponentIds.credits_title;
                View titleView = ViewBindings.findChildViewById(view, i);
                if (titleView != null) {
                    i = ComponentIds.credits_vertical_guideline;
                    Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, i);
                    if (guideline != null) {
                        i = ComponentIds.rows_container;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                        if (linearLayout != null) {
                            // The root is cast to ConstraintLayout only here, after all five
                            // lookups pass, so a root of the wrong type is detected last.
                            return new TitleRowListSkeletonBinding((ConstraintLayout) view, exitView, subTitleView, titleView, guideline, linearLayout);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static TitleRowListSkeletonBinding inflate(LayoutInflater layoutInflater) {
        // No parent is given and nothing is attached, so the caller must add getRoot() to its
        // container.
        return bind(layoutInflater.inflate(ComponentLayouts.credits_ui_components_title_row_list_skeleton_layout, null, false));
    }

    @Override // ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
