package com.quanerex.android.cart.manager.networking;

import com.google.android.gms.common.annotation.KeepName;
import com.quanerex.android.cart.manager.commands.AbstractValidatableCommand;
import com.quanerex.android.cart.manager.commands.AddItemCommand;
import com.quanerex.android.cart.manager.commands.Command;
import com.quanerex.android.cart.manager.model.Cart;
import com.quanerex.android.cart.manager.model.CartResponse;
import com.quanerex.android.cart.manager.model.api.CartItem;
import com.quanerex.android.cart.manager.model.cartitemsquantity.CartItemsQuantityUpdated;
import com.quanerex.android.cart.manager.model.congrats.CongratsResponse;
import com.quanerex.android.cart.manager.model.item.Item;
import com.quanerex.android.cart.manager.model.modal.ErrorModalListener;
import com.quanerex.android.cart.manager.model.shipping.ShippingType;
import com.quanerex.android.cart.manager.networking.callbacks.AddItemCollectionListener;
import com.quanerex.android.cart.manager.networking.callbacks.AddItemListener;
import com.quanerex.android.cart.manager.networking.callbacks.CartInfoListener;
import com.quanerex.android.cart.manager.networking.callbacks.CartListener;
import com.quanerex.android.cart.manager.networking.callbacks.CartOptionsListener;
import com.quanerex.android.cart.manager.networking.callbacks.CartRecommendationListener;
import com.quanerex.android.cart.manager.networking.callbacks.CongratsItemsListener;
import com.quanerex.android.cart.manager.networking.callbacks.DeleteItemListener;
import com.quanerex.android.cart.manager.networking.callbacks.RemoveAllItemsListener;
import com.quanerex.android.cart.manager.networking.callbacks.UpdateItemKitListener;
import com.quanerex.android.cart.manager.networking.callbacks.UpdateItemNoteListener;
import com.quanerex.android.cart.manager.networking.callbacks.UpdateItemQuantityListener;
import com.quanerex.android.cart.manager.networking.dto.AddItemBody;
import com.quanerex.android.cart.manager.networking.dto.CartShippingBody;
import com.quanerex.android.restclient.adapter.bus.entity.PendingRequest;

import java.util.List;

import retrofit2.Call;

/**
 * <p>
 * Service for requesting and modifying the cart.
 * </p>
 * <ul>
 * <li>The App can request the service to get the cart with getCart()</li>
 * <li>Listeners must register and detach to listen to the cart</li>
 * </ul>
 */
public interface CartService {

    /**
     * Executes the given command.
     */
    void executeCommand(final Command command);

    /**
     * Executes the command without using validation method.
     */
    void executeCommandWithoutValidation(final AbstractValidatableCommand command);

    /**
     * Cancels command execution of current {@link AddItemCommand}.
     */
    void addItemCancel(final AddItemCommand command);

    /**
     * Attaches the CartListener passed by argument to the CartService.
     *
     * @return The last cached Cart if exists or null
     */
    Cart attachListener(CartListener listener);

    /**
     * Each attach method has a matching detach further down. As the interface notes, listeners are
     * expected to detach again.
     */
    void attachUpdateItemKitListener(UpdateItemKitListener listener);

    void attachAddItemListener(AddItemListener listener);

    void attachAddItemCollectionListener(AddItemCollectionListener listener);

    void attachRemoveAllItemsListener(RemoveAllItemsListener listener);

    void attachUpdateNoteItemListener(UpdateItemNoteListener listener);

    void attachUpdateQuantityItemListener(UpdateItemQuantityListener listener);

    /**
     * Attaches the CartRecommendationListener passed by argument to the CartService.
     *
     * @param listener that wanna listen to the arrival of the recommendations.
     */
    void attachCartRecommendationListener(CartRecommendationListener listener);

    /**
     * Attaches the CongratsItemsListener passed by argument to the CartService.
     *
     * @param listener that wanna listen to the arrival of the congrats items.
     */
    void attachCongratsItemsListener(CongratsItemsListener listener);

    /**
     * Attaches the DeleteItemListener passed by argument to the CartService.
     *
     * @param listener that listens to item deletions.
     */
    void attachDeleteItemListener(DeleteItemListener listener);

    /**
     * Attaches the CartInfoListener passed by argument to the CartService.
     *
     * @param listener that wanna listen to the arrival of the Cart Info.
     */
    void attachCartInfoListener(CartInfoListener listener);

    /**
     * Attaches the CartOptionsListener passed by argument to the CartService.
     *
     * @param listener that wanna listen to the arrival of the CartOptions.
     */
    void attachCartOptionsListener(CartOptionsListener listener);

    /**
     * Attaches listener for error modals
     *
     * @param listener
     */
    void attachErrorModalListener(ErrorModalListener listener);


    /**
     * This method helps the Cart notify to the listeners that are attached, that the CartItems quantity
     * have changed and helps use it depending on their own implementation.
     *
     * @param cartItemsQuantityUpdated
     */
    void notifyCartItemsQuantity(CartItemsQuantityUpdated cartItemsQuantityUpdated);

    /**
     * Detaches listener for get cart request
     *
     * @param listener
     */
    void detachListener(CartListener listener);

    /**
     * Counterparts of the attach methods above.
     */
    void detachUpdateItemKitListener(UpdateItemKitListener listener);

    void detachAddItemListener(AddItemListener listener);

    void detachAddItemCollectionListener(AddItemCollectionListener listener);

    void detachRemoveAllItemsListener(RemoveAllItemsListener listener);

    void detachUpdateNoteItemListener(UpdateItemNoteListener listener);

    void detachUpdateQuantityItemListener(UpdateItemQuantityListener listener);

