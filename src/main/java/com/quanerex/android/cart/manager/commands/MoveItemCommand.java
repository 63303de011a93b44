/*
 * Moves a cart item, identified by its id alone, into another list. It sends the target list in
 * the request body and enqueues the call with a CartOperationDelegate.
 */
package com.quanerex.android.cart.manager.commands;

import com.quanerex.android.cart.manager.model.CartResponse;
import com.quanerex.android.cart.manager.networking.CartApi;
import com.quanerex.android.cart.manager.networking.CartNetworkMarker;
import com.quanerex.android.cart.manager.networking.delegate.CartOperationDelegate;
import com.quanerex.android.cart.manager.networking.dto.MoveItemBody;

import retrofit2.Call;

public class MoveItemCommand extends AbstractValidatableCommand {

    private static final long serialVersionUID = -298016541173105300L;

    private final String targetList;

    /**
     * Only the item id is stored, so getItem keeps the base class's null result.
     */
    private String itemId;

    public MoveItemCommand(String targetList, CartApi cartApi, String itemId, String siteId, boolean hasFreeShipping, boolean shouldValidate) {
        super(siteId, cartApi, shouldValidate, hasFreeShipping);
        this.targetList = targetList;
        this.itemId = itemId;
    }

    @Override
    public Call<CartResponse> execute(CartNetworkMarker cartNetworkMarker) {
        // A null client, as after deserialization until setCartApi is called, sends nothing and
        // returns null.
        if (cartApi == null) {
            return null;
        }
        Call<CartResponse> call = cartApi.moveItem(itemId, siteId, shouldValidate, hasFreeShipping, new MoveItemBody(targetList));
        call.enqueue(new CartOperationDelegate(cartNetworkMarker));
        return call;
    }

    @Override
    public int getId() {
        return MOVE_ITEM_COMMAND_ID;
    }
}
