/*
 * Handles clicks on the variant price editor, chosen by classId: id 0 commits the typed price and
 * confirms the edit, and any other id clears the price input. The listener reads the activity's
 * input, writes into presenter state, and then has the presenter refresh the view through
 * EditVariantViewAction.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalog.activities;

import android.view.View;

import com.mercadopago.payment.flow.fcu.pdv.catalog.presenters.EditProductVariantPresenter;
import com.mercadopago.payment.flow.fcu.pdv.catalog.presenters.EditVariantViewAction;
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Variant;

import java.math.BigDecimal;

public final class EditVariantClickListener implements View.OnClickListener {
    public final int classId;
    public final EditProductVariantActivity activity;

    public EditVariantClickListener(EditProductVariantActivity editProductVariantActivity, int i) {
        this.classId = i;
        this.activity = editProductVariantActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.classId;
        EditProductVariantActivity activity = this.activity;
        switch (i) {
            case 0:
                EditProductVariantPresenter presenter = activity.getPresenter();
                BigDecimal bigDecimal = activity.priceInput.getAmount();
                // A null amount skips the price update and leaves hasChanges untouched, but the
                // edit is still confirmed below. For an input of 12.50, the variant's price
                // becomes 12.50 and the change flag is set.
                if (bigDecimal != null) {
                    Variant variant = presenter.variant;
                    if (variant != null) {
                        variant.setPrice(bigDecimal);
                    }
                    // This runs even when the presenter has no variant, so any non-null typed
                    // amount counts as a change.
                    presenter.hasChanges = true;
                    presenter.runView(new EditVariantViewAction(presenter, 2));
                }
                EditProductVariantPresenter presenter2 = activity.getPresenter();
                presenter2.editState.confirm();
                presenter2.runView(new EditVariantViewAction(presenter2, 1));
                activity.hideKeyBoard(view);
                return;
            default:
                activity.priceInput.clear();
                return;
        }
    }
}
