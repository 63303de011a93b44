/*
 * Binds the fragment_m_l_a_limits layout: a scroll container and a sections list under a
 * ConstraintLayout root, plus an error container that must exist. inflate builds the layout with
 * no parent and hands it to bind, which checks three children in order and throws at the first one
 * missing.
 */
package com.quanerex.android.da_management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.da_management.R;

public final class MlaLimitsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final NestedScrollView limitsContent;
    public final RecyclerView sections;

    private MlaLimitsBinding(ConstraintLayout root, ConstraintLayout rootLayout, FrameLayout errorContainer, NestedScrollView limitsContent, RecyclerView sections) {
        this.root = root;
        this.limitsContent = limitsContent;
        this.sections = sections;
    }

    public static MlaLimitsBinding bind(View view) {
        // The root is cast before any child lookup, so a root of the wrong type throws
        // ClassCastException even when all children exist, and before any missing child is
        // reported.
        ConstraintLayout rootLayout = (ConstraintLayout) view;
        // error_container is checked first; if it is absent, the exception names it and
        // limits_mla_content and sections are never searched. No field holds this container, so
        // callers reach it through getRoot().
        int id = R.id.error_container;
        FrameLayout errorContainer = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (errorContainer != null) {
            id = R.id.limits_mla_content;
            NestedScrollView limitsContent = (NestedScrollView) ViewBindings.findChildViewById(view, id);
            if (limitsContent != null) {
                id = R.id.sections;
                RecyclerView sections = (RecyclerView) ViewBindings.findChildViewById(view, id);
                if (sections != null) {
                    // rootLayout fills both the root slot and the rootLayout slot; root is what
                    // getRoot returns.
                    return new MlaLimitsBinding(rootLayout, rootLayout, errorContainer, limitsContent, sections);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Passing a null parent leaves the root detached with its layout_ attributes unapplied.
     */
    public static MlaLimitsBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.fragment_m_l_a_limits, null, false));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
