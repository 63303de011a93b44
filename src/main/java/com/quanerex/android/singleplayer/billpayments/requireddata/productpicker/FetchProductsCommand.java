/*
 * Command object that holds an entity id and product id so the view model can rerun the same
 * product fetch; execute forwards both to fetchProductsFromCommand, and retry calls execute again.
 */
package com.quanerex.android.singleplayer.billpayments.requireddata.productpicker;

import com.quanerex.android.singleplayer.billpayments.common.ui.ActionCallback;

public final class FetchProductsCommand implements ActionCallback {

    public final ProductPickerViewModel viewModel;

    public final String id;

    public final String productId;

    public FetchProductsCommand(ProductPickerViewModel viewModel, String id, String productId) {
        this.viewModel = viewModel;
        this.id = id;
        this.productId = productId;
    }

    @Override
    public void execute() {
        viewModel.fetchProductsFromCommand(id, productId);
    }
}
