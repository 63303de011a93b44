/*
 * Binds the toolbar layout, a ConstraintLayout root with a change-view row (an image, a text and a
 * count text inside a LinearLayout), a more filters image and a RecyclerView of tags. inflate
 * creates the layout detached and hands it to bind. bind checks all six children in order and
 * returns a binding only when every one is found, so no field is null on a returned instance.
 */
package com.quanerex.android.cash_rails.ui_component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.cash_rails.ui_component.LayoutIds;
import com.quanerex.android.cash_rails.ui_component.ResourceIds;

public final class ToolbarBinding implements ViewBinding {
    public final ImageView ivChangeView;
    public final ImageView ivMoreFilters;
    /**
     * Found under ll_change_view and kept separately from the image and texts found under the
     * other change_view ids.
     */
    public final LinearLayout llChangeView;
    public final ConstraintLayout root;
    public final RecyclerView rvTags;
    public final AndesTextView tvChangeView;
    /**
     * A second AndesTextView, found under tv_count_change_view, distinct from tvChangeView.
     */
    public final AndesTextView tvCountChangeView;

    private ToolbarBinding(ConstraintLayout constraintLayout, ImageView imageView, ImageView moreFiltersImageView, LinearLayout linearLayout, RecyclerView recyclerView, AndesTextView andesTextView, AndesTextView countTextView) {
        this.root = constraintLayout;
        this.ivChangeView = imageView;
        this.ivMoreFilters = moreFiltersImageView;
        this.llChangeView = linearLayout;
        this.rvTags = recyclerView;
        this.tvChangeView = andesTextView;
        this.tvCountChangeView = countTextView;
    }

    /**
     * Six nested lookups run in the order iv_change_view, iv_more_filters, ll_change_view,
     * rv_tags, tv_change_view, tv_count_change_view. id is set before each one so the exception
     * names the first missing view. Example: if the first four are found but tv_change_view is
     * missing, id is tv_change_view and the count text is never searched for.
     */
    public static ToolbarBinding bind(View view) {
        int id = ResourceIds.iv_change_view;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = ResourceIds.iv_more_filters;
            ImageView moreFiltersImageView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (moreFiltersImageView != null) {
                id = ResourceIds.ll_change_view;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (linearLayout != null) {
                    id = ResourceIds.rv_tags;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                    if (recyclerView != null) {
                        id = ResourceIds.tv_change_view;
                        AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, id);
                        if (andesTextView != null) {
                            id = ResourceIds.tv_count_change_view;
                            AndesTextView countTextView = (AndesTextView) ViewBindings.findChildViewById(view, id);
                            if (countTextView != null) {
                                // The root is cast to ConstraintLayout only after all six lookups
                                // succeed.
                                return new ToolbarBinding((ConstraintLayout) view, imageView, moreFiltersImageView, linearLayout, recyclerView, andesTextView, countTextView);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ToolbarBinding inflate(LayoutInflater layoutInflater) {
        // No parent is passed, so the root reaches bind detached and the caller attaches it.
        return bind(layoutInflater.inflate(LayoutIds.cash_rails_ui_component_toolbar, (ViewGroup) null, false));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
