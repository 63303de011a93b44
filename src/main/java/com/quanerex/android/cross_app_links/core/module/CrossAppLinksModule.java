/*
 * Holds the process-wide dependencies for the cross-app links module. Some are created lazily, one
 * eagerly, and the remaining fields are mutable and assigned elsewhere.
 */
package com.quanerex.android.cross_app_links.core.module;

import com.quanerex.android.ccapcommons.extensions.ContextAction;
import com.quanerex.android.cross_app_links.core.behaviour.DeeplinkHandleChecker;
import com.quanerex.android.cross_app_links.core.infrastructure.link.DeeplinkResolver;
import com.quanerex.android.cross_app_links.core.infrastructure.link.LinkProcessorDefaults;
import com.quanerex.android.cross_app_links.core.infrastructure.provider.installreferrer.DependencyProvider;
import com.quanerex.android.cross_app_links.core.infrastructure.storage.LinkStorage;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class CrossAppLinksModule {
    /**
     * Static and mutable. It stays null until a caller assigns it.
     */
    public static ContextAction commonsExtensions;
    public static LinkStorage linkStorage;
    public static final CrossAppLinksModule instance = new CrossAppLinksModule();
    /**
     * Each of these three Lazy fields wraps a DependencyProvider built with its own number. The
     * value is computed on first access through value, not when the class loads.
     */
    public static final Lazy lazyInstallReferrerOne = LazyKt.lazy(new DependencyProvider(1));
    public static final Lazy lazyInstallReferrerTwo = LazyKt.lazy(new DependencyProvider(2));
    public static final Lazy lazyInstallReferrerThree = LazyKt.lazy(new DependencyProvider(3));
    /**
     * Built eagerly when the class initialises and reassignable, unlike the lazy fields above.
     */
    public static DeeplinkHandleChecker linkBehaviour = new DeeplinkHandleChecker(new DependencyProvider(4));

    private CrossAppLinksModule() {
    }

    /**
     * Returns a new resolver on every call, each built with LinkProcessorDefaults.INSTANCE.
     */
    public static DeeplinkResolver provideDeeplinkResolver() {
        return new DeeplinkResolver(LinkProcessorDefaults.INSTANCE);
    }
}
