/*
 * Adds one or more items to the cart through the API. The item constructors build a single request
 * body from the item, target list and shipping body, while the bulk constructor takes prepared
 * bodies. execute picks the single-item or bulk endpoint by the body count and enqueues the call
 * with a matching delegate. setNewDestination can rewrite the location of every body before that.
 */
package com.quanerex.android.cart.manager.commands;

import android.content.Context;

import com.quanerex.android.cart.manager.model.CartResponse;
import com.quanerex.android.cart.manager.model.destination.Destination;
import com.quanerex.android.cart.manager.model.item.Item;
import com.quanerex.android.cart.manager.networking.CartApi;
import com.quanerex.android.cart.manager.networking.CartNetworkMarker;
import com.quanerex.android.cart.manager.networking.callbacks.AddItemCallback;
import com.quanerex.android.cart.manager.networking.delegate.AddItemDelegate;
import com.quanerex.android.cart.manager.networking.delegate.CartRefreshDelegate;
import com.quanerex.android.cart.manager.networking.dto.AddItemBody;
import com.quanerex.android.cart.manager.networking.dto.CartShippingBody;
import com.quanerex.android.cart.manager.utils.CartLocationUtils;
import com.quanerex.android.cart.manager.utils.PaymentMethodDefaults;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class AddItemCommand implements Command {

    private static final long serialVersionUID = 5384891139176301360L;

    private final String siteId;

    public final transient CartApi cartApi;

    private final Item item;

    public final transient AddItemCallback listener;

    /**
     * Starts empty, so the item constructors end with exactly one body, which sends execute down
     * the single-item path.
     */
    private List<AddItemBody> addItemBody = new ArrayList<>();

    private String trackingContext;

    private String flowInfo;

    private String flowType;

    public AddItemCommand(CartApi cartApi, Item item, CartShippingBody body, String targetList, Context context, AddItemCallback listener,
        String trackingContext, String flowInfo) {
        // Delegates with a null flowType, which is resolved through PaymentMethodDefaults only
        // when execute runs.
        this(cartApi,item,body,targetList,context,listener,trackingContext,flowInfo,null);
    }

    public AddItemCommand(CartApi cartApi, Item item, CartShippingBody body, String targetList, Context context, AddItemCallback listener,
        String trackingContext, String flowInfo, String flowType) {
        siteId = CartLocationUtils.getSiteId(context);
        this.cartApi = cartApi;
        this.listener = listener;
        this.item = item;
        this.trackingContext = trackingContext;
        this.flowInfo = flowInfo;
        this.flowType = flowType;
        addItemBody.add(AddItemBody.build(item, targetList, body));
    }

    public AddItemCommand(CartApi cartApi, List<AddItemBody> addItemBody, Context context) {
        siteId = CartLocationUtils.getSiteId(context);
        this.cartApi = cartApi;
        // The given list is stored by reference, not copied, so later changes to it by the caller
        // change what execute sends.
        this.addItemBody = addItemBody;
        item = null;
        listener = null;
        // trackingContext stays null here, while flowInfo and flowType become empty strings.
        flowInfo = "";
        flowType = "";
    }

    @Override
    public Call<CartResponse> execute(CartNetworkMarker cartNetworkMarker) {
        Call<CartResponse> call = null;
        // Example: one body goes to addItem with the resolved payment method and flowInfo. Three
        // bodies go to addItemsBulk, which takes neither. An empty list sends nothing and returns
        // null.
        if (addItemBody.size() == 1) {
            call = cartApi.addItem(siteId, PaymentMethodDefaults.getPaymentMethodOrDefault(flowType), flowInfo, addItemBody.get(0));
            call.enqueue(new AddItemDelegate(cartNetworkMarker));
        } else if (addItemBody.size() > 1) {
            call = cartApi.addItemsBulk(addItemBody, siteId);
            call.enqueue(new CartRefreshDelegate(cartNetworkMarker));
        }
        return call;
    }

    @Override
    public void undo(CartNetworkMarker cartNetworkMarker) {
    }

    @Override
    public int getId() {
        return ADD_ITEM_COMMAND_ID;
    }

    @Override
    public Item getItem() {
        return item;
    }

    @Override
    public String getActionText() {
        return null;
    }

    @Override
    public String getMessage() {
        return null;
    }

    @Override
    public boolean hasUndoAction() {
        return false;
    }

    public List<AddItemBody> getAddItemBody() {
        return addItemBody;
    }

    public CartApi getCartApi() {
        return cartApi;
    }

    public String getTrackingContext() {
        return trackingContext;
    }

    public AddItemCallback getListener() {
        return listener;
    }

    public String getFlowInfo() {
        return flowInfo;
    }

    /**
     * Each body gets its own freshly built shipping body for the zip code, replacing any previous
     * location. It must run before execute to affect the request.
     */
    public void setNewDestination(String zipCode) {
        for (AddItemBody body : addItemBody) {
            body.setLocation(CartShippingBody.build(Destination.buildByZipCode(zipCode)));
        }
    }
}
