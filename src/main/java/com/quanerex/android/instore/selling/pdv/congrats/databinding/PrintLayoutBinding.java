/*
 * Wraps an inflated print layout and exposes its single frame child as containerPrinter. bind
 * takes the given view as the ConstraintLayout root and looks up the frame by id, while inflate
 * builds the layout unattached and passes it to bind.
 */
package com.quanerex.android.instore.selling.pdv.congrats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.instore.selling.pdv.congrats.CongratsResourceIds;
import com.quanerex.android.instore.selling.pdv.congrats.LayoutResourceIds;

public final class PrintLayoutBinding implements ViewBinding {
    public final FrameLayout containerPrinter;
    public final ConstraintLayout rootView;

    private PrintLayoutBinding(ConstraintLayout constraintLayout, FrameLayout frameLayout) {
        this.rootView = constraintLayout;
        this.containerPrinter = frameLayout;
    }

    public static PrintLayoutBinding bind(View view) {
        int i2 = CongratsResourceIds.containerPrinter;
        // A null result means the layout has no child with this id; the code then throws
        // NullPointerException carrying the id's resource name rather than returning a partial
        // binding.
        FrameLayout frameLayout = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, i2);
        if (frameLayout != null) {
            return new PrintLayoutBinding((ConstraintLayout) view, frameLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }

    public static PrintLayoutBinding inflate(LayoutInflater layoutInflater) {
        // The inflated root is not attached to any parent, so the caller must place getRoot into
        // its own hierarchy.
        return bind(layoutInflater.inflate(LayoutResourceIds.isp_sf_pdv_congrats_layout, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
