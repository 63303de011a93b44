/*
 * Landscape form of the product-edit presenter. Its three attachView overloads send a null view to
 * resetView and throw ClassCastException for any other view. resetView calls the parent attach
 * with null and then branches on whether the product has variants and whether the model marks the
 * variants label as seen. Every branch ends in a throw.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalog.presenters;

import com.quanerex.android.uicomponents.mvp.MvpView;
import com.mercadopago.payment.flow.fcu.architecture.base.PointMvpView;
import com.mercadopago.payment.flow.fcu.pdv.catalog.model.EditProductModel;
import com.mercadopago.payment.flow.fcu.pdv.catalog.views.CatalogSummaryView;
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Product;

public class EditProductLandscapePresenter extends EditProductFragmentPresenter {

    public EditProductLandscapePresenter(Product product, EditProductModel model) {
        super(product, model);
    }

    // Only a null view is handled; any other view fails the cast.
    @Override
    public final void attachView(PointMvpView view) {
        if (view == null) {
            this.resetView();
            throw null;
        }
        throw new ClassCastException();
    }

    @Override
    public final void attachView(MvpView view) {
        if (view == null) {
            this.resetView();
            throw null;
        }
        throw new ClassCastException();
    }

    @Override
    public final void attachView(CatalogSummaryView view) {
        if (view == null) {
            this.resetView();
            throw null;
        }
        throw new ClassCastException();
    }

    public final void resetView() {
        // The parent attach is called with null before the product is inspected.
        super.attachView(null);

        // A null variants list and an empty one both count as having no variants.
        boolean hasVariants = product.getVariants() != null && !product.getVariants().isEmpty();

        if (!hasVariants) {
            if (model.isVariantsLabelSeen()) {
                getView().getClass();
                throw new ClassCastException();
            }
            getView().getClass();
            throw new ClassCastException();
        }
        if (getView() == null) {
            product.getVariants();
            throw null;
        }
        throw new ClassCastException();
    }

}
