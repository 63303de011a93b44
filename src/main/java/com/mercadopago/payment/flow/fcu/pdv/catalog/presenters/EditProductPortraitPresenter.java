/*
 * Portrait form of the product-edit presenter, which sends all three attachView overloads into one
 * method that works on a CatalogSummaryView. After the parent attach, it hides the new-item label
 * on the category row when the model marks the category label as seen. It does the same for the
 * variants row when the variants label is marked as seen.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalog.presenters;

import com.quanerex.android.uicomponents.mvp.MvpView;
import com.mercadopago.payment.flow.fcu.architecture.base.PointMvpView;
import com.mercadopago.payment.flow.fcu.pdv.catalog.fragments.EditProductPortraitFragment;
import com.mercadopago.payment.flow.fcu.pdv.catalog.model.EditProductModel;
import com.mercadopago.payment.flow.fcu.pdv.catalog.views.CatalogSummaryView;
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Product;

public class EditProductPortraitPresenter extends EditProductFragmentPresenter {

    public EditProductPortraitPresenter(Product product, EditProductModel model) {
        super(product, model);
    }

    @Override
    public final void attachView(PointMvpView view) {
        // A view that is not a CatalogSummaryView fails this cast, and so does the MvpView
        // overload below.
        this.attachPortraitView((CatalogSummaryView) view);
    }

    @Override
    public final void attachView(MvpView view) {
        this.attachPortraitView((CatalogSummaryView) view);
    }

    @Override
    public final void attachView(CatalogSummaryView view) {
        this.attachPortraitView(view);
    }

    public final void attachPortraitView(CatalogSummaryView view) {
        super.attachView(view);

        if (model.isCategoryLabelSeen()) {
            notifyCategoryCreated();
        }

        if (model.isVariantsLabelSeen()) {
            notifyVariantCreated();
        }
    }

    private void notifyCategoryCreated() {
        // With no view attached this does nothing; an attached view must be an
        // EditProductPortraitFragment or the cast fails.
        if (getView() != null) {
            ((EditProductPortraitFragment) getView()).categoryRow.setNewLabelVisible(false);
        }
    }

    private void notifyVariantCreated() {
        if (getView() != null) {
            ((EditProductPortraitFragment) getView()).variantsRow.setNewLabelVisible(false);
        }
    }

}
