/*
 * Binds a list item layout: bind requires an image and its card container among the root's
 * children and exposes the root and the image. The root view is reachable through both root and
 * content, because bind passes the same ConstraintLayout for both.
 */
package com.mercadopago.android.moneyout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mercadopago.android.moneyout.R;

public final class DashboardRecentsSectionItemAccountsBinding implements ViewBinding {
    public final ConstraintLayout content;
    public final ImageView image;
    public final ConstraintLayout root;

    /**
     * root and content take the first two arguments, which bind fills with one object, so a change
     * made through either field is visible through the other.
     */
    private DashboardRecentsSectionItemAccountsBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ImageView imageView, CardView cardView) {
        this.root = constraintLayout;
        this.content = constraintLayout2;
        this.image = imageView;
    }

    public static DashboardRecentsSectionItemAccountsBinding bind(View view) {
        // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
        // ClassCastException before any missing-ID check runs.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        int i = R.id.dashboard_grouped_accounts_image;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            // The card container is required too: if it is absent, i has moved to its ID and the
            // exception names dashboard_grouped_accounts_image_container.
            i = R.id.dashboard_grouped_accounts_image_container;
            CardView cardView = (CardView) ViewBindings.findChildViewById(view, i);
            if (cardView != null) {
                return new DashboardRecentsSectionItemAccountsBinding(constraintLayout, constraintLayout, imageView, cardView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static DashboardRecentsSectionItemAccountsBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.moneyout_dashboard_recents_section_item_accounts, null, false));
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.root;
    }
}
