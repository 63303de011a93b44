/*
 * Wraps a view that already exists and holds a RecyclerView for a bulleted list. bind is the only
 * factory here, and the root is kept as a plain View of any type.
 */
package com.quanerex.android.credits.ui_components.components.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.credits.ui_components.components.ComponentIds;

public final class BulletedListBinding implements ViewBinding {
    public final RecyclerView bulletedListRecycler;
    public final View root;

    private BulletedListBinding(View rootView, RecyclerView bulletedListRecycler2) {
        this.root = rootView;
        this.bulletedListRecycler = bulletedListRecycler2;
    }

    public static BulletedListBinding bind(View rootView) {
        // If the recycler is absent, the resource name of this ID goes into the
        // NullPointerException, so bind never returns a binding with a null list.
        int bulleted_list_recyler = ComponentIds.bulleted_list_recyler;

            RecyclerView bulletedListRecycler2 = (RecyclerView) ViewBindings.findChildViewById(rootView, bulleted_list_recyler);
        if (bulletedListRecycler2 != null) {
            return new BulletedListBinding(rootView, bulletedListRecycler2);
        }
        String missingId2 = rootView.getResources().getResourceName(bulleted_list_recyler);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
