/*
 * Wraps the circular list shimmer layout, whose root is a ShimmerFrameLayout, without looking up
 * any children. SmartSuggestionsBinding also binds it over an included view.
 */
package com.quanerex.android.transfers_components.core.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.quanerex.android.transfers_components.core.ComponentIds;
import com.quanerex.android.uicomponents.shimmer.ShimmerFrameLayout;

public final class CircularListShimmerBinding implements ViewBinding {
    public final ShimmerFrameLayout root;

    private CircularListShimmerBinding(ShimmerFrameLayout root) {
        this.root = root;
    }

    public static CircularListShimmerBinding bind(View view) {
        // A null view throws NullPointerException with the message rootView. A root that is not a
        // ShimmerFrameLayout throws ClassCastException.
        if (view != null) {
            return new CircularListShimmerBinding((ShimmerFrameLayout) view);
        }
        throw new NullPointerException("rootView");
    }

    public static CircularListShimmerBinding inflate(LayoutInflater layoutInflater) {
        // The view is inflated with no parent and not attached to any container.
        return bind(layoutInflater.inflate(ComponentIds.transfers_components_smart_suggestions_circular_list_shimmer, null, false));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