    /**
     * Detach listener for recommendations
     *
     * @param listener
     */
    void detachCartRecommendationListener(CartRecommendationListener listener);

    /**
     * Detach the CongratsItems listener
     *
     * @param listener
     */
    void detachCongratsItemsListener(CongratsItemsListener listener);

    /**
     * Detach listener for item deletions
     *
     * @param listener
     */
    void detachDeleteItemListener(DeleteItemListener listener);

    /**
     * Detaches the CartInfoListener passed by argument from the CartService.
     *
     * @param listener that wanna listen to the arrival of the Cart.
     */
    void detachCartInfoListener(CartInfoListener listener);

    /**
     * Detaches the CartOptionsListener passed by argument from the CartService.
     *
     * @param listener that wanna listen to the arrival of the Cart.
     */
    void detachCartOptionsListener(CartOptionsListener listener);

    /**
     * Detach listener for error modals
     *
     * @param listener
     */
    void detachErrorModalListener(ErrorModalListener listener);

    /**
     * Requests the user cart to the cart service.
     */
    void getCart();

    /**
     * Requests the user cart to the cart service.
     *
     * @param userLocationPathValue
     */
    void getCart(String userId, String userLocationPathValue);

    /**
     * Requests the user cart with flow-info to the cart service.
     *
     * @param userId
     */
    void getCartWithFlowInfo(String userId);

    /**
     * Requests the user cart with flow-info & flow-type to the cart service.
     *
     * @param userId
     * @param flowType
     */
    void getCartWithFlowInfo(String userId, String flowType);

    /**
     * Requests the CartInfo to the cart service.
     */
    void getCartInfo();

    /**
     * Requests the CartOptions to the cart service.
     */
    void getCartOptions();

    void getCartOptions(boolean userHasVatInfo);

    /**
     * Cart requests the Recommendations to the cart service.
     */
    void getRecommendationsCart();

    /**
     * Cart requests the Recommendations to the cart service.
     */
    void getRecommendationsCart(String userLocationPathValue);

    /**
     * Requests the shipping amount to the cart service.
     *
     * @param userLocationPathValue
     */
    void getShipping(String userLocationPathValue);

    /**
     * Use this method only when it is necessary to notify an entire reload of the cart.
     *
     * @param argFlowInfo
     */
    void notifyCartShouldReload(String argFlowInfo);

    /**
     * User moves an item from the cart to the wishlist.
     *
     * @param itemId The ID of the item that the user wants to move to the wishlist.
     */
    void moveItem(String itemId, String variationId);

    /**
     * Removes all the items in the cart.
     */
    void removeAllItems();

    /**
     * Deprecated. The deleteItem overloads that take a CartItem are declared further down.
     */
    @Deprecated
    void deleteItem(Item item, String flowInfo);

    /**
     * Cancels the given add item collection command.
     */
    void addItemCollectionCancel(final AddItemCommand command);

    /**
     * User has the option to undo the most recent action such adding
     * an item to the cart.
     */
    void undoCommand(String targetId);

    boolean isProximity();

    /**
     * Each following overload adds parameters. The second adds a site id; the third replaces the
     * item type with a delegate and a user id.
     */
    void addItem(Item item, CartShippingBody body, AddItemListener addItemListener, String flowInfo, String itemType);

    void addItem(Item item, CartShippingBody body, AddItemListener addItemListener, String flowInfo, String itemType, String siteId);

    void addItem(Item item, CartShippingBody body, AddItemListener addItemListener, String flowInfo, CartServiceManagerDelegate delegate, String userId, String siteId);

    /**
     * Takes prebuilt request bodies; addCongratsItems takes the same kind of list plus a site id.
     */
    void addItemCollection(List<AddItemBody> storeItems, AddItemCollectionListener addItemCollectionListener);

    /**
     * From here, methods return a Retrofit Call. A Call can be executed or enqueued only once, so
     * use clone() to send the same request again.
     */
    Call<CartResponse> updateShipping(@ShippingType String shippingType, String userId);

    /**
     * Only this overload takes confirmed and userId; the one-argument form below takes just the
     * cart item.
     */
    Call<CartResponse> updateQuantity(CartItem cartItem, boolean confirmed, String userId);

    Call<CartResponse> updateQuantity(CartItem cartItem);

    /**
     * Deprecated form that identifies the item by id and gives the quantity directly.
     */
    @Deprecated
    Call<CartResponse> updateQuantity(String itemId, int quantity, String userId);

    Call<CartResponse> updateNote(CartItem cartItem);

    Call<CartResponse> updateItemKit(CartItem cartItem, String itemId, UpdateItemKitListener listener);

    /**
     * variationId and quantity are boxed Longs and can be null, while newProductQuantity is a
     * primitive int.
     */
    @KeepName
    Call<CartResponse> updateVariation(String itemId, Long variationId, Long quantity, int newProductQuantity, String userId);

    /**
     * Raw Call type, so the response type is not checked at compile time, unlike the overload
     * below.
     */
    Call deleteItem(CartItem cartItem);

    Call<CartResponse> deleteItem(CartItem cartItem, boolean confirmed, String userId);

    void onUpdateCartItemsQuantitySuccess(CartItemsQuantityUpdated item);

    /**
     * Returns a PendingRequest rather than a Call, like the asynchronous methods in CartApi.
     */
    PendingRequest<CongratsResponse> addCongratsItems(List<AddItemBody> items, String siteId);

    void notifyCartItemQuantityEmpty();

    String getFlowType();

    /**
     * Deletes the notifications of the given cart item.
     *
     * @param itemId the delete item notifications is being called with.
     */
    void deleteNotifications(String itemId);

    void fetchAndNotifyCartItemsQuantity(boolean shouldAnimate);
}
