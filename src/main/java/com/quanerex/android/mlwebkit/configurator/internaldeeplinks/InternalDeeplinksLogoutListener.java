/*
 * Clears stored default query params on logout when no user remains logged in, and at construction
 * wires three event subscribers whose handlers share this listener. The manager and key may both
 * be null.
 */
package com.quanerex.android.mlwebkit.configurator.internaldeeplinks;

import com.quanerex.android.authentication.AuthenticationFacade;
import com.quanerex.android.commons.core.logout.LogoutListener;
import com.quanerex.android.mlwebkit.page.deafultqueryparams.manager.DefaultQueryParamsManager;
import com.quanerex.android.mlwebkit.utils.events.subscriber.EventSubscriber;
import com.quanerex.android.mlwebkit.utils.events.subscriber.SubscriberFactory;

import org.jetbrains.annotations.Nullable;

public final class InternalDeeplinksLogoutListener implements LogoutListener {

    public final String key;

    public final PendingState pendingState;

    public final EventSubscriber firstSubscriber;

    public final DefaultQueryParamsManager queryParamsManager;

    public final EventSubscriber secondSubscriber;

    public final EventSubscriber thirdSubscriber;

    public InternalDeeplinksLogoutListener(@Nullable DefaultQueryParamsManager queryParamsManager, @Nullable String key) {
        this.queryParamsManager = queryParamsManager;
        this.key = key;
        this.pendingState = new PendingState();
        // Each subscriber wraps a BundleEventHandler given this listener and its own index 0, 1 or
        // 2; this is handed out before the constructor ends, but after the manager, key and
        // pending state are set.
        this.firstSubscriber = SubscriberFactory.createSubscriber(new BundleEventHandler(this, 0));
        this.secondSubscriber = SubscriberFactory.createSubscriber(new BundleEventHandler(this, 1));
        this.thirdSubscriber = SubscriberFactory.createSubscriber(new BundleEventHandler(this, 2));
    }

    @Override // com.quanerex.android.commons.core.logout.LogoutListener
    public final void onLogout() {
        // Storage is cleared only when the authentication check reports no logged user and a
        // manager exists; otherwise the call does nothing.
        if (!AuthenticationFacade.isUserLogged()) {
            DefaultQueryParamsManager defaultQueryParamsManager = this.queryParamsManager;
            if (defaultQueryParamsManager != null) {
                defaultQueryParamsManager.storage.clear();
            }
        }
    }

    /**
     * PendingState has no fields or methods.
     */
    public static final class PendingState {
    }
}
