/*
 * Binds a catalog category row whose root is a CardView. bind casts the given view to CardView and
 * uses it as both root and categoryColorView. It then looks up three children in order and throws
 * a NullPointerException naming the first ID that is missing.
 */
package com.mercadopago.payment.flow.fcu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.payment.flow.fcu.FcuViewIds;
import com.mercadopago.payment.flow.fcu.LayoutRes;

public final class RowCatalogV3CategoryItemBinding implements ViewBinding {
    public final CardView root;
    /**
     * This holds the same object as root, because bind passes the cast root view for both.
     */
    public final CardView categoryColorView;
    public final LinearLayout productInformation;
    public final ConstraintLayout categoryContainer;
    public final AndesTextView categoryName;

    private RowCatalogV3CategoryItemBinding(CardView rootView, CardView categoryColorView, LinearLayout productInformation,
                                            ConstraintLayout categoryContainer, AndesTextView categoryName) {
        this.root = rootView;
        this.categoryColorView = categoryColorView;
        this.productInformation = productInformation;
        this.categoryContainer = categoryContainer;
        this.categoryName = categoryName;
    }

    public static RowCatalogV3CategoryItemBinding bind(View view) {
        // The cast runs before any lookup, so a root that is not a CardView throws
        // ClassCastException instead of the missing-view error.
        CardView categoryColorView = (CardView) view;
        int id = FcuViewIds.category_color_view;
        // The LinearLayout stored as productInformation is the child found under the
        // category_color_view ID.
        LinearLayout productInformation = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (productInformation != null) {
            id = FcuViewIds.category_container;
            ConstraintLayout categoryContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (categoryContainer != null) {
                id = FcuViewIds.category_name;
                AndesTextView categoryName = (AndesTextView) ViewBindings.findChildViewById(view, id);
                if (categoryName != null) {
                    // The cast root is passed twice, so root and categoryColorView refer to one
                    // view.
                    return new RowCatalogV3CategoryItemBinding(categoryColorView, categoryColorView, productInformation, categoryContainer, categoryName);
                }
            }
        }
        // id names the first failed lookup, for example category_container if that view is absent.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static RowCatalogV3CategoryItemBinding inflate(LayoutInflater inflater) {
        // The view is inflated unattached, so the caller must add it to a parent.
        return bind(inflater.inflate(LayoutRes.row_catalog_v3_category_item, null, false));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
