/*
 * Binds the steps container layout, whose root LinearLayout is exposed both as root and as
 * container. inflate creates it with no parent, and bind only null-checks and casts the view. No
 * child IDs are required.
 */
package com.quanerex.android.cash_rails.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.quanerex.android.cash_rails.map.ResourceIds;

public final class InsituStepsContainerComponentBinding implements ViewBinding {
    
    public final LinearLayout root;
    
    public final LinearLayout container;

    private InsituStepsContainerComponentBinding(LinearLayout root, LinearLayout container) {
        this.root = root;
        this.container = container;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static InsituStepsContainerComponentBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(ResourceIds.cash_rails_map_insitu_steps_container_component, null, false));
    }

    public static InsituStepsContainerComponentBinding bind(View rootView) {
        // A cast of null would not fail, so without this check both fields could be null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        LinearLayout container = (LinearLayout) rootView;

        // Both fields hold the same view.
        return new InsituStepsContainerComponentBinding((LinearLayout) rootView, container);
    }
}
