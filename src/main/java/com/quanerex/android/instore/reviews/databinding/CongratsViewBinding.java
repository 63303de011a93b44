/*
 * Wraps the root of the instore_congrats_view layout as a ConstraintLayout without resolving any
 * child views.
 */
package com.quanerex.android.instore.reviews.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.instore.reviews.ViewResourceIds;

public final class CongratsViewBinding implements ViewBinding {
    /**
     * Named rootView rather than root; it is the only view this binding exposes.
     */
    public final ConstraintLayout rootView;

    private CongratsViewBinding(ConstraintLayout rootView2) {
        this.rootView = rootView2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static CongratsViewBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(ViewResourceIds.instore_congrats_view, null, false));
    }

    /**
     * Only null is rejected, with a NullPointerException whose message is just "rootView"; a
     * non-null root of another type throws ClassCastException on the cast.
     */
    public static CongratsViewBinding bind(View rootView2) {
        if (rootView2 != null) {
            return new CongratsViewBinding((ConstraintLayout) rootView2);
        }
        throw new NullPointerException("rootView");
    }
}
