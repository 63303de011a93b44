/*
 * Wraps a layout whose only bound view is its LinearLayout root. bind checks for null, casts the
 * root and builds the binding. inflate creates the layout detached and passes it to bind.
 */
package com.quanerex.android.dami_ui_components.ui_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.quanerex.android.dami_ui_components.ui_components.R;

public final class LoadingScreenBinding implements ViewBinding {
    
    public final LinearLayout rootView;
    
    private LoadingScreenBinding(LinearLayout rootView, LinearLayout rootLayout) {
        this.rootView = rootView;
    }
    
    @Override
    public View getRoot() {
        return rootView;
    }
    
    /**
     * No children are looked up, so a non-null LinearLayout root is the only requirement.
     */
    public static LoadingScreenBinding bind(View rootView) {
        
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        
        // A root that is not a LinearLayout fails here with ClassCastException.
        LinearLayout rootLayout = (LinearLayout) rootView;
        
        return new LoadingScreenBinding(rootLayout, rootLayout);
    }
    
    /**
     * The null parent leaves the root detached; the caller attaches getRoot() where needed.
     */
    public static LoadingScreenBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.dami_ui_components_loading_screen, null, false));
    }
    
}
