package com.quanerex.android.mp_home.home.data.repository

import com.quanerex.android.devices_sdk.devices.DeviceIdentifiers
import com.quanerex.android.mp3.common.cache.model.FujiCacheable
import com.quanerex.android.mp3.common.cache.model.FujiResult
import com.quanerex.android.mp3.common.cache.model.mapResult
import com.quanerex.android.mp_home.home.data.callstatus.CallStatusProvider
import com.quanerex.android.mp_home.home.data.mapper.toDomain
import com.quanerex.android.mp_home.home.data.nfc.NfcListener
import com.quanerex.android.mp_home.home.data.nfc.NfcStatusManager
import com.quanerex.android.mp_home.home.data.remote.service.HomeService
import com.quanerex.android.mp_home.home.domain.model.HomeDomain
import com.quanerex.android.mp_home.home.domain.repository.HomeRepository
import com.quanerex.android.navigation_manager.tabbar.provider.TabBarItemsJsonReader
import kotlinx.coroutines.flow.Flow

class HomeRepositoryImpl(
    private val api: HomeService,
    private val hasCompanion: Boolean?,
    private val deviceFsid: String?,
    private val locationEnabled: Boolean?,
    private val nfcProvider: NfcListener,
    private val callStatusProvider: CallStatusProvider
) : HomeRepository{

    /**
     * The policy is forwarded unchanged to getHome.
     */
    suspend fun get(policy: FujiCacheable.SourcePolicy) : Flow<FujiResult<HomeDomain>> {
        // The tab bar items are joined into one header value, so items a and b are sent as "a, b".
        val tabbarItemsFilterValues =
            TabBarItemsJsonReader.readTabBarItems().joinToString(", ")
        val deviceId = DeviceIdentifiers.getDeviceId()
        // Nullable values are interpolated as text, so a null locationEnabled or deviceFsid is
        // sent as the string "null".
        val headers = mapOf(
            "X-Tabbar-Items" to tabbarItemsFilterValues,
            "X-Location-Enabled" to "$locationEnabled",
            "X-Device-Unique-Id" to "$deviceId",
            "X-Device-Fsid" to "$deviceFsid"
        )

        // nfcProvider must be an NfcStatusManager at runtime, or the cast throws
        // ClassCastException before any request is made.
        val queries = mapOf(
            "has_companion" to "$hasCompanion",
            "has_nfc" to "${(nfcProvider as NfcStatusManager).isNfcAvailable}",
            "is_in_call" to "${callStatusProvider.isInCall()}"
        )

        val flow = api.getHome(headers, queries, policy)
        return flow.mapResult { it.toDomain() }
    }
}
