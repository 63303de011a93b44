/*
 * Presenter for one cart item list that turns user actions into cart service calls. Subclasses
 * supply the cart type through getCartType. addItem uses that type to build the request item and
 * to set the active flag, and passes along the sourceId fixed at construction. moveItem wraps the
 * move in a command, runs it against the shared service manager and stores the resulting call.
 * showQuantityDialog packs the chosen item's quantity limits into dialog arguments, and the result
 * comes back to the fragment's onActivityResult with request code 1.
 */
package com.quanerex.android.cart.scp.base;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.internal.mlkit_vision_face.C4;
import com.quanerex.android.cart.manager.commands.Command;
import com.quanerex.android.cart.manager.commands.MoveItemCommand;
import com.quanerex.android.cart.manager.model.Cart;
import com.quanerex.android.cart.manager.model.CartResponse;
import com.quanerex.android.cart.manager.model.api.CartItem;
import com.quanerex.android.cart.manager.model.item.Item;
import com.quanerex.android.cart.manager.model.item.Quantity;
import com.quanerex.android.cart.manager.networking.CartNetworkTag;
import com.quanerex.android.cart.manager.networking.CartServiceManager;
import com.quanerex.android.cart.manager.networking.CartSession;
import com.quanerex.android.cart.manager.utils.CartLocationUtils;
import com.quanerex.android.cart.scp.quantity.QuantityDialog;

import retrofit2.Call;

public abstract class CartItemsPresenter extends ItemsBasePresenter {

    /**
     * Optional origin id passed with add requests and with quantity updates from the fragment; it
     * may be null.
     */
    public final String sourceId;

    public CartItemsPresenter(CartNetworkTag cartNetworkTag, final String sourceId) {
        super(cartNetworkTag);
        this.sourceId = sourceId;
    }

    public abstract String getCartType();

    @Override
    public void onCartRetrieved(Cart cart) {
        // The cart callback can arrive after the view has detached, and returning early avoids
        // using a missing view.
        if (!isViewAttached()) {
            return;
        }
        ((ItemsView) getView()).showItems();
    }

    /**
     * It adds an item.
     */
    public final void addItem(final Item item) {
        // Items that are null or have no id are ignored, so no request is sent for them.
        if (item != null && !TextUtils.isEmpty(item.getId())) {

            // The active flag is true only when the cart type equals "active", ignoring case.
            String cartType = getCartType();
            if (sourceId == null) {
                ((CartServiceManager) cartNetworking).addItem(new CartItem(item, cartType),
                        "active".equalsIgnoreCase(cartType),
                        null);
            } else {
                ((CartServiceManager) cartNetworking).addItem(new CartItem(item, cartType),
                        "active".equalsIgnoreCase(cartType),
                        sourceId);
            }
        }
    }

    /**
     * It moves an item to the other section.
     *
     * @param itemId the item's id.
     * @param from   where the item is moving from.
     */
    public final void moveItem(final String itemId, final String from) {
        if (!TextUtils.isEmpty(itemId)) {
            CartServiceManager serviceManager = (CartServiceManager) cartNetworking;
            // Free shipping counts as false when no cart is loaded in the session yet, so a null
            // cart is never dereferenced.
            boolean hasFreeShipping = CartSession.getInstance().cart != null &&
                    CartSession.getInstance().cart.hasFreeShipping();
            // The last argument marks a move out of the saved-for-later section; from must not be
            // null, since equalsIgnoreCase is called on it.
            Command command = new MoveItemCommand(from, serviceManager.cartApi, itemId,
                    CartLocationUtils.getSiteId(serviceManager.context),
                    hasFreeShipping,
                    from.equalsIgnoreCase("saved_for_later"));
            Call<CartResponse> call = command.execute(serviceManager);
            // The command is kept in the manager's pending map keyed by its call, so it stays
            // reachable from that call.
            serviceManager.pendingCommands.put(call, command);
        }
    }

    /**
     * Show quantity dialog.
     *
     * @param itemId    Current item id
     * @param elementId Current item element id
     */
    public final void showQuantityDialog(final String itemId, final String elementId) {
        if (!isViewAttached()) {
            return;
        }
        final ItemsBaseFragment view = (ItemsBaseFragment) getView();
        // The lookup uses both ids, so rows that share an item id are told apart by element id.
        final Item target = view.adapter.findItem(itemId, elementId);
        if (target != null) {
            final Quantity quantity = target.getQuantity();
            final Bundle itemIdBundle = new Bundle();
            // The ids travel in a nested "EXTRAS" bundle that onActivityResult reads back to find
            // the same item.
            itemIdBundle.putString("QUANTITY_DIALOG_ITEM_ID", itemId);
            itemIdBundle.putString("QUANTITY_DIALOG_ELEMENT_ID", elementId);
            final Bundle extras = new Bundle();
            extras.putBundle("EXTRAS", itemIdBundle);
            extras.putSerializable("ATTR_ITEM_CART_SELECTED", target.getAttributes() != null ? C4.a(target) : null);
            extras.putInt("SELECTED_QUANTITY", quantity.getSelected());
            extras.putInt("STOCK", quantity.getMax());
            // A limit of zero means no separate limit, so the stock maximum is used instead: max
            // 10 with limit 0 gives 10, and max 10 with limit 3 gives 3.
            extras.putInt("LIMIT_QUANTITY",
                    quantity.getLimitQuantity() == 0 ? quantity
                            .getMax() : quantity.getLimitQuantity());
            extras.putInt("MIN_QUANTITY", quantity.getMinQuantity());
            extras.putString("SINGULAR_STRING", quantity.getLabel().getSingular());
            extras.putString("PLURAL_STRING", quantity.getLabel().getPlural());
            extras.putString("CUSTOM_QUANTITY_STRING", quantity.getMore());
            // Stock text is optional, and its key is simply left out when the quantity has no
            // stock info.
            if (quantity.getStock() != null) {
                extras.putSerializable("QUANTITY_STOCK_TEXT", quantity.getStock().getText());
            }
            QuantityDialog quantityDialog = new QuantityDialog();
            quantityDialog.setArguments(extras);
            // Request code 1 is the value ItemsBaseFragment.onActivityResult checks before it
            // applies the chosen quantity.
            quantityDialog.setTargetFragment(view, 1);
            // The fragment's class name serves as the dialog tag.
            quantityDialog.show(view.getFragmentManager(),
                    view.getClass().toString());
        }
    }
}
