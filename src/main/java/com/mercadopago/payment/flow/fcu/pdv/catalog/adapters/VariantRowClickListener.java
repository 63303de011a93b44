/*
 * On a row tap, records the tapped position in the host fragment's presenter and reads that
 * variant from the presenter's list. It then opens EditProductVariantActivity for a result with
 * request code 2, sliding it in from below. The host must be a ProductVariantsFragment with a
 * ProductVariantsPresenter, or the casts throw ClassCastException.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalog.adapters;

import android.content.Intent;
import android.view.View;

import com.mercadopago.payment.flow.fcu.AnimResources;
import com.mercadopago.payment.flow.fcu.pdv.catalog.activities.EditProductVariantActivity;
import com.mercadopago.payment.flow.fcu.pdv.catalog.fragments.ProductVariantsFragment;
import com.mercadopago.payment.flow.fcu.pdv.catalog.presenters.ProductVariantsPresenter;
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Variant;

import java.math.BigDecimal;

public class VariantRowClickListener implements View.OnClickListener {


    public final ProductVariantAdapter.VariantViewHolder holder;

    public VariantRowClickListener(ProductVariantAdapter.VariantViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        ProductVariantsHost host = this.holder.getAdapter().host;
        // Read at click time so a row that was dragged elsewhere reports where it now sits.
        int index = holder.getAdapterPosition();

        ProductVariantsFragment fragment = (ProductVariantsFragment) host;
        ((ProductVariantsPresenter) fragment.getPresenter()).selectedPosition = index;
        Variant variant = (Variant) ((ProductVariantsPresenter) fragment.getPresenter()).variants.get(index);
        ProductVariantsPresenter presenter = fragment.getPresenter();
        // The product's own price is sent only when the presenter's variant list is empty;
        // otherwise zero is sent.
        BigDecimal price = presenter.variants.isEmpty() ? presenter.product.getPrice() : BigDecimal.ZERO;

        Intent intent = new Intent(fragment.getContext(), EditProductVariantActivity.class);
        intent.putExtra("EXTRA_PRODUCT_VARIANTS", variant);
        intent.putExtra("EXTRA_VARIANT_PRICE", price);
        // The result comes back to the fragment's onActivityResult under request code 2.
        fragment.startActivityForResult(intent, 2);
        fragment.getActivity()
                .overridePendingTransition(AnimResources.slide_in_up_fast, AnimResources.do_not_move);
    }
}
