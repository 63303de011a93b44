/*
 * Performs one item variation change in the cart. It stores the item, the old and new variation
 * ids, a quantity and a normalized flow type. When executed, it sends them through the cart API
 * and routes the asynchronous reply to a callback built around the caller's delegate. The site id,
 * API and the validation and free-shipping flags go to the superclass and are read back in
 * execute.
 */
package com.quanerex.android.cart.manager.commands;

import com.quanerex.android.cart.manager.model.CartResponse;
import com.quanerex.android.cart.manager.networking.CartApi;
import com.quanerex.android.cart.manager.networking.CartServiceManagerDelegate;
import com.quanerex.android.cart.manager.networking.delegate.UpdateVariationCallback;
import com.quanerex.android.cart.manager.networking.dto.UpdateVariationBody;
import com.quanerex.android.cart.manager.utils.FlowTypeUtils;

import retrofit2.Call;

public class UpdateVariationCommand extends AbstractValidatableCommand {

    private static final long serialVersionUID = 6077709381169588644L;

    private String itemId;
    private Long oldVariationId;
    private Long newVariationId;
    private int quantity;
    private String flowType;

    public UpdateVariationCommand(final String siteId, final CartApi cartApi, final boolean validation, final boolean freeShipping, final String itemId, final Long oldVariationId, final Long newVariationId, final int quantity, final String flowType) {
        super(siteId, cartApi, validation, freeShipping);
        this.itemId = itemId;
        this.oldVariationId = oldVariationId;
        this.newVariationId = newVariationId;
        this.quantity = quantity;
        // The flow type is normalized once, at construction, so the stored value may differ from
        // the argument.
        this.flowType = FlowTypeUtils.INSTANCE.getFlowType(flowType);
    }

    @Override
    public Call<CartResponse> execute(final CartServiceManagerDelegate delegate) {
        // Without an API, no request is made and null is returned, so callers must handle a null
        // Call.
        if (cartApi == null) {
            return null;
        }
        // The ids and the quantity travel in the request body, while the item, site, flags and
        // flow type are separate arguments.
        final Call<CartResponse> call = cartApi.updateVariation(itemId, siteId, shouldValidate, hasFreeShipping, flowType, new UpdateVariationBody(oldVariationId, newVariationId, quantity));
        // enqueue sends the request asynchronously and returns at once. The returned Call lets the
        // caller cancel it or inspect it.
        call.enqueue(new UpdateVariationCallback(delegate));
        return call;
    }

    @Override
    public int getId() {
        // Every instance returns the same fixed id, 5.
        return 5;
    }
}
