/*
 * Clears stored shipping address data on logout. The configure method keeps the application
 * context and registers this object as a logout listener. Each later logout builds a fresh store
 * from that context and clears it.
 */
package com.quanerex.android.navigationcp.applicationconfig;

import android.content.Context;

import com.quanerex.android.commons.core.logout.LogoutListener;
import com.quanerex.android.commons.core.logout.LogoutStrategyRegistry;
import com.quanerex.android.configuration.manager.Configurable;
import com.quanerex.android.shippingaddress.ShippingAddressStore;

/**
 * Class responsible for clear shippingAddress persisted data.
 */
public final class ShippingApplicationConfig implements Configurable, LogoutListener {

    public Context context;

    @Override
    public void configure(final Context application) {
        context = application;
        // Registration comes after the context is saved, so a logout reported after registration
        // finds the context already set.
        LogoutStrategyRegistry.register(this);
    }

    @Override
    public void onLogout() {
        // This reads the context kept by configure, so configure must have run before any logout
        // reaches this object.
        ShippingAddressStore store = new ShippingAddressStore(context);
        store.clear();
    }
}
