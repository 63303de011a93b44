/*
 * Removes an item from the cart and can put it back. execute sends the delete request with the
 * validation and free-shipping flags, and undo re-adds the item by building and running an
 * AddItemCommand through the service manager. The context supplies the site id at construction and
 * the texts shown for the undo action.
 */
package com.quanerex.android.cart.manager.commands;

import android.content.Context;

import com.quanerex.android.cart.manager.model.CartResponse;
import com.quanerex.android.cart.manager.model.item.Item;
import com.quanerex.android.cart.manager.networking.CartApi;
import com.quanerex.android.cart.manager.networking.CartNetworkMarker;
import com.quanerex.android.cart.manager.networking.CartNetworkTag;
import com.quanerex.android.cart.manager.networking.CartServiceManager;
import com.quanerex.android.cart.manager.networking.delegate.DeleteItemDelegate;
import com.quanerex.android.cart.manager.StringResources;
import com.quanerex.android.cart.manager.utils.CartLocationUtils;
import com.quanerex.android.cart.manager.utils.PaymentMethodDefaults;

import retrofit2.Call;

public class DeleteItemCommand extends AbstractValidatableCommand {

    private static final long serialVersionUID = -5139039879116547906L;

    private final String targetList;

    private final Item item;

    protected CartNetworkTag cartServiceManagerInstance;

    /**
     * Transient, so it is not restored by Java deserialization. setContext must supply it before
     * getActionText or getMessage is called.
     */
    public transient Context context;

    protected String flowInfo;

    protected String flowType;

    public DeleteItemCommand(CartApi cartApi, Item item, String targetList, Context context, boolean hasFreeShipping, boolean shouldValidate, String flowInfo, String flowType) {
        super(CartLocationUtils.getSiteId(context), cartApi, shouldValidate, hasFreeShipping);
        this.item = item;
        this.targetList = targetList;
        this.context = context;
        this.flowInfo = flowInfo;
        // Resolved once here, unlike AddItemCommand, which resolves it on each execute.
        this.flowType = PaymentMethodDefaults.getPaymentMethodOrDefault(flowType);
    }

    @Override
    public Call<CartResponse> execute(CartNetworkMarker cartNetworkMarker) {
        if (cartApi == null) {
            return null;
        }
        Call<CartResponse> call = cartApi.deleteItem(item.getId(), shouldValidate, hasFreeShipping, siteId, flowType, flowInfo);
        call.enqueue(new DeleteItemDelegate(cartNetworkMarker));
        return call;
    }

    @Override
    public void undo(CartNetworkMarker cartNetworkMarker) {
        // An instance set through setCartServiceManagerInstance takes priority over the singleton.
        // Either one must be a CartServiceManager, or the cast throws ClassCastException.
        CartNetworkTag cartServiceManager = cartServiceManagerInstance == null ? CartServiceManager.getInstance() : cartServiceManagerInstance;
        CartServiceManager manager = (CartServiceManager) cartServiceManager;
        // Adds the deleted item back and registers the call as a pending command.
        Command command = new AddItemCommand(manager.cartApi, item, null, targetList, manager.context, null, "", flowInfo,
            CartServiceManager.flowType);
        // The re-add uses the manager's API client, context and static flowType rather than this
        // command's own, with no shipping body, listener or tracking context. The call it returns
        // becomes the key of the pending-command entry.
        Call<CartResponse> call = command.execute(cartNetworkMarker);
        manager.pendingCommands.put(call, command);
    }

    @Override
    public int getId() {
        return DELETE_ITEM_COMMAND_ID;
    }

    @Override
    public Item getItem() {
        return item;
    }

    @Override
    public String getActionText() {
        return context.getString(StringResources.cart_manager_default_command_action_text);
    }

    @Override
    public String getMessage() {
        return context.getString(StringResources.cart_manager_delete_item_message);
    }

    /**
     * Returns true, so callers offer undo for deletions, which the base class leaves off.
     */
    @Override
    public boolean hasUndoAction() {
        return true;
    }

    public void setCartServiceManagerInstance(CartNetworkTag cartServiceManagerInstance) {
        this.cartServiceManagerInstance = cartServiceManagerInstance;
    }

    public void setContext(Context context) {
        this.context = context;
    }
}
