/*
 * Declares the cart service's HTTP endpoints for Retrofit, which builds the implementation from
 * these annotations. Each method maps to a path under carts, usually with site id and flow as
 * query parameters, and request bodies are serialized from the dto types. Methods returning Call
 * give the caller a Retrofit Call to execute or enqueue, while those marked AsynchronousCall
 * return a PendingRequest, each with its own identifier. All sixteen methods are marked
 * Authenticated, and every one but getItemsQuantity sends the same fixed client-name and
 * client-version headers.
 */
package com.quanerex.android.cart.manager.networking;

import com.quanerex.android.authentication.annotation.Authenticated;
import com.quanerex.android.cart.manager.model.CartInfo;
import com.quanerex.android.cart.manager.model.CartResponse;
import com.quanerex.android.cart.manager.model.cartOptions.CartOptions;
import com.quanerex.android.cart.manager.model.cartitemsquantity.CartItemsQuantityUpdated;
import com.quanerex.android.cart.manager.model.congrats.CongratsResponse;
import com.quanerex.android.cart.manager.model.shipping.Shipping;
import com.quanerex.android.cart.manager.networking.dto.AddItemBody;
import com.quanerex.android.cart.manager.networking.dto.CartShippingBody;
import com.quanerex.android.cart.manager.networking.dto.MoveItemBody;
import com.quanerex.android.cart.manager.networking.dto.UpdateItemKitBody;
import com.quanerex.android.cart.manager.networking.dto.UpdateQuantityBody;
import com.quanerex.android.restclient.adapter.bus.annotation.AsynchronousCall;
import com.quanerex.android.restclient.adapter.bus.entity.PendingRequest;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/** Interface methods for retrofit */
public interface CartApi {

    /**
     * The destination value is sent as a header, not a query parameter. Retrofit leaves out any
     * query parameter whose value is null, so a null flow or flow info drops that key from the
     * URL.
     */
    @Authenticated
    @GET("carts")
    @Headers({"X-CLIENT-NAME: android", "X-CLIENT-VERSION: 0.21"})
    Call<CartResponse> getCart(@Query("site_id") String pSiteId,
                               @Query("flow_type") String pFlow,
                               @Query("flow_info") String pFlowInfo,
                               @Header("X-DESTINATION-VALUE") String pDestinationValue);

    /**
     * Unlike getCart, this sends no flow info and no destination header, and its result comes back
     * as a PendingRequest tagged 1992 instead of a Call.
     */
    @Authenticated
    @AsynchronousCall(identifier = 1992)
    @GET("carts/info")
    @Headers({"X-CLIENT-NAME: android", "X-CLIENT-VERSION: 0.21"})
    PendingRequest<CartInfo> getCartInfo(@Query("site_id") String pSiteId,
                                         @Query("flow_type") String pFlow);

    /**
     * Retrofit converts the boolean with its string form, so use_cache is sent as the literal true
     * or false on every call.
     */
    @Authenticated
    @AsynchronousCall(identifier = 2004)
    @GET("carts/info/header")
    @Headers({"X-CLIENT-NAME: android", "X-CLIENT-VERSION: 0.21"})
    PendingRequest<CartOptions> getCartOptions(@Query("site_id") String pSiteId,
                                               @Query("user_id") String pUserId,
                                               @Query("use_cache") boolean pUseCache);

    /**
     * The value passed as pFromSection is sent under the flow_type key.
     */
    @Authenticated
    @AsynchronousCall(identifier = 2003)
    @GET("carts/recommendations/cart-list")
    @Headers({"X-CLIENT-NAME: android", "X-CLIENT-VERSION: 0.21"})
    PendingRequest<CongratsResponse> getCongratsRecommendations(@Query("site_id") String pSiteId,
                                                       @Query("flow_type") String pFromSection);
    /**
     * pShippingPath fills the {shipping_path} placeholder in the URL, and the zip code goes out in
     * the same destination header that getCart uses.
     */
    @Authenticated
    @AsynchronousCall(identifier = 1993)
    @GET("carts/shipping/{shipping_path}")
    @Headers({"X-CLIENT-NAME: android", "X-CLIENT-VERSION: 0.21"})
    PendingRequest<Shipping> getShipping(@Path("shipping_path") String pShippingPath,
                                         @Query("site_id") String pSiteId,
                                         @Header("X-DESTINATION-VALUE") String pZipCode);


    /**
     * Posts one AddItemBody with site, flow and flow info, and returns a CartResponse, as every
     * Call-based mutating method in this interface does.
     */
    @Authenticated
    @POST("carts/items")
    @Headers({"X-CLIENT-NAME: android", "X-CLIENT-VERSION: 0.21"})
    Call<CartResponse> addItem(@Query("site_id") String pSiteId,
                               @Query("flow_type") String pFlow,
                               @Query("flow_info") String pFlowInfo,
                               @Body AddItemBody pAddItemBody);

    /**
     * The list is posted as the request body to the bulk path. The body parameter comes first,
     * which Retrofit accepts because it binds parameters by annotation, not by position.
     */
    @Authenticated
    @POST("carts/items/bulk")
    @Headers({"X-CLIENT-NAME: android", "X-CLIENT-VERSION: 0.21"})
    Call<CartResponse> addItemsBulk(@Body List<AddItemBody> pItemList,
                                    @Query("site_id") String pSiteId);


