/*
 * Binds a loader layout whose ConstraintLayout root holds one indeterminate progress indicator.
 * bind looks up that indicator and casts the root. If the indicator is absent, it throws with the
 * resource name of the loader ID. inflate builds the layout detached and passes it through bind.
 */
package com.quanerex.android.dami_ui_components.ui_components.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate;
import com.quanerex.android.dami_ui_components.ui_components.R;

public final class CircularIndeterminateLoaderBinding implements ViewBinding {
    
    public final ConstraintLayout rootView;
    
    public final AndesProgressIndicatorIndeterminate loader;
    
    private CircularIndeterminateLoaderBinding(ConstraintLayout rootView, AndesProgressIndicatorIndeterminate loader,
                                               ConstraintLayout rootLayout) {
        this.rootView = rootView;
        this.loader = loader;
    }
    
    @Override
    public View getRoot() {
        return rootView;
    }
    
    /**
     * Unlike the nested form in sibling bindings, this uses an early break: a null loader jumps
     * straight to the throw with id still set to R.id.loader.
     */
    public static CircularIndeterminateLoaderBinding bind(View rootView) {
        
        int id;
        missingId:
        {
            id = R.id.loader;
            AndesProgressIndicatorIndeterminate loader =
                (AndesProgressIndicatorIndeterminate) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (loader == null) {
                break missingId;
            }
            
            // The cast requires the inflated root to be a ConstraintLayout; any other root type
            // throws ClassCastException here, after the loader check passed.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;
            
            return new CircularIndeterminateLoaderBinding(rootLayout, loader, rootLayout);
        }
        // getResourceName gives the readable package:id/loader name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    
    /**
     * Inflated with no parent and not attached; the caller adds getRoot() where it should appear.
     */
    public static CircularIndeterminateLoaderBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.dami_ui_components_circular_indeterminate_loader,
                                     null, false));
    }
    
}
