/*
 * Changes the cart's shipping location by sending a shipping type and value, together with the
 * validation and free-shipping flags and a payment method resolved from flowType. It then enqueues
 * the call with a GetCartCallback.
 */
package com.quanerex.android.cart.manager.commands;

import com.quanerex.android.cart.manager.model.CartResponse;
import com.quanerex.android.cart.manager.model.shipping.ShippingType;
import com.quanerex.android.cart.manager.networking.CartApi;
import com.quanerex.android.cart.manager.networking.CartNetworkMarker;
import com.quanerex.android.cart.manager.networking.delegate.GetCartCallback;
import com.quanerex.android.cart.manager.networking.dto.CartShippingBody;
import com.quanerex.android.cart.manager.utils.PaymentMethodDefaults;

import retrofit2.Call;

public class UpdateLocationCommand extends AbstractValidatableCommand {

    /**
     * Sent together with value as a CartShippingBody that is built anew on every execute.
     */
    @ShippingType
    private String shippingType;

    private String value;

    private String flowType;

    public UpdateLocationCommand(String siteId, CartApi cartApi, boolean shouldValidate,boolean hasFreeShipping,
            @ShippingType String shippingType, String value, String flowType) {
        super(siteId, cartApi, shouldValidate, hasFreeShipping);
        this.shippingType = shippingType;
        this.value = value;
        this.flowType = flowType;
    }

    @Override
    public Call<CartResponse> execute(CartNetworkMarker cartNetworkMarker) {
        // Returns null without sending a request when the client is missing.
        if (cartApi == null) {
            return null;
        }
        // flowType is kept unresolved and is resolved through PaymentMethodDefaults here on every
        // execute.
        Call<CartResponse> call = cartApi.updateShipping(siteId, shouldValidate, hasFreeShipping,
                PaymentMethodDefaults.getPaymentMethodOrDefault(flowType),
            new CartShippingBody(shippingType, value));
        call.enqueue(new GetCartCallback(cartNetworkMarker));
        return call;
    }

    @Override
    public int getId() {
        return UPDATE_LOCATION_COMMAND_ID;
    }
}
