package com.quanerex.android.cross_app_links.core.infrastructure.provider

import android.content.Context
import android.os.RemoteException
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.quanerex.android.cross_app_links.core.domain.link.AppLink
import com.quanerex.android.cross_app_links.core.domain.provider.LinkProvider
import com.quanerex.android.cross_app_links.core.domain.validator.MarketplaceAppValidator
import com.quanerex.android.cross_app_links.core.infrastructure.link.DeeplinkResolver
import com.quanerex.android.cross_app_links.core.infrastructure.provider.installreferrer.InstallReferrerHelper
import com.quanerex.android.cross_app_links.core.infrastructure.provider.installreferrer.InstallReferrerService
import com.quanerex.android.cross_app_links.core.infrastructure.tracking.CrossAppLinksTracker
import com.quanerex.android.cross_app_links.core.infrastructure.utils.LinkMonitoring
import com.quanerex.android.cross_app_links.core.module.CrossAppLinksModule
import kotlinx.coroutines.launch

/**
 * Provider that implements [LinkProvider] to fetch links from the Google Play Install Referrer API.
 * It handles the connection to the installer and processes the referrer data to extract link information.
 *
 * @property installReferrerClient The [InstallReferrerClient] used to connect to the Google Play Install Referrer API.
 * @property context The [Context] used to access the package name of the current application.
 * @property service The [InstallReferrerService] responsible for processing install referrer data.
 */
class InstallReferrerProvider constructor(
    private val installReferrerClient: InstallReferrerClient,
    private val context: Context,
    private val service: InstallReferrerService = InstallReferrerService()
) : LinkProvider, InstallReferrerStateListener {
    override val simpleName: String = "INSTALL_REFERRER_PROVIDER"
    private var fetchedLink: AppLink? = null
    private val linkTracker: DeeplinkResolver = CrossAppLinksModule.createLinkProcessor()
    private var startTimeMillis: Long = 0L

    /**
     * Fetches the install referrer data from the Google Play Install Referrer API.
     * If the package name of the app does not match the expected package, the fetch operation is ignored.
     */
    override suspend fun fetch() {
        CrossAppLinksTracker.trackFetchStart(simpleName)
        startTimeMillis = System.currentTimeMillis()

        // Only the app matching expectedPackage queries the referrer. Other apps return with no
        // link and no duration tracked.
        if (context.packageName == MarketplaceAppValidator.INSTANCE.expectedPackage) {
            if (InstallReferrerHelper.checkAvailability()) {
                installReferrerClient.startConnection(this)
                // The result arrives through the listener callbacks below, not as a return value.
                InstallReferrerHelper.awaitCompletion()
            }
        } else {
            return
        }
    }

    override fun get(): AppLink? {
        CrossAppLinksTracker.trackGet(simpleName)
        if (fetchedLink == null) {
            CrossAppLinksTracker.trackLinkNotFound(simpleName)
        }
        fetchedLink?.let { it.provider = simpleName }
        return fetchedLink
    }

    override fun onInstallReferrerServiceDisconnected() {
        // A disconnect throws away any link built so far.
        fetchedLink = null
        installReferrerClient.endConnection()
        InstallReferrerHelper.complete()
    }

    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        runCatching {
            // Response codes other than OK store nothing but still record the duration.
            when (responseCode) {
                InstallReferrerClient.InstallReferrerResponse.OK -> {
                    // A link that is already stored is kept, so the referrer is only turned into a
                    // link once.
                    if (fetchedLink == null) {
                        try {
                            val referrerDetails = installReferrerClient.installReferrer
                            // The link is built in a launched coroutine. fetchedLink may still be
                            // null when this callback returns and the connection is ended.
                            LinkMonitoring.scope.launch {
                                fetchedLink = service.buildLink(referrerDetails.installReferrer)
                            }
                        } catch (e: RemoteException) {
                            fetchedLink = null
                        }
                    }
                }
            }
            // The duration is measured from the start of fetch(). For example, a start at 1000 and
            // now at 1350 gives 350 ms.
            val duration = System.currentTimeMillis() - startTimeMillis
            linkTracker.trackFetchDuration(this, duration)
        }
        // The connection is ended for every response code, even when runCatching swallowed a
        // failure.
        installReferrerClient.endConnection()
        InstallReferrerHelper.complete()
    }
}
