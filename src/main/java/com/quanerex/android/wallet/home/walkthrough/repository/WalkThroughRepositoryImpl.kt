/*
 * Fetches the walkthrough content from the API and unwraps the Retrofit response. The request
 * carries the client mode flag, the mode from the injected ClientMode, the ids of the tab bar
 * items read from JSON, the session id (which may be null) and the device id.
 */
package com.quanerex.android.wallet.home.walkthrough.repository

import com.quanerex.android.home.core.utils.retrofit.RetrofitResponseUnwrapper
import com.quanerex.android.navigation_manager.tabbar.provider.TabBarItemsJsonReader
import com.quanerex.android.wallet.home.clientmode.ClientMode
import com.quanerex.android.wallet.home.walkthrough.api.WalkthroughApi

internal class WalkThroughRepositoryImpl(private val api: WalkthroughApi,
                                         private val pageIdService: ClientMode,
                                         private val clientMode: Boolean,
                                         private val sessionId: String?,
                                         private val deviceFsid: String) : WalkthroughRepository {

    override suspend fun fetchWalkThrough() = run {
        val tabItems = TabBarItemsJsonReader.readTabBarItems()
        // joinToString uses its default ", " separator, so items a and b become "a, b", and an
        // empty tab list sends an empty string.
        val tabIdsString = tabItems.joinToString()
        RetrofitResponseUnwrapper.unwrapResponse(
            api.fetchWalkThrough(
                clientMode,
                pageIdService.mode,
                tabIdsString,
                sessionId,
                deviceFsid
            ))
    }
}
