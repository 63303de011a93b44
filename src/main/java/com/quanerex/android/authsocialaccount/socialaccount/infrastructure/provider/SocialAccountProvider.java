/*
 * Exposes a singleton INSTANCE and a shared kotlin Lazy whose value a LazyValueFactory produces on
 * the first getValue call and reuses afterwards.
 */
package com.quanerex.android.authsocialaccount.socialaccount.infrastructure.provider;

import com.quanerex.android.authentication.devicesigning.domain.LazyValueFactory;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Holds a lazily initialized value.
 */
public final class SocialAccountProvider {

    public static final SocialAccountProvider INSTANCE;

    public static final Lazy lazyService;

    private SocialAccountProvider() {
    }

    static {
        INSTANCE = new SocialAccountProvider();
        // LazyKt.lazy without a mode uses synchronized initialization, so concurrent first reads
        // run the factory only once.
        lazyService = LazyKt.lazy(new LazyValueFactory(12));
    }
}
