/*
 * Wraps a layout whose only bound view is its LinearLayout root, exposed both as rootView and as
 * rootLayout. bind only checks for null and casts. inflate creates the layout detached and passes
 * it to bind.
 */
package com.quanerex.android.dami_ui_components.ui_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.quanerex.android.dami_ui_components.ui_components.R;

public final class GroupComponentViewBinding implements ViewBinding {
    
    public final LinearLayout rootView;
    
    /**
     * Same object as rootView; both fields are set from the single cast in bind.
     */
    public final LinearLayout rootLayout;
    
    private GroupComponentViewBinding(LinearLayout rootView, LinearLayout rootLayout) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
    }
    
    @Override
    public View getRoot() {
        return rootView;
    }
    
    public static GroupComponentViewBinding bind(View rootView) {
        
        // With no child IDs to look up, this null check is the only validation; it throws before
        // the cast would.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        
        // A root of a type other than LinearLayout fails here with ClassCastException.
        LinearLayout rootLayout = (LinearLayout) rootView;
        
        return new GroupComponentViewBinding(rootLayout, rootLayout);
    }
    
    public static GroupComponentViewBinding inflate(LayoutInflater inflater) {
        // Parent is null and attachToRoot false, so the caller must attach getRoot() itself.
        return bind(inflater.inflate(R.layout.dami_ui_components_group_component_view, null,
                                     false));
    }
    
}
