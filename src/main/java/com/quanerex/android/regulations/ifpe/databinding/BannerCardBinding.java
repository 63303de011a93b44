/*
 * Wraps a view tree that has already been inflated, finding a ConstraintLayout and a RecyclerView
 * among its children by resource id and exposing the RecyclerView and the root as typed fields.
 * There is no inflate method, so the caller must supply the view and call bind, which fails fast
 * if either child is absent.
 */
package com.quanerex.android.regulations.ifpe.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.regulations.ifpe.RegulationsResourceIds;

public final class BannerCardBinding implements ViewBinding {
    public final View rootView;
    public final RecyclerView wordings;

    /**
     * Private, so an instance comes only from bind, and only after both lookups succeed.
     */
    private BannerCardBinding(View rootView, ConstraintLayout constraintLayout, RecyclerView wordings) {
        this.rootView = rootView;
        this.wordings = wordings;
    }

    public static BannerCardBinding bind(View view) {
        int id = RegulationsResourceIds.regulations_banner_card;
        ConstraintLayout constraintLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (constraintLayout != null) {
            id = RegulationsResourceIds.regulations_banner_wordings;
            RecyclerView wordings = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (wordings != null) {
                return new BannerCardBinding(view, constraintLayout, wordings);
            }
        }
        // id holds the last lookup tried, so the message names the card id when the layout is
        // missing and the wordings id otherwise.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
