/*
 * Presenter for creating a product. At construction it builds a new empty Product, already linked
 * to the given category. On the first view attach it tracks the name step, shows the name-editing
 * fragment in the create container, and sets the window to resize for the keyboard. The
 * fragmentShown flag keeps any later attach from adding the fragment or tracking the view again.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalog.presenters;

import android.view.WindowManager;

import com.mercadopago.payment.flow.fcu.FcuStringIds;
import com.mercadopago.payment.flow.fcu.FcuViewIds;
import com.mercadopago.payment.flow.fcu.architecture.base.MvpPointPresenter;
import com.mercadopago.payment.flow.fcu.pdv.catalog.activities.CreateProductActivity;
import com.mercadopago.payment.flow.fcu.pdv.catalog.fragments.CatalogEditNameFragment;
import com.mercadopago.payment.flow.fcu.pdv.catalog.views.CatalogDetailView;
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Category;
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Product;
import com.mercadopago.payment.flow.fcu.utils.tracking.TrackerHelper;
import com.mercadopago.payment.flow.fcu.utils.tracking.error.ErrorTracker;

public class CreateProductPresenter extends MvpPointPresenter<CatalogDetailView> {

    public final Product product;
    public final ErrorTracker errorTracker;
    public boolean fragmentShown;

    public CreateProductPresenter(Category category, ErrorTracker errorTracker) {
        this.product = new Product();

        // A null category leaves the product with neither a category nor a category id.
        if (category != null) {
            product.setCategoryId(category.getId());
            product.setCategory(category);
        }
        this.errorTracker = errorTracker;
    }

    @Override
    public final void attachView(CatalogDetailView view) {
        super.attachView(view);
        if (!fragmentShown) {
            // The attached view must be a CreateProductActivity or this cast fails.
            CreateProductActivity activity = (CreateProductActivity) getView();
            TrackerHelper.INSTANCE.trackView("CATALOG_ABM/",
                    "PRODUCT_NAME",
                    activity, null);
            activity.changeFragment(
                    CatalogEditNameFragment.newInstance(FcuStringIds.edit_product_name_title, FcuStringIds.core_continue_label, ""),
                    FcuViewIds.create_product_fragment_container, "PRODUCT_NAME_FRAGMENT_TAG");
            // Resize mode lets the layout shrink above the soft keyboard while the name is typed.
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            fragmentShown = true;
        }
    }
}
