/*
 * Binds the cluster card layout, whose ConstraintLayout root exposes no child views. bind only
 * checks the root and casts it, and inflate creates the layout without a parent before binding it.
 */
package com.quanerex.android.discounts.payers.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.discounts.payers.R;

public final class ClusterCardBinding implements ViewBinding {
    /**
     * bind sets rootView and root from the same object, so both refer to one ConstraintLayout;
     * getRoot returns rootView.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout root;

    private ClusterCardBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout rootView2) {
        this.rootView = rootView;
        this.root = rootView2;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ClusterCardBinding bind(@NonNull View rootView) {
        // A null view throws NullPointerException with the message rootView, since there are no
        // child ids to report.
        if (rootView != null) {
            ConstraintLayout acc = (ConstraintLayout) rootView;
            return new ClusterCardBinding((ConstraintLayout) rootView, acc);
        } else {
            throw new NullPointerException("rootView");
        }
    }

    @NonNull
    public static ClusterCardBinding inflate(@NonNull LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.discounts_payers_cluster_card, null, false);
        return bind(view);
    }
}
