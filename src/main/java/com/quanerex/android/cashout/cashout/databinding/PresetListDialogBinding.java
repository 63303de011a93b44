/*
 * Binds the preset list dialog layout, exposing its ConstraintLayout root and the RecyclerView
 * that holds the presets.
 */
package com.quanerex.android.cashout.cashout.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.cashout.cashout.CashoutLayouts;
import com.quanerex.android.cashout.cashout.CashoutViewIds;

public final class PresetListDialogBinding implements ViewBinding {
    public final RecyclerView presetsContainer;
    public final ConstraintLayout rootView;

    private PresetListDialogBinding(ConstraintLayout constraintLayout, RecyclerView recyclerView) {
        this.rootView = constraintLayout;
        this.presetsContainer = recyclerView;
    }

    public static PresetListDialogBinding bind(View view) {
        int id = CashoutViewIds.presets_container;
        // This is the one required child; if no descendant carries presets_container, bind throws
        // with the resource name of that id.
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (recyclerView != null) {
            // The root is cast after the lookup, so a root that has the list but is not a
            // ConstraintLayout fails here with ClassCastException.
            return new PresetListDialogBinding((ConstraintLayout) view, recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static PresetListDialogBinding inflate(LayoutInflater layoutInflater) {
        // Detached inflation, so the caller attaches getRoot() where it is needed.
        return bind(layoutInflater.inflate(CashoutLayouts.cashout_preset_list_dialog, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
