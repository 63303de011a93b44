/*
 * View binding that holds one required RecyclerView found under a root kept as a plain View; it
 * offers only bind, so the caller must supply an inflated root.
 */
package com.quanerex.android.andesui.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.Id;

public final class ThumbnailMultipleBinding implements ViewBinding {

    public final View rootView;

    public final RecyclerView recyclerView;

    private ThumbnailMultipleBinding(View rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static ThumbnailMultipleBinding bind(View rootView) {
        int id;
        missingId:
        {
            // id is set before the lookup so the error path can name it if the RecyclerView is
            // absent.
            id = Id.thumbnail_multiple;
            RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new ThumbnailMultipleBinding(rootView, recyclerView);
        }
        // Reached only after the break; resolves the ID to its resource name and throws
        // NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
