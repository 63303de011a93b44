/*
 * Binds the fragment_clabe layout, exposing its ConstraintLayout root and the RecyclerView with id
 * sections; inflate creates the layout unattached and bind checks that the list exists.
 */
package com.quanerex.android.da_management.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.da_management.R;

public final class ClabeBinding2 implements ViewBinding {
    public final ConstraintLayout root;
    public final RecyclerView sections;

    private ClabeBinding2(ConstraintLayout root, RecyclerView sections) {
        this.root = root;
        this.sections = sections;
    }

    /**
     * The list is only located here: this method sets neither an adapter nor a layout manager, so
     * the caller configures sections before it can show items. A missing list throws, naming
     * R.id.sections.
     */
    public static ClabeBinding2 bind(View view) {
        int id = R.id.sections;
        RecyclerView sections = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (sections != null) {
            return new ClabeBinding2((ConstraintLayout) view, sections);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ClabeBinding2 inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.fragment_clabe, null, false));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
