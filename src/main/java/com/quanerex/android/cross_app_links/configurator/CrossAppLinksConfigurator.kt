/*
 * Wires the cross-app link feature by filling shared fields and collections of CrossAppLinksModule
 * and registering one FetchAndValidateLinkUseCase with UseCaseRegistry. configure builds a
 * screen-lock check and an error handler creator. registerUseCase then sets link storage, adds
 * policies to two policy collections, and queues a local repository plus the remote providers from
 * list in the pending list of inMemoryLinkProvider. That same in-memory provider and
 * linkPolicyRepository are then handed to DeeplinkHandler and LinkPolicyValidator, so the
 * registered use case works on everything added before it. Module state is filled in place, and
 * nothing here clears it first.
 */
package com.quanerex.android.cross_app_links.configurator

import android.content.Context
import com.android.installreferrer.api.InstallReferrerClient
import com.quanerex.android.configuration.manager.Configurable
import com.quanerex.android.cross_app_links.core.api.tiktok.TikTokApiClient
import com.quanerex.android.cross_app_links.core.behaviour.DeeplinkHandleChecker
import com.quanerex.android.cross_app_links.core.domain.provider.LinkProvider
import com.quanerex.android.cross_app_links.core.infrastructure.date.DateCalculatorImpl
import com.quanerex.android.cross_app_links.core.infrastructure.date.DateRepository
import com.quanerex.android.cross_app_links.core.infrastructure.link.DeeplinkHandler
import com.quanerex.android.cross_app_links.core.infrastructure.mapper.LinkMapper
import com.quanerex.android.cross_app_links.core.infrastructure.policy.DateLinkPolicy
import com.quanerex.android.cross_app_links.core.infrastructure.policy.FeatureLinkPolicy
import com.quanerex.android.cross_app_links.core.infrastructure.policy.InstallLinkPolicy
import com.quanerex.android.cross_app_links.core.infrastructure.policy.SessionLinkPolicy
import com.quanerex.android.cross_app_links.core.infrastructure.provider.AdjustLinkProvider
import com.quanerex.android.cross_app_links.core.infrastructure.provider.CompositeLinkProvider
import com.quanerex.android.cross_app_links.core.infrastructure.provider.DeferredProvider
import com.quanerex.android.cross_app_links.core.infrastructure.provider.FacebookLinkProvider
import com.quanerex.android.cross_app_links.core.infrastructure.provider.InstallReferrerProvider
import com.quanerex.android.cross_app_links.core.infrastructure.provider.TikTokLinkProvider
import com.quanerex.android.cross_app_links.core.infrastructure.repository.LocalProviderDataSource
import com.quanerex.android.cross_app_links.core.infrastructure.repository.LocalProviderRepository
import com.quanerex.android.cross_app_links.core.infrastructure.storage.LinkStorage
import com.quanerex.android.cross_app_links.core.infrastructure.validator.LinkErrorHandlerCreator
import com.quanerex.android.cross_app_links.core.infrastructure.validator.LinkPolicyValidator
import com.quanerex.android.cross_app_links.core.module.CrossAppLinksModule
import com.quanerex.android.cross_app_links.core.module.UseCaseRegistry
import com.quanerex.android.cross_app_links.core.usescase.FetchAndValidateLinkUseCase
import com.quanerex.android.cross_app_links.core.usescase.OpenLinkUseCase
import com.quanerex.android.adjust.core.manager.AdjustDeeplinkManager
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.security.security_preferences.ScreenLockManager

/**
 * CrossAppLinksConfigurator is responsible for the dependency injection setup required for the app to work.
 */
class CrossAppLinksConfigurator : Configurable {

    override fun configure(context: Context) {
        OpenLinkUseCase()
        // The lambda is stored, not run, so ScreenLockManager.isEnrolledApp() is evaluated each
        // time the checker is invoked rather than once during configuration.
        val handleIntent = DeeplinkHandleChecker { ScreenLockManager.isEnrolledApp() }
        val linkErrorHandlerCreator = LinkErrorHandlerCreator(context)
        registerUseCase(context, linkErrorHandlerCreator, handleIntent)
    }

