/*
 * Binds the init-component activity layout by casting its root to ConstraintLayout. No child views
 * are looked up.
 */
package com.quanerex.android.transfers_components.core.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.transfers_components.core.ComponentIds;

public final class ActivityInitComponentBinding implements ViewBinding {
    public final ConstraintLayout root;

    private ActivityInitComponentBinding(ConstraintLayout root) {
        this.root = root;
    }

    public static ActivityInitComponentBinding bind(View view) {
        // A null view throws NullPointerException with the message rootView. A root of any other
        // type throws ClassCastException.
        if (view != null) {
            return new ActivityInitComponentBinding((ConstraintLayout) view);
        }
        throw new NullPointerException("rootView");
    }

    public static ActivityInitComponentBinding inflate(LayoutInflater layoutInflater) {
        // The inflated root has no parent and is not attached. Adding it to a container is left to
        // the caller.
        return bind(layoutInflater.inflate(ComponentIds.transfers_components_core_activity_init_component, null, false));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
