/*
 * Fetches the payers growth modal on the IO dispatcher, passing the NFC flag, the client mode and
 * the tab bar items joined into one string.
 */
package com.quanerex.android.wallet.home.growth

import android.text.TextUtils
import com.quanerex.android.navigation_manager.tabbar.provider.TabBarItemsJsonReader
import com.quanerex.android.wallet.home.clientmode.ClientMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class PayersGrowthInfoInteractor(
    private val payersGrowthApi: PayersGrowthApi,
    private val pageIdService: ClientMode
) {
    suspend fun get(clientNfc: Boolean) = withContext(Dispatchers.IO) {
        // Items A and B become "A, B"; an empty list gives an empty string.
        val visibleTabBarItems = TextUtils.join(", ", TabBarItemsJsonReader.readTabBarItems())
        payersGrowthApi.fetchPayersModal(
            clientNfc,
            pageIdService.mode,
            visibleTabBarItems
        )
    }
}
