/*
 * Wraps an inflated view hierarchy so callers get a typed reference to its ConstraintLayout child,
 * found once by Id.component when bind runs. bind is the only way to build an instance, and
 * getRoot returns the same root that was passed in and searched.
 */
package com.quanerex.android.secureinputs.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.secureinputs.Id;

public final class ComponentBinding implements ViewBinding {

    public final View rootView;

    public final ConstraintLayout component;

    private ComponentBinding(View rootView, ConstraintLayout component) {
        this.rootView = rootView;
        this.component = component;
    }

    public static ComponentBinding bind(View rootView) {
        int id = Id.component;
        // ViewBindings.findChildViewById searches the root's descendants, not the root itself, so
        // a root that is itself the component view does not match here.
        ConstraintLayout component = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (component != null) {
            return new ComponentBinding(rootView, component);
        }
        // Reached only when the lookup returned null, so a mismatch between the layout and this
        // binding shows up at bind time with the resource name in the message.
        String idName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(idName));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
