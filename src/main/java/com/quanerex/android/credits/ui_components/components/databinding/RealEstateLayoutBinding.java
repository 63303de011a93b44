/*
 * Binds the real estate layout, whose only bound view is its `FrameLayout` root, exposed both as
 * `root` and as `container`. `bind` does no child lookups: it checks for null, casts and wraps.
 */
package com.quanerex.android.credits.ui_components.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.quanerex.android.credits.ui_components.components.ComponentLayouts;

public final class RealEstateLayoutBinding implements ViewBinding {
    public final FrameLayout container;
    public final FrameLayout root;

    private RealEstateLayoutBinding(FrameLayout rootView, FrameLayout container2) {
        this.root = rootView;
        this.container = container2;
    }

    public static RealEstateLayoutBinding inflate(LayoutInflater inflater) {
        // A null parent with `attachToRoot` false leaves the root detached for the caller to add.
        return bind(inflater.inflate(ComponentLayouts.credits_ui_components_real_estate_layout, null, false));
    }

    public static RealEstateLayoutBinding bind(View rootView) {
        // A null argument throws `NullPointerException` with the message "rootView". A root that
        // is not a `FrameLayout` throws `ClassCastException` at the cast below.
        if (rootView != null) {
            FrameLayout container2 = (FrameLayout) rootView;
            return new RealEstateLayoutBinding(container2, container2);
        }
        throw new NullPointerException("rootView");
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
