package com.quanerex.android.cross_app_links.core.module;

import com.quanerex.android.cross_app_links.core.behaviour.DeeplinkHandleChecker;
import com.quanerex.android.cross_app_links.core.infrastructure.link.DeeplinkResolver;
import com.quanerex.android.cross_app_links.core.infrastructure.link.LinkProcessorDefaults;
import com.quanerex.android.cross_app_links.core.infrastructure.policy.LinkPolicyRepository;
import com.quanerex.android.cross_app_links.core.infrastructure.provider.InMemoryLinkProvider;
import com.quanerex.android.cross_app_links.core.infrastructure.storage.LinkStorage;

import kotlin.jvm.functions.Function1;

/**
 * Static holder for the module's shared dependencies.
 */
public final class CrossAppLinksModule {
    /**
     * Static and null until assigned; readers see that null until then. Invoked, it returns the
     * LinkErrorHandlerImpl that CrossAppLinks hands to its dispatch use case.
     */
    public static Function1<Object, Object> linkErrorHandlerCreator;
    public static LinkStorage linkStorage;
    public static final CrossAppLinksModule INSTANCE = new CrossAppLinksModule();
    /**
     * The policies links opened from other apps are checked against (CrossAppLinks).
     */
    public static final LinkPolicyRepository lazyInstallReferrerOne = new LinkPolicyRepository();
    /**
     * The policies deferred links are checked against.
     */
    public static final LinkPolicyRepository linkPolicyRepository = new LinkPolicyRepository();
    /**
     * The providers of deferred links, in the order they are asked.
     */
    public static final InMemoryLinkProvider inMemoryLinkProvider = new InMemoryLinkProvider();
    /**
     * Built eagerly when the class loads and not final, so it can be reassigned. Until then it
     * answers false, so no deferred deeplink is handled.
     */
    public static DeeplinkHandleChecker linkBehaviour = new DeeplinkHandleChecker(() -> Boolean.FALSE);

    private CrossAppLinksModule() {
    }

    /**
     * Returns a new resolver on every call; nothing is cached.
     */
    public static DeeplinkResolver createLinkProcessor() {
        return new DeeplinkResolver(LinkProcessorDefaults.INSTANCE);
    }
}
