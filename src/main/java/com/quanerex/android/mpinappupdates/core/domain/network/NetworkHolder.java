/*
 * Shares a static Lazy that creates a RestClient builder for one fixed base URL on first read;
 * Kotlin's default lazy locks, so racing first reads create it once.
 */
package com.quanerex.android.mpinappupdates.core.domain.network;

import com.quanerex.android.restclient.RestClient;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Singleton holding a lazily created value.
 */
public final class NetworkHolder {
    public static final NetworkHolder instance = new NetworkHolder();

    public static final Lazy service = LazyKt.lazy(() -> RestClient.Companion.createBuilder("https://api.marketplace.example/"));

    private NetworkHolder() {
    }
}
