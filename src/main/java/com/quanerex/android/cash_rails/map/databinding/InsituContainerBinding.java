/*
 * Binds a layout whose root view is the only view exposed: it is returned both as root and as
 * container. inflate creates the layout with no parent, and bind casts it.
 */
package com.quanerex.android.cash_rails.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.quanerex.android.cash_rails.map.ResourceIds;

public final class InsituContainerBinding implements ViewBinding {
    
    public final LinearLayout root;
    
    public final LinearLayout container;

    private InsituContainerBinding(LinearLayout root, LinearLayout container) {
        this.root = root;
        this.container = container;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static InsituContainerBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(ResourceIds.cash_rails_map_insitu_container, null, false));
    }

    public static InsituContainerBinding bind(View rootView) {
        // Casting null would succeed and leave both fields null, so a null view is rejected here
        // with the message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        LinearLayout container = (LinearLayout) rootView;

        // root and container refer to the same LinearLayout.
        return new InsituContainerBinding((LinearLayout) rootView, container);
    }
}
