package com.quanerex.android.instore.selling.pdv.congrats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.quanerex.android.instore.selling.pdv.congrats.LayoutResourceIds;

/**
 * Wraps an inflated print card layout whose root is a LinearLayout and exposes no child views.
 * bind only checks the view for null and casts it, and inflate builds the layout unattached before
 * passing it to bind.
 */
public final class ViewPrintCardBinding implements ViewBinding {
    public final LinearLayout rootView;

    private ViewPrintCardBinding(LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    public static ViewPrintCardBinding bind(View view) {
        // No child lookup happens here, so the only failures are a null view, which throws
        // NullPointerException with the message rootView, and a non-LinearLayout root, which
        // throws ClassCastException.
        if (view != null) {
            return new ViewPrintCardBinding((LinearLayout) view);
        }
        throw new NullPointerException("rootView");
    }

    public static ViewPrintCardBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(LayoutResourceIds.isp_sf_pdv_congrats_view_print_card, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
