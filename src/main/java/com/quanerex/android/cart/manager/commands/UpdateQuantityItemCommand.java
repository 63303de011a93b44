/*
 * Sets a cart item's quantity on the server to the quantity currently selected on the item. It
 * passes the validation and free-shipping flags, the flow info, and a payment method resolved once
 * at construction, then enqueues the call with an UpdateItemQuantityCallback.
 */
package com.quanerex.android.cart.manager.commands;

import com.quanerex.android.cart.manager.model.CartResponse;
import com.quanerex.android.cart.manager.model.item.Item;
import com.quanerex.android.cart.manager.networking.CartApi;
import com.quanerex.android.cart.manager.networking.CartNetworkMarker;
import com.quanerex.android.cart.manager.networking.delegate.UpdateItemQuantityCallback;
import com.quanerex.android.cart.manager.networking.dto.UpdateQuantityBody;
import com.quanerex.android.cart.manager.utils.PaymentMethodDefaults;

import retrofit2.Call;

public class UpdateQuantityItemCommand extends AbstractValidatableCommand {

    private static final long serialVersionUID = -1932976033085081089L;

    /**
     * Held by reference, so the quantity sent is whatever is selected on this item when execute
     * runs, not at construction. For example, selecting 3 after building the command sends 3.
     */
    private Item item;

    private final String targetList;

    private String flowInfo;

    private String flowType;

    public UpdateQuantityItemCommand(Item item, String targetList, String siteId, CartApi cartApi, boolean hasFreeShipping,
        boolean shouldValidate, String flowInfo, String flowType) {
        super(siteId, cartApi, shouldValidate, hasFreeShipping);
        this.item = item;
        this.targetList = targetList;
        this.flowInfo = flowInfo;
        this.flowType = PaymentMethodDefaults.getPaymentMethodOrDefault(flowType);
    }

    @Override
    public Call<CartResponse> execute(CartNetworkMarker cartNetworkMarker) {
        if (cartApi == null) {
            return null;
        }
        Call<CartResponse> call = cartApi.updateItemQuantity(item.getId(), siteId, shouldValidate, hasFreeShipping, flowType, flowInfo,
            new UpdateQuantityBody(item.getQuantity().getSelected()));
        call.enqueue(new UpdateItemQuantityCallback(cartNetworkMarker));
        return call;
    }

    @Override
    public int getId() {
        return UPDATE_QUANTITY_ITEM_COMMAND_ID;
    }

    /**
     * Overrides the base class's null result so callers can see which item the quantity change
     * concerns.
     */
    @Override
    public Item getItem() {
        return item;
    }
}
