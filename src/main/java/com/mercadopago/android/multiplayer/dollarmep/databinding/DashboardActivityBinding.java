/*
 * Binds the dashboard activity layout. bind requires a RecyclerView with id recyclerView and an
 * AndesTextView with id txt_title below the root, checked in that order, and throws naming the
 * first one that is absent. inflate builds the layout detached and then calls bind.
 */
package com.mercadopago.android.multiplayer.dollarmep.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.multiplayer.dollarmep.DollarMepIds;
import com.mercadopago.android.multiplayer.dollarmep.DollarMepLayouts;

public final class DashboardActivityBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AndesTextView txtTitle;

    private DashboardActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout constraintLayout, @NonNull RecyclerView recyclerView, @NonNull AndesTextView txtTitle) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DashboardActivityBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root itself is cast to ConstraintLayout before any lookup, so a root of another
            // type fails with ClassCastException instead of the missing-view exception.
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
            id = DollarMepIds.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
                id = DollarMepIds.txt_title;
                AndesTextView txtTitle = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                if (txtTitle != null) {
                    return new DashboardActivityBinding((ConstraintLayout) rootView, constraintLayout, recyclerView, txtTitle);
                }
            }
            break missingId;
        }
        // id is whichever lookup returned null: recyclerView if the list is absent, otherwise
        // txt_title.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }

    @NonNull
    public static DashboardActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root stays unattached until the caller places getRoot() in a
        // window or another view.
        View view = inflater.inflate(DollarMepLayouts.dollarmep_activity_dashboard, null, false);
        return bind(view);
    }
}
