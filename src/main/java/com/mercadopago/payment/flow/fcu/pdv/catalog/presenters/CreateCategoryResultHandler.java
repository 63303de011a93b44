/*
 * Kotlin single-argument callback that closes the category-creation screen once a create request
 * ends. Type 0 handles a success response: it flags the model, copies the returned id onto the
 * presenter's category, and returns that category to the caller as a result extra. Any other type
 * cancels the screen. Both paths skip the screen work when the presenter has no view, and both
 * return Unit.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalog.presenters;

import android.app.Activity;
import android.content.Intent;

import com.mercadopago.payment.flow.fcu.pdv.catalog.activities.CreateCategoryActivity;
import com.mercadopago.payment.flow.fcu.pdv.catalog.views.CatalogFilterView;
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Category;
import com.mercadopago.payment.flow.fcu.pdv.vo.catalog.IdResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CreateCategoryResultHandler implements Function1 {
    /**
     * 0 selects the success path; any other value selects the cancel path.
     */
    public final int type;
    public final CreateCategoryPresenter presenter;

    public CreateCategoryResultHandler(CreateCategoryPresenter createCategoryPresenter, int type) {
        this.type = type;
        this.presenter = createCategoryPresenter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0: {
                IdResponse idResponse = (IdResponse) obj;
                CreateCategoryPresenter createCategoryPresenter = this.presenter;
                // Both model flags are set before the view check, so they stay set even when no
                // activity is attached to finish.
                createCategoryPresenter.model.markCategoryCreated();
                createCategoryPresenter.model.markCatalogChanged();
                Category category = createCategoryPresenter.category;
                // A null response gives the category a null id rather than failing, and the
                // category is still returned to the caller.
                category.setId(idResponse != null ? Long.valueOf(idResponse.getId()) : null);
                CatalogFilterView catalogFilterView = (CatalogFilterView) createCategoryPresenter.getView();
                if (catalogFilterView != null) {
                    // The attached view must be a CreateCategoryActivity or this cast fails.
                    CreateCategoryActivity activity = (CreateCategoryActivity) catalogFilterView;
                    activity.showRegularLayout();
                    Intent intent = new Intent();
                    // The caller reads the created category back under this extra key.
                    intent.putExtra("EXTRA_PRODUCT_CATEGORY", category);
                    activity.setResult(Activity.RESULT_OK, intent);
                    activity.finish();
                }
                return Unit.INSTANCE;
            }
            default: {
                CatalogFilterView catalogFilterView = (CatalogFilterView) this.presenter.getView();
                if (catalogFilterView != null) {
                    CreateCategoryActivity activity = (CreateCategoryActivity) catalogFilterView;
                    activity.showRegularLayout();
                    activity.setResult(Activity.RESULT_CANCELED);
                    activity.finish();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
