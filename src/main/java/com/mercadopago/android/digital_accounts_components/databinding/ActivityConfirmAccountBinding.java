/*
 * Binds a layout's views to typed fields: inflate builds the tree without a parent and passes it
 * to bind, which finds four required children in a fixed order and returns an instance whose
 * getRoot is the very view it received.
 */
package com.mercadopago.android.digital_accounts_components.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.digital_accounts_components.IdResources;
import com.mercadopago.android.digital_accounts_components.LayoutResources;

public final class ActivityConfirmAccountBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final NestedScrollView container;
    /**
     * A nested binding for an included layout, so that layout's children are reached through it
     * rather than here.
     */
    public final ConfirmAccountNewExperienceBinding newExperience;
    public final RecyclerView recycler;
    public final AndesTextView title;

    private ActivityConfirmAccountBinding(ConstraintLayout rootView, NestedScrollView container, ConfirmAccountNewExperienceBinding newExperience, RecyclerView recycler, AndesTextView title) {
        this.rootView = rootView;
        this.container = container;
        this.newExperience = newExperience;
        this.recycler = recycler;
        this.title = title;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static ActivityConfirmAccountBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(LayoutResources.activity_confirm_account, null, false));
    }

    public static ActivityConfirmAccountBinding bind(View view) {
        // Reassigned before each lookup, so when the chain breaks it holds the identifier of the
        // first child not found.
        int id;
        id = IdResources.container;
        NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, id);
        if (nestedScrollView != null) {
            id = IdResources.new_experience;
            View new_experience = ViewBindings.findChildViewById(view, id);
            if (new_experience != null) {
                // Runs the included layout's own binding before the later lookups, so its checks
                // happen midway through this chain.
                ConfirmAccountNewExperienceBinding viewBinding = ConfirmAccountNewExperienceBinding.bind(new_experience);
                id = IdResources.recycler;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                if (recyclerView != null) {
                    id = IdResources.title;
                    AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, id);
                    if (andesTextView != null) {
                        // The root is cast unchecked; a root that is not a ConstraintLayout throws
                        // ClassCastException here.
                        return new ActivityConfirmAccountBinding((ConstraintLayout) view, nestedScrollView, viewBinding, recyclerView, andesTextView);
                    }
                }
            }
        }
        // Example: with container and new_experience found but recycler absent, id still names
        // recycler, and getResourceName gives its package:type/name form.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
