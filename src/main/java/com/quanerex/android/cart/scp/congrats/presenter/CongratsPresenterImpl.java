/*
 * Drives the congrats screen through a data source, which it casts to its concrete class and whose
 * fields it reads and writes directly. Attaching gives the data source a weak reference back to
 * this presenter and registers it as a service manager listener, at most once. Detaching without
 * retention undoes both steps and cancels any pending request. Fetching answers from the cached
 * response when there is one; otherwise it starts one network request and stores its handle.
 * Saving state, restoring state and the navigation bar all work on that same cached response.
 */
package com.quanerex.android.cart.scp.congrats.presenter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.quanerex.android.cart.manager.model.congrats.CongratsResponse;
import com.quanerex.android.cart.manager.model.congrats.NavigationBarDto;
import com.quanerex.android.cart.manager.networking.CartServiceManager;
import com.quanerex.android.cart.manager.networking.dto.AddItemBody;
import com.quanerex.android.cart.manager.networking.dto.CartShippingBody;
import com.quanerex.android.cart.manager.utils.CartLocationUtils;
import com.quanerex.android.cart.scp.congrats.data.CongratsDataSource;
import com.quanerex.android.cart.scp.congrats.data.CongratsDataSourceImpl;
import com.quanerex.android.cart.scp.congrats.view.BundleWrapper;
import com.quanerex.android.restclient.adapter.bus.entity.PendingRequest;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;

public class CongratsPresenterImpl extends CongratsPresenter2 {

    /**
     * This must be a CongratsDataSourceImpl, because the methods below cast it and would fail with
     * ClassCastException for any other implementation.
     */
    public final CongratsDataSource dataSource;
    /**
     * Set to false when a response is restored from saved state, and set back to true by
     * clearCongrats.
     */
    public boolean firstLoad = true;

    public CongratsPresenterImpl(CongratsDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public final void attachView(@NonNull CongratsView2 view) {
        super.attachView(view);
        CongratsDataSourceImpl congratsDataSource = (CongratsDataSourceImpl) dataSource;
        // The reference is weak so that the data source does not keep the presenter alive; each
        // attach replaces it.
        congratsDataSource.presenterReference = new WeakReference<>(this);
        CartServiceManager serviceManager = (CartServiceManager) congratsDataSource.serviceManager;
        // Registers the data source as a listener of the service manager only once
        synchronized (serviceManager.listeners) {
            if (!serviceManager.listeners.contains(congratsDataSource)) {
                serviceManager.listeners.add(congratsDataSource);
            }
        }
    }

    @Override
    public final void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        // When the instance is retained, the back link, the pending request and the listener
        // registration are all kept across the detach.
        if (!retainInstance) {
            CongratsDataSourceImpl congratsDataSource = (CongratsDataSourceImpl) dataSource;
            congratsDataSource.presenterReference = null;
            PendingRequest pendingRequest = congratsDataSource.pendingRequest;
            if (pendingRequest != null) {
                // Clearing the field as well as cancelling matters, because fetchCongrats only
                // starts a request when pendingRequest is null.
                pendingRequest.cancel();
                congratsDataSource.pendingRequest = null;
            }
            CartServiceManager serviceManager = (CartServiceManager) congratsDataSource.serviceManager;
            synchronized (serviceManager.listeners) {
                serviceManager.listeners.remove(congratsDataSource);
            }
        }
    }

    @Override
    public final void fetchCongrats(String insuranceKey, List<AddItemBody> itemsBody) {
        if (getView() == null) {
            return;
        }
        // Null or empty items end the fetch with error 500 before loading is shown.
        if (itemsBody == null || itemsBody.isEmpty()) {
            getView().showError(500);
            return;
        }

        // Loading is shown before the cache check, and no branch below hides it. When a request is
        // already pending, no other step is taken.
        getView().showLoading();
        CongratsDataSourceImpl congratsDataSource = (CongratsDataSourceImpl) dataSource;
        CongratsResponse cachedCongrats = congratsDataSource.congratsResponse;
        if (cachedCongrats != null) {
            // A cached response, for example one put back by restoreState, goes straight to the
            // data source's response handler and no network call is made.
            congratsDataSource.onCongratsResponse(cachedCongrats);
        } else if (congratsDataSource.pendingRequest == null) {
            // No cached response and no request in flight: request the congrats
            CartServiceManager serviceManager = (CartServiceManager) congratsDataSource.serviceManager;
            Context context = serviceManager.context;
            // Every item gets the same destination, built from the stored zip code. The items are
            // changed in place, so the caller's objects are modified.
            CartShippingBody destination = CartShippingBody.buildZipCodeDestination(CartLocationUtils.getZipCode(context));
            for (AddItemBody itemBody : itemsBody) {
                itemBody.setLocation(destination);
            }
            HashMap<String, String> params = new HashMap<>();
            params.put("site_id", CartLocationUtils.getSiteId(context));
            // site_id is always sent, but the insurance key is only added when it is non-null.
            if (insuranceKey != null) {
                params.put("insurance_key", insuranceKey);
            }
            // Storing the returned handle marks a request as in flight. This blocks duplicate
            // requests and lets detachView cancel it.
            congratsDataSource.pendingRequest = serviceManager.cartApi.getCongrats(params, itemsBody);
        }
    }

    @Override
    public final void clearCongrats() {
        ((CongratsDataSourceImpl) dataSource).congratsResponse = null;
        // Once the cache is dropped, the next fetchCongrats goes to the network again.
        firstLoad = true;
    }

    @Override
    public final NavigationBarDto getNavigationBar() {
        // A new empty bar comes back when nothing is cached. With a cached response, its
        // navigationBar is returned even when that field is null.
        NavigationBarDto defaultBar = new NavigationBarDto();
        CongratsDataSourceImpl congratsDataSource = (CongratsDataSourceImpl) dataSource;
        return congratsDataSource.congratsResponse != null ? congratsDataSource.congratsResponse.navigationBar : defaultBar;
    }

    @Override
    public final void restoreState(BundleWrapper bundle) {
        // Reads the key that saveState writes. If the key is absent, both the cache and firstLoad
        // are left unchanged.
        Serializable serializable = bundle.bundle.getSerializable("CONGRATS_RESPONSE");

        if (serializable != null) {
            CongratsResponse congrats = (CongratsResponse) serializable;
            ((CongratsDataSourceImpl) dataSource).congratsResponse = congrats;
            firstLoad = false;
        }

    }

    @Override
    public final void saveState(BundleWrapper bundle) {
        CongratsResponse congratsResponse = ((CongratsDataSourceImpl) dataSource).congratsResponse;
        if (congratsResponse != null) {
            // Only a non-null response is written, so restoring after an empty save keeps whatever
            // cache exists.
            bundle.bundle.putSerializable("CONGRATS_RESPONSE", congratsResponse);
        }
    }

}