    private fun registerUseCase(
        context: Context,
        linkErrorHandlerCreator: LinkErrorHandlerCreator,
        deferredDeeplinkUtil: DeeplinkHandleChecker
    ) {
        // The remote providers are built here but are added to the pending list only after the
        // local repository, so the local repository comes first.
        val providerRepositories = list(context)
        // These module fields, and linkBehaviour below, are all assigned before
        // createLinkProcessor() is called while the handler is built.
        CrossAppLinksModule.linkStorage = getLinkStorage(context)
        CrossAppLinksModule.linkErrorHandlerCreator = linkErrorHandlerCreator
        // lazyInstallReferrerOne receives only session and install policies, while
        // linkPolicyRepository below receives session, feature, install and date policies, and
        // each collection gets its own policy instances. Only linkPolicyRepository is passed to
        // LinkPolicyValidator here.
        val loadLinkPolicies = CrossAppLinksModule.lazyInstallReferrerOne
        loadLinkPolicies.add(SessionLinkPolicy(context))
        loadLinkPolicies.add(InstallLinkPolicy(context))
        // Policies are appended in the order session, feature, install, date, and calling
        // configure again would append a second set because nothing is removed first.
        val loadLinkPoliciesForAllUsers = CrossAppLinksModule.linkPolicyRepository
        loadLinkPoliciesForAllUsers.add(SessionLinkPolicy(context))
        loadLinkPoliciesForAllUsers.add(FeatureLinkPolicy(context))
        loadLinkPoliciesForAllUsers.add(InstallLinkPolicy(context))
        // DateLinkPolicy gets its DateCalculatorImpl through DateRepository, while the local data
        // source below is given a separate DateCalculatorImpl instance.
        val dateRepository = DateRepository(DateCalculatorImpl())
        loadLinkPoliciesForAllUsers.add(DateLinkPolicy(dateRepository))
        // The pending list ends up as the local repository, then the Adjust or composite provider,
        // Facebook, and install referrer, in that order.
        CrossAppLinksModule.inMemoryLinkProvider.pending.add(
            LocalProviderRepository(
                context,
                LocalProviderDataSource(context, DateCalculatorImpl()),
            )
        )
        CrossAppLinksModule.inMemoryLinkProvider.pending.addAll(providerRepositories)
        CrossAppLinksModule.linkBehaviour = deferredDeeplinkUtil
        // The handler gets the same inMemoryLinkProvider object whose pending list was filled
        // above.
        val deferredAction = DeeplinkHandler(
            CrossAppLinksModule.inMemoryLinkProvider,
            CrossAppLinksModule.createLinkProcessor()
        )
        // The validator receives the same linkPolicyRepository object filled above, so it holds
        // all four policies added in this method.
        val policyValidator = LinkPolicyValidator(CrossAppLinksModule.linkPolicyRepository)
        UseCaseRegistry.register(
            FetchAndValidateLinkUseCase(
                deferredAction,
                policyValidator
            )
        )
    }

    /**
     * Builds a list of link providers, always including Adjust as a base provider, followed by the
     * Facebook and install referrer providers.
     * When the "composite_link_provider_enabled_flag" feature flag is enabled, Adjust is
     * combined with TikTok inside a [CompositeLinkProvider].
     */
    private fun list(context: Context): ArrayList<LinkProvider> {
        // Chooses the first provider of the returned list: a CompositeLinkProvider when the flag
        // check returns true, otherwise a plain AdjustLinkProvider.
        val getFloatingWidgetFactory = if (FeatureFlagChecker.isFeatureEnabled(
                context,
                "composite_link_provider_enabled_flag",
                true
            )
        ) {
            val tikTokLinkProvider = TikTokLinkProvider(TikTokApiClient(context))
            // TikTok is placed before Adjust inside the composite, and each branch builds its own
            // AdjustLinkProvider from AdjustDeeplinkManager.getInstance().
            val deferredProvider = listOf<LinkProvider>(
                tikTokLinkProvider,
                AdjustLinkProvider(AdjustDeeplinkManager.getInstance())
            )
            CompositeLinkProvider(deferredProvider)
        } else {
            AdjustLinkProvider(AdjustDeeplinkManager.getInstance())
        }

        // The returned list always holds exactly three providers: the one chosen above, then
        // Facebook, then install referrer.
        val facebookLinkProvider = ArrayList<LinkProvider>().apply {
            add(getFloatingWidgetFactory)
            add(
                FacebookLinkProvider(
                    context,
                    DeferredProvider(),
                    LinkMapper()
                )
            )

            add(
                InstallReferrerProvider(
                    InstallReferrerClient.newBuilder(context).build(),
                    context
                )
            )
        }
        return facebookLinkProvider
    }

    /**
     * Each call creates a new LinkStorage, and registerUseCase calls this once, storing the result
     * in CrossAppLinksModule.linkStorage.
     */
    private fun getLinkStorage(context: Context): LinkStorage =
        LinkStorage("cross_app_links", "app_version", context)
}
