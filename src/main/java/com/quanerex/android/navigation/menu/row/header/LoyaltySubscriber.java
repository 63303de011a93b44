/*
 * Forwards dispatcher events to a LoyalUpdatePhotoListener, handing it the string stored under
 * "loyalty_url" in each event bundle.
 */
package com.quanerex.android.navigation.menu.row.header;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.quanerex.android.commons.data.dispatcher.Subscriber;
import com.quanerex.android.commons.data.dispatcher.ThreadMode;
import com.quanerex.android.commons.data.dispatcher.base.DispatcherEngine;

public final class LoyaltySubscriber implements Subscriber {

    private static final String LOYAL_UPDATE_PIC_URL = "loyalty_url";
    private LoyalUpdatePhotoListener listener;

    /**
     * The listener must be non-null, since onEvent calls it without a check.
     */
    public LoyaltySubscriber(final LoyalUpdatePhotoListener listener) {
        this.listener = listener;
    }

    @Override
    public Class<?> engineClass() {
        return DispatcherEngine.class;
    }

    @Override
    public void onEvent(@NonNull final Bundle event) {
        // Bundle.getString returns null when the key is absent, so the listener can receive null.
        listener.onPhotoUpdate(event.getString(LOYAL_UPDATE_PIC_URL));
    }

    @Override
    public ThreadMode threadMode() {
        return ThreadMode.CALLER;
    }
}
