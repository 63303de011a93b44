/*
 * Wraps a LinearLayout section whose only required child is a RecyclerView; bind finds it and
 * fails when it is absent, and inflate creates a detached section and binds it.
 */
package com.mercadopago.android.moneyout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mercadopago.android.moneyout.LayoutResources;
import com.mercadopago.android.moneyout.ViewIds;

public final class MovementSectionBinding implements ViewBinding {

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final LinearLayout rootView;

    private MovementSectionBinding(@NonNull LinearLayout rootView2, @NonNull RecyclerView recycler2) {
        this.rootView = rootView2;
        this.recycler = recycler2;
    }

    @NonNull
    public static MovementSectionBinding bind(@NonNull View rootView2) {
        View view = rootView2;
        int id = ViewIds.recycler;
        // findChildViewById returns null when no RecyclerView is found under the root; that case
        // reaches the throw naming the recycler resource.
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (recyclerView != null) {
            // The root must be a LinearLayout, or this cast throws ClassCastException.
            MovementSectionBinding movementSectionBinding = new MovementSectionBinding((LinearLayout) view, recyclerView);
            return movementSectionBinding;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }

    @NonNull
    public static MovementSectionBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, the caller attaches the returned root.
        return bind(inflater.inflate(LayoutResources.moneyout_movement_section, null, false));
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.rootView;
    }
}
