/*
 * Holds one shared instance and a public list of Login entries. notifyListeners calls notifyLogin
 * on the login strategy registry once for each entry, under the class lock. An empty list notifies
 * nothing.
 */
package com.quanerex.android.commons.utils.login;

import com.quanerex.android.commons.core.login.LoginStrategyRegistry;
import com.mercadopago.login.Login;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class LoginListenerRegistry {

    @NotNull
    public static final LoginListenerRegistry instance = new LoginListenerRegistry();
    public static final ArrayList<Login> listeners = new ArrayList<>();

    private LoginListenerRegistry() {
    }

    /**
     * Notifies the login registry once for every registered listener.
     */
    public static final synchronized void notifyListeners() {
        for (Login listener : listeners) {
            LoginStrategyRegistry.INSTANCE.notifyLogin();
        }
    }
}
