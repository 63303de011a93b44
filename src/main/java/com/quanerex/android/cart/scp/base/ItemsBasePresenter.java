/*
 * Base presenter that gives every cart and shipping callback an empty body, so subclasses override
 * only what they need. While a view is attached, the presenter is registered as a cart callback on
 * the service manager, unless that view is a RecyclerView row holder. The two request methods
 * build cart calls with the site id and zip code read from the manager's context.
 */
package com.quanerex.android.cart.scp.base;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.quanerex.android.cart.manager.model.Cart;
import com.quanerex.android.cart.manager.model.shipping.Shipping;
import com.quanerex.android.cart.manager.networking.CartNetworkTag;
import com.quanerex.android.cart.manager.networking.CartServiceManager;
import com.quanerex.android.cart.manager.networking.callbacks.ShippingCallback;
import com.quanerex.android.cart.manager.networking.delegate.CartSyncDelegate;
import com.quanerex.android.cart.manager.utils.CartLocationUtils;
import com.quanerex.android.restclient.adapter.bus.entity.RequestException;
import com.quanerex.android.uicomponents.mvp.MvpPresenter;
import com.quanerex.android.uicomponents.mvp.MvpView;

import java.lang.ref.Reference;

import okhttp3.Request;

public class ItemsBasePresenter extends MvpPresenter
    implements ShippingCallback {

    /**
     * Every use in this code casts it to CartServiceManager, so any other CartNetworkTag fails
     * with a ClassCastException on first use.
     */
    public final CartNetworkTag cartNetworking;

    public ItemsBasePresenter(final CartNetworkTag cartNetworking) {
        this.cartNetworking = cartNetworking;
    }

    @Override
    public void onCartUpdated(final Cart cart) {
        //Empty
    }

    @Override
    public void onPathFailure(final String path, final Request request, final int statusCode, final int operationId) {
        //Empty
    }

    @Override
    public void onCartRetrieved(final Cart cart) {
        //Empty
    }

    @Override
    public void onShippingSuccess(Shipping response) {
        //Empty
    }

    @Override
    public void onShippingFailure(RequestException collectionException, Request request) {
        //Empty
    }

    @Override
    public void onShippingInfoReceived(final String totalAmount, final String freeShippingAmount, final String cartItemsCount) {
        //Empty
    }

    @Override
    public void attachView(MvpView mvpView) {
        super.attachView(mvpView);
        // Row view holders are not registered, so only screen-level views get cart callbacks
        // through this presenter.
        if (!(mvpView instanceof RecyclerView.ViewHolder)) {
            ((CartServiceManager) cartNetworking).addCartCallback(this);
        }
    }

    @Override
    public void detachView(boolean keepReference) {
        Reference view = this.mvpView;
        // The same test as in attachView decides removal, and it runs on the view reference read
        // before super.detachView.
        if (view != null && !(view.get() instanceof RecyclerView.ViewHolder)) {
            ((CartServiceManager) cartNetworking).removeCartCallback(this);
        }
        super.detachView(keepReference);
    }

    /**
     * Request the cart to be updated.
     *
     * @param postalCode   String with the postal code.
     * @param paymentId Payment type id for the cart to be updated with if exists, null for the default one.
     */
    public final void requestCartUpdate(final String postalCode, final String paymentId) {
        final CartServiceManager serviceManager = (CartServiceManager) cartNetworking;
        // A null payment id falls back to the manager's current one.
        final String paymentType = paymentId == null ? serviceManager.getPaymentId() : paymentId;
        final Context context = serviceManager.context;
        final String siteId = CartLocationUtils.getSiteId(context);
        final String zipCode = CartLocationUtils.getZipCode(context);
        // The response is handled by a CartSyncDelegate bound to the same manager.
        serviceManager.cartApi.getCart(siteId, paymentType, postalCode, zipCode)
            .enqueue(new CartSyncDelegate(serviceManager));
    }

    /**
     * Request the cart removal.
     *
     * @param zipCode String sent as first argument of the request.
     */
    public final void requestCartRemoval(final String zipCode) {
        final CartServiceManager serviceManager = (CartServiceManager) cartNetworking;
        final Context context = serviceManager.context;
        final String siteId = CartLocationUtils.getSiteId(context);
        final String locationZipCode = CartLocationUtils.getZipCode(context);
        // The caller's zipCode goes first, followed by the site id and the zip code stored for the
        // location.
        serviceManager.cartApi.removeCart(zipCode, siteId, locationZipCode);
    }
}
