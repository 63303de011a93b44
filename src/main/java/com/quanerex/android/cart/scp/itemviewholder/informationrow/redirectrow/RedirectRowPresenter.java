/*
 * Presenter for the redirect row that adds no behavior of its own; its constructor only passes a
 * possibly null network tag to the shared item presenter base.
 */
package com.quanerex.android.cart.scp.itemviewholder.informationrow.redirectrow;

import com.quanerex.android.cart.manager.networking.CartNetworkTag;
import com.quanerex.android.cart.scp.base.ItemsBasePresenter;

import org.jetbrains.annotations.Nullable;

public final class RedirectRowPresenter extends ItemsBasePresenter {

    public RedirectRowPresenter(@Nullable CartNetworkTag networkTag) {
        super(networkTag);
    }
}
