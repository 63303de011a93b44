/*
 * Narrows a Subscriber to one that receives its events as a Bundle through onEvent.
 */
package com.quanerex.android.notifications.configurer.handler;

import android.os.Bundle;

import com.quanerex.android.commons.data.dispatcher.Subscriber;

public interface ConfigurerEventHandler extends Subscriber {

    @Override
    void onEvent(final Bundle bundle);
}
