/*
 * Binds the catalog products screen, a CoordinatorLayout holding an app bar, category and product
 * lists with their nested scroll views, paging spinners, a non-editable search label and a create
 * button. inflate builds the tree with no parent and calls bind. bind resolves nine children by id
 * in a fixed order, and all nine must exist; the first missing one aborts binding with a
 * NullPointerException naming its resource. The root is cast to CoordinatorLayout and returned by
 * getRoot.
 */
package com.mercadopago.payment.flow.fcu.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.quanerex.android.andesui.floatingactionbutton.AndesFloatingActionButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.ui.widgets.MeliSpinner;
import com.mercadopago.payment.flow.fcu.FcuViewIds;
import com.mercadopago.payment.flow.fcu.LayoutRes;

public final class CatalogProductsViewBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    /**
     * This list and productsRecyclerView share a type, so each field's meaning rests only on which
     * id bind looked up for it.
     */
    @NonNull
    public final RecyclerView categoriesRecyclerView;

    @NonNull
    public final AndesFloatingActionButton fabCreateCatalogProduct;

    @NonNull
    public final NestedScrollView nestedScrollCategories;

    @NonNull
    public final NestedScrollView nestedScrollProducts;

    @NonNull
    public final MeliSpinner productsPagingSpinner;

    @NonNull
    public final RecyclerView productsRecyclerView;

    @NonNull
    public final AndesTextView searchViewNoEditable;

    /**
     * Parameter order matters: the two MeliSpinners, the two RecyclerViews and the two
     * NestedScrollViews each share a type, so a swapped argument would compile and bind the wrong
     * view.
     */
    private CatalogProductsViewBinding(@NonNull CoordinatorLayout rootView,
                                       @NonNull AppBarLayout appBar,
                                       @NonNull MeliSpinner categoriesPagingSpinner,
                                       @NonNull RecyclerView categoriesRecyclerView,
                                       @NonNull AndesFloatingActionButton fabCreateCatalogProduct,
                                       @NonNull NestedScrollView nestedScrollCategories,
                                       @NonNull NestedScrollView nestedScrollProducts,
                                       @NonNull MeliSpinner productsPagingSpinner,
                                       @NonNull RecyclerView productsRecyclerView,
                                       @NonNull AndesTextView searchViewNoEditable) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.categoriesRecyclerView = categoriesRecyclerView;
        this.fabCreateCatalogProduct = fabCreateCatalogProduct;
        this.nestedScrollCategories = nestedScrollCategories;
        this.nestedScrollProducts = nestedScrollProducts;
        this.productsPagingSpinner = productsPagingSpinner;
        this.productsRecyclerView = productsRecyclerView;
        this.searchViewNoEditable = searchViewNoEditable;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static CatalogProductsViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the CoordinatorLayout's own XML layout params are not resolved, and
        // it stays detached until the caller attaches it.
        return bind(inflater.inflate(LayoutRes.catalog_products_view, null, false));
    }

    @NonNull
    public static CatalogProductsViewBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup below records its id first, so breaking out leaves id pointing at the view
        // that could not be found.
        missingId: {
            // The id constant catalog_appbar does not match the field name appBar; lookups go only
            // by the constant.
            id = FcuViewIds.catalog_appbar;
            AppBarLayout appBar = (AppBarLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = FcuViewIds.categories_paging_spinner;
            // The categories spinner is required like the others: without it binding stops here
            // and this id is reported.
            MeliSpinner categoriesPagingSpinner = (MeliSpinner) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (categoriesPagingSpinner == null) {
                break missingId;
            }

            id = FcuViewIds.categories_recycler_view;
            RecyclerView categoriesRecyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (categoriesRecyclerView == null) {
                break missingId;
            }

            id = FcuViewIds.fabCreateCatalogProduct;
            AndesFloatingActionButton fabCreateCatalogProduct =
                    (AndesFloatingActionButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (fabCreateCatalogProduct == null) {
                break missingId;
            }

            id = FcuViewIds.nested_scroll_categories;
            NestedScrollView nestedScrollCategories =
                    (NestedScrollView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollCategories == null) {
                break missingId;
            }

            id = FcuViewIds.nested_scroll_products;
            NestedScrollView nestedScrollProducts = (NestedScrollView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollProducts == null) {
                break missingId;
            }

            id = FcuViewIds.products_paging_spinner;
            MeliSpinner productsPagingSpinner = (MeliSpinner) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (productsPagingSpinner == null) {
                break missingId;
            }

            id = FcuViewIds.products_recycler_view;
            RecyclerView productsRecyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (productsRecyclerView == null) {
                break missingId;
            }

            id = FcuViewIds.search_view_no_editable;
            // A view under this id that is not an AndesTextView fails the cast with
            // ClassCastException rather than taking the missing-view path.
            AndesTextView searchViewNoEditable = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (searchViewNoEditable == null) {
                break missingId;
            }

            // The root is cast only after all nine lookups succeed, so a root that is not a
            // CoordinatorLayout fails here with ClassCastException and not through the
            // missing-view path.
            return new CatalogProductsViewBinding((CoordinatorLayout) rootView, appBar,
                    categoriesPagingSpinner, categoriesRecyclerView, fabCreateCatalogProduct,
                    nestedScrollCategories, nestedScrollProducts, productsPagingSpinner,
                    productsRecyclerView, searchViewNoEditable);
        }
        // Example: a layout lacking only products_recycler_view passes the first seven checks,
        // then id holds products_recycler_view and its resource name is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
