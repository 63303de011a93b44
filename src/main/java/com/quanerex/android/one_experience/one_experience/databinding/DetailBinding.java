/*
 * Wraps a detail view, taken as the root of the detail_container layout, in a binding. No child
 * lookups are made.
 */
package com.quanerex.android.one_experience.one_experience.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.quanerex.android.one_experience.bifurcator.ui.items.detail.DetailView;
import com.quanerex.android.one_experience.one_experience.LayoutResources;

public final class DetailBinding implements ViewBinding {
    public final DetailView root;

    private DetailBinding(DetailView rootView, DetailView detailView) {
        this.root = rootView;
    }

    /**
     * A null view throws NullPointerException with the message "rootView". Any other view must be
     * a DetailView, or the cast fails.
     */
    public static DetailBinding bind(View view) {
        if (view != null) {
            DetailView detailView = (DetailView) view;
            return new DetailBinding(detailView, detailView);
        }
        throw new NullPointerException("rootView");
    }

    /**
     * A null parent and attachToRoot false leave the inflated view unattached until the caller
     * adds it.
     */
    public static DetailBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(LayoutResources.one_experience_bifurcator_detail_container, (ViewGroup) null, false));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
