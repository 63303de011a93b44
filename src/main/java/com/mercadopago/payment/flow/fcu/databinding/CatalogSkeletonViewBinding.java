/*
 * Binds the catalog skeleton layout, a ConstraintLayout root with a product row and two
 * RelativeLayout containers for the product and search bar placeholders. bind checks the three
 * children in order and throws a NullPointerException naming the first absent id. inflate builds
 * the tree with no parent and delegates to bind.
 */
package com.mercadopago.payment.flow.fcu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mercadopago.payment.flow.fcu.FcuViewIds;
import com.mercadopago.payment.flow.fcu.LayoutRes;

public final class CatalogSkeletonViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RelativeLayout productsSkeletonContainer;

    @NonNull
    public final RelativeLayout searchBarSkeletonContainer;

    /**
     * productsSkeletonContainer and searchBarSkeletonContainer share a type, so their argument
     * order must match the call in bind or the fields would hold each other's view.
     */
    private CatalogSkeletonViewBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull ConstraintLayout productRow,
                                       @NonNull RelativeLayout productsSkeletonContainer,
                                       @NonNull RelativeLayout searchBarSkeletonContainer) {
        this.rootView = rootView;
        this.productsSkeletonContainer = productsSkeletonContainer;
        this.searchBarSkeletonContainer = searchBarSkeletonContainer;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static CatalogSkeletonViewBinding inflate(@NonNull LayoutInflater inflater) {
        // The null parent leaves the inflated root detached, with its XML layout params unresolved
        // until the caller attaches it.
        return bind(inflater.inflate(LayoutRes.catalog_skeleton_view, null, false));
    }

    @NonNull
    public static CatalogSkeletonViewBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so a break out of this block reports exactly the view that
        // was not found.
        missingId: {
            id = FcuViewIds.product_row;
            // product_row must exist and be a ConstraintLayout; a view of another type under this
            // id throws ClassCastException.
            ConstraintLayout productRow = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (productRow == null) {
                break missingId;
            }

            id = FcuViewIds.products_skeleton_container;
            RelativeLayout productsSkeletonContainer =
                    (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (productsSkeletonContainer == null) {
                break missingId;
            }

            id = FcuViewIds.search_bar_skeleton_container;
            RelativeLayout searchBarSkeletonContainer =
                    (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (searchBarSkeletonContainer == null) {
                break missingId;
            }

            // The root cast comes after all three lookups; a root of another type throws
            // ClassCastException at this point.
            return new CatalogSkeletonViewBinding((ConstraintLayout) rootView, productRow,
                    productsSkeletonContainer, searchBarSkeletonContainer);
        }
        // Example: if only search_bar_skeleton_container is absent, the first two lookups pass and
        // the message names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
