/*
 * Binds the level-offers widget: a ConstraintLayout holding a MaterialCardView, a LinearLayout and
 * three included offer rows. Each row is bound through LevelOffersItemBinding, so its own children
 * are checked as well. bind walks the three row ids first, then the linear layout, then the card
 * view, and builds the binding only after all five are found. A missing id at this level gives the
 * missing-view error naming that id, while a row that lacks inner views fails inside
 * LevelOffersItemBinding.bind and names the inner id.
 */
package com.quanerex.android.loyalty_ui_components.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.quanerex.android.loyalty_ui_components.components.LayoutRes;
import com.quanerex.android.loyalty_ui_components.components.ResourceIds;

public final class LevelOffersBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final LevelOffersItemBinding levelOffersFirst;

    @NonNull
    public final LevelOffersItemBinding levelOffersSecond;

    @NonNull
    public final LevelOffersItemBinding levelOffersThird;

    @NonNull
    public final ConstraintLayout rootAlias;

    @NonNull
    public final MaterialCardView cardView;

    private LevelOffersBinding(@NonNull ConstraintLayout root, @NonNull LevelOffersItemBinding levelOffersFirst, @NonNull LevelOffersItemBinding levelOffersSecond, @NonNull LevelOffersItemBinding levelOffersThird, @NonNull ConstraintLayout rootAlias, @NonNull LinearLayout linearLayoutToAddViews, @NonNull MaterialCardView cardView) {
        this.root = root;
        this.levelOffersFirst = levelOffersFirst;
        this.levelOffersSecond = levelOffersSecond;
        this.levelOffersThird = levelOffersThird;
        this.rootAlias = rootAlias;
        this.cardView = cardView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static LevelOffersBinding inflate(@NonNull LayoutInflater inflater) {
        return LevelOffersBinding.bind(inflater.inflate(LayoutRes.loyalty_ui_components_widget_level_offers, null, false));
    }

    @NonNull
    public static LevelOffersBinding bind(@NonNull View rootView) {
        int id;
        View view;
        id = ResourceIds.layout_level_offers_first;
        view = ViewBindings.findChildViewById(rootView, id);
        if (view != null) {
            // Each row is bound as soon as it is found, so a broken first row throws before the
            // second and third rows are searched.
            LevelOffersItemBinding levelOffersItemBinding = LevelOffersItemBinding.bind(view);
            id = ResourceIds.layout_level_offers_second;
            view = ViewBindings.findChildViewById(rootView, id);
            if (view != null) {
                LevelOffersItemBinding levelOffersItemBinding3 = LevelOffersItemBinding.bind(view);
                id = ResourceIds.layout_level_offers_third;
                view = ViewBindings.findChildViewById(rootView, id);
                if (view != null) {
                    LevelOffersItemBinding levelOffersItemBinding4 = LevelOffersItemBinding.bind(view);
                    // The root is cast here, after the three rows and before the last two lookups,
                    // so a wrong root type fails with ClassCastException only once all rows have
                    // resolved.
                    ConstraintLayout rootView4 = (ConstraintLayout) rootView;
                    id = ResourceIds.loy_level_offers_linear_layout_to_add_views;
                    // These two lookups cast the result at once; a null from findChildViewById
                    // casts to null without error and is caught by the check below.
                    LinearLayout linearLayoutToAddViews = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (linearLayoutToAddViews != null) {
                        id = ResourceIds.loy_material_cardview;
                        MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
                        if (materialCardView != null) {
                            // rootView4 fills both root and rootAlias, so the two fields always
                            // refer to the same ConstraintLayout.
                            return new LevelOffersBinding(rootView4, levelOffersItemBinding, levelOffersItemBinding3, levelOffersItemBinding4, rootView4, linearLayoutToAddViews, materialCardView);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
