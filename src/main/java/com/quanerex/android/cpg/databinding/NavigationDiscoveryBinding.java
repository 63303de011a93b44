/*
 * Wraps a layout whose ConstraintLayout root holds a RecyclerView and an AndesTextView, exposing
 * typed final references to both. inflate builds the layout with no parent and hands the view to
 * bind. bind looks up the list first and then the title by id, and either builds the binding or
 * throws a NullPointerException naming the first id it could not find.
 */
package com.quanerex.android.cpg.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.cpg.CpgIds;
import com.quanerex.android.cpg.CpgLayoutIds;

public final class NavigationDiscoveryBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final RecyclerView departments;
    public final AndesTextView title;

    private NavigationDiscoveryBinding(ConstraintLayout root, RecyclerView departments, AndesTextView title) {
        this.root = root;
        this.departments = departments;
        this.title = title;
    }

    public static NavigationDiscoveryBinding bind(View rootView) {
        // id is reassigned before each ViewBindings.findChildViewById call, so the exception below names the id
        // whose call returned null.
        int id = CpgIds.departments;
        RecyclerView departments = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (departments != null) {
            id = CpgIds.title;
            AndesTextView title = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
            if (title != null) {
                // The root is cast only after both children are found, so a missing child is
                // reported before a root of another type could raise ClassCastException.
                return new NavigationDiscoveryBinding((ConstraintLayout) rootView, departments, title);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    public static NavigationDiscoveryBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false the view stays detached, so the caller must
        // add getRoot() to a parent itself.
        View view = inflater.inflate(CpgLayoutIds.cpg_ui_components_navigation_discovery, null, false);
        return bind(view);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
