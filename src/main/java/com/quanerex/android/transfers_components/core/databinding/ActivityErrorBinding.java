/*
 * Binds the error activity layout, whose root is a RelativeLayout exposed both as root and as
 * layout. inflate creates the view with no parent, and bind wraps it.
 */
package com.quanerex.android.transfers_components.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.quanerex.android.transfers_components.core.ComponentIds;

public final class ActivityErrorBinding implements ViewBinding {
    public final RelativeLayout root;
    public final RelativeLayout layout;

    private ActivityErrorBinding(RelativeLayout root, RelativeLayout layout) {
        this.root = root;
        this.layout = layout;
    }

    public static ActivityErrorBinding bind(View view) {
        if (view != null) {
            // The same view fills both fields. A root that is not a RelativeLayout throws
            // ClassCastException.
            return new ActivityErrorBinding((RelativeLayout) view, (RelativeLayout) view);
        }
        // A null view throws NullPointerException with the message rootView.
        throw new NullPointerException("rootView");
    }

    public static ActivityErrorBinding inflate(LayoutInflater layoutInflater) {
        // The view is inflated without a parent and not attached, so the caller places the root in
        // its container.
        return bind(layoutInflater.inflate(ComponentIds.transfers_components_core_activity_error, null, false));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
