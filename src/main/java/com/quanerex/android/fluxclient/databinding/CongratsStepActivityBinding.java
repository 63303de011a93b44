package com.quanerex.android.fluxclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.fluxclient.ResourceIds;
import com.quanerex.android.fluxclient.LayoutIds;

/**
 * Typed holder for the congrats step layout, filled once by bind and then read through its public
 * final fields.
 */
public final class CongratsStepActivityBinding implements ViewBinding {
    /**
     * Holds the view passed to bind; the same object is returned from getRoot.
     */
    public final FrameLayout root;
    public final RecyclerView contentRecyclerView;

    private CongratsStepActivityBinding(FrameLayout frameLayout, RecyclerView recyclerView, FrameLayout frameLayout2) {
        this.root = frameLayout;
        this.contentRecyclerView = recyclerView;
    }

    /**
     * The id is looked up with ViewBindings.findChildViewById under the given view. If it is absent, this throws a
     * NullPointerException naming the resource instead of returning a partial binding.
     */
    public static CongratsStepActivityBinding bind(View view) {
        int i = ResourceIds.congratsContentRecyclerView;
        // The search covers the given view's subtree, so a recycler view with this id anywhere
        // below the root is accepted.
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
        if (recyclerView != null) {
            // The root view itself must be a FrameLayout, or this cast throws a
            // ClassCastException.
            return new CongratsStepActivityBinding((FrameLayout) view, recyclerView, (FrameLayout) view);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static CongratsStepActivityBinding inflate(LayoutInflater layoutInflater) {
        // A null parent with attachToRoot false leaves the inflated tree detached, so the caller
        // must attach it, for example through setContentView(getRoot()).
        return bind(layoutInflater.inflate(LayoutIds.flux_client_congrats_step_activity, (ViewGroup) null, false));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
