/*
 * A callback that receives one INfcEvent per call; the event is annotated never null.
 */
package com.quanerex.android.nfcpayments.core.messaging.listenableEventPublisher;

import org.jetbrains.annotations.NotNull;

public interface NfcEventListener {
    void onEvent(@NotNull INfcEvent event);
}