    /**
     * Uses the same path and list body as addItemsBulk, but its query parameters come from a map
     * the caller builds, it adds an X-CONGRATS-CART header, and its result is parsed as a
     * CongratsResponse. Retrofit throws IllegalArgumentException for a null map or a null key or
     * value inside it.
     */
    @Authenticated
    @AsynchronousCall(identifier = 2002)
    @POST("carts/items/bulk")
    @Headers({"X-CLIENT-NAME: android", "X-CLIENT-VERSION: 0.21", "X-CONGRATS-CART: true"})
    PendingRequest<CongratsResponse> addItemsBulkForCongrats(@QueryMap Map<String, String> pOptions,
                                                         @Body List<AddItemBody> pItemList);

    /**
     * The validate and free_shipping flags are primitive booleans, so unlike the String query
     * values they are always present in the URL.
     */
    @Authenticated
    @PUT("carts/items/{cart_item_id}")
    @Headers({"X-CLIENT-NAME: android", "X-CLIENT-VERSION: 0.21"})
    Call<CartResponse> updateItemQuantity(
            @Path("cart_item_id") String pCartItemId,
            @Query("site_id") String pSiteId,
            @Query("validate") boolean pIsValidate,
            @Query("free_shipping") boolean pIsFreeShipping,
            @Query("flow_type") String pFlow,
            @Query("flow_info") String pFlowInfo,
            @Body UpdateQuantityBody pUpdateQuantityBody
    );

    /**
     * Changes shipping for the whole cart rather than for one item, so no item id appears in the
     * path.
     */
    @Authenticated
    @PUT("carts/shipping")
    @Headers({"X-CLIENT-NAME: android", "X-CLIENT-VERSION: 0.21"})
    Call<CartResponse> updateShipping(
            @Query("site_id") String pSiteId,
            @Query("validate") boolean pIsValidate,
            @Query("free_shipping") boolean pIsFreeShipping,
            @Query("flow_type") String pFlow,
            @Body CartShippingBody pShippingAddressBody
    );

    /**
     * Sends no request body: which item is deleted comes only from the id in the path, and the
     * remaining values travel as query parameters.
     */
    @Authenticated
    @Headers({"X-CLIENT-NAME: android", "X-CLIENT-VERSION: 0.21"})
    @DELETE("carts/items/{cart_item_id}")
    Call<CartResponse> deleteItem(
            @Path("cart_item_id") String pCartItemId,
            @Query("validate") boolean pIsValidate,
            @Query("free_shipping") boolean pIsFreeShipping,
            @Query("site_id") String pSiteId,
            @Query("flow_type") String pFlow,
            @Query("flow_info") String pFlowInfo
    );

    /**
     * Targets the notifications sub-path of an item rather than the item itself, and sends only
     * the site id.
     */
    @Authenticated
    @Headers({"X-CLIENT-NAME: android", "X-CLIENT-VERSION: 0.21"})
    @DELETE("carts/items/{cart_item_id}/notifications")
    Call<CartResponse> deleteItemNotifications(
            @Path("cart_item_id") String pCartItemId,
            @Query("site_id") String pSiteId
    );

    /**
     * Shares its PUT path with updateItemQuantity and updateItemKit. The three differ only in
     * query parameters and body type, not in URL.
     */
    @Authenticated
    @PUT("carts/items/{cart_item_id}")
    @Headers({"X-CLIENT-NAME: android", "X-CLIENT-VERSION: 0.21"})
    Call<CartResponse> moveItem(
            @Path("cart_item_id") String pCartItemId,
            @Query("site_id") String pSiteId,
            @Query("validate") boolean pIsValidate,
            @Query("free_shipping") boolean pIsFreeShipping,
            @Body MoveItemBody pUpdateQuantityBody
    );

    /**
     * DELETE on the item collection path itself, with no item id, taking only site and flow.
     */
    @DELETE("carts/items")
    @Authenticated
    @Headers({"X-CLIENT-NAME: android", "X-CLIENT-VERSION: 0.21"})
    Call<CartResponse> removeAllItems(
            @Query("site_id") String pSiteId,
            @Query("flow_type") String pFlow
    );


    /**
     * The path starts with a slash, so Retrofit resolves it against the host root and drops any
     * path segments in the base URL. The int parameter is sent under the quantity key, and none of
     * the client headers the other methods carry are sent here.
     */
    @Authenticated
    @GET("/carts/items/quantity")
    Call<CartItemsQuantityUpdated> getItemsQuantity(
            @Query("site_id") String pSiteId,
            @Query("quantity") int pCartItemId,
            @Query("should_animate") boolean pShouldAnimate);

    /**
     * Same PUT path as updateItemQuantity, but it sends no validate or free_shipping flags and
     * carries an UpdateItemKitBody.
     */
    @Authenticated
    @PUT("carts/items/{cart_item_id}")
    @Headers({"X-CLIENT-NAME: android", "X-CLIENT-VERSION: 0.21"})
    Call<CartResponse> updateItemKit(
            @Path("cart_item_id") String pCartItemId,
            @Query("site_id") String pSiteId,
            @Query("flow_type") String pFlow,
            @Query("flow_info") String pFlowInfo,
            @Body UpdateItemKitBody pUpdateKitBody
    );
}
