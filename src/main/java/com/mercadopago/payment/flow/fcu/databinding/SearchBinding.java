/*
 * Binds the search screen layout: a search box, a cancel text, a recent-items heading, a recycler
 * list inside a nested scroll view, a paging progress indicator and a container layout. inflate
 * creates the layout detached from any parent. bind then walks seven ids in a fixed order,
 * returning only when all seven are found and otherwise throwing with the first missing id.
 * Through the fields the screen reads input from the search box, fills the list and toggles the
 * progress indicator, while the caller attaches the root through getRoot.
 */
package com.mercadopago.payment.flow.fcu.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate;
import com.quanerex.android.andesui.searchbox.AndesSearchbox;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.payment.flow.fcu.FcuViewIds;
import com.mercadopago.payment.flow.fcu.LayoutRes;

/**
 * Every field is final and set once in the private constructor, so each binding describes exactly
 * one inflated view tree.
 */
public final class SearchBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AndesTextView cancelAction;

    public final NestedScrollView nestedScrollView;

    public final AndesTextView recentText;

    public final RecyclerView recyclerView;

    public final AndesSearchbox searchbox;

    /**
     * Found under the spinner_paging id, so the field name differs from the id used to look it up.
     */
    public final AndesProgressIndicatorIndeterminate progress;

    private SearchBinding(ConstraintLayout rootView, AndesTextView andesTextView, ConstraintLayout constraintLayout, NestedScrollView nestedScrollView, AndesTextView andesTextView2, RecyclerView recyclerView, AndesSearchbox andesSearchbox, AndesProgressIndicatorIndeterminate andesProgressIndicatorIndeterminate) {
        this.root = rootView;
        this.cancelAction = andesTextView;
        this.nestedScrollView = nestedScrollView;
        this.recentText = andesTextView2;
        this.recyclerView = recyclerView;
        this.searchbox = andesSearchbox;
        this.progress = andesProgressIndicatorIndeterminate;
    }

    /**
     * The recycler view is found under search_customrecyclerview and the search box under
     * search_view. Renaming any of the seven ids in the layout makes bind throw for that id.
     */
    public static SearchBinding bind(View rootView) {
        int viewId = FcuViewIds.cancel_action;
        AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(rootView, viewId);
        if (andesTextView != null) {
            viewId = FcuViewIds.container_search;
            // container_search has to be a ConstraintLayout, and a view of another class under
            // that id throws ClassCastException here rather than the missing-view error.
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, viewId);
            if (constraintLayout != null) {
                viewId = FcuViewIds.nested_scroll_view;
                NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, viewId);
                if (nestedScrollView != null) {
                    viewId = FcuViewIds.recent_text;
                    AndesTextView andesTextView2 = (AndesTextView) ViewBindings.findChildViewById(rootView, viewId);
                    if (andesTextView2 != null) {
                        viewId = FcuViewIds.search_customrecyclerview;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, viewId);
                        if (recyclerView != null) {
                            viewId = FcuViewIds.search_view;
                            AndesSearchbox andesSearchbox = (AndesSearchbox) ViewBindings.findChildViewById(rootView, viewId);
                            if (andesSearchbox != null) {
                                viewId = FcuViewIds.spinner_paging;
                                AndesProgressIndicatorIndeterminate andesProgressIndicatorIndeterminate = (AndesProgressIndicatorIndeterminate) ViewBindings.findChildViewById(rootView, viewId);
                                if (andesProgressIndicatorIndeterminate != null) {
                                    return new SearchBinding((ConstraintLayout) rootView, andesTextView, constraintLayout, nestedScrollView, andesTextView2, recyclerView, andesSearchbox, andesProgressIndicatorIndeterminate);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached after a null lookup. With cancel_action and container_search present but no
        // nested_scroll_view, viewId is still nested_scroll_view and the message names it.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static SearchBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(LayoutRes.activity_search, null, false));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
