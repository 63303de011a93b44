/*
 * Wraps two network calls as cold flows that each emit at most one value: one reads the tab bar
 * items, joins them into a single string, pairs them with the current client mode and requests a
 * home modal; the other posts an event.
 */
package com.quanerex.android.wallet.home.growth.repository

import android.text.TextUtils
import com.quanerex.android.wallet.home.clientmode.ClientMode
import com.quanerex.android.wallet.home.growth.CommunicationsApi
import com.quanerex.android.wallet.home.growth.model.EventModal
import com.quanerex.android.home.core.utils.retrofit.RetrofitResponseUnwrapper
import com.quanerex.android.navigation_manager.tabbar.provider.TabBarItemsJsonReader
import com.quanerex.android.modal.model.MerchengineModalResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PayersGrowthInfoRepositoryImpl (
    val api: CommunicationsApi,
    val pageIdService: ClientMode,
) : GrowthRepository {

    fun fetchPayersGrowthInfo(clientNfc: Boolean): Flow<MerchengineModalResponse> {
        return flow {
            val tabbar = TabBarItemsJsonReader.readTabBarItems()
            // For example, items home and pay become "home, pay".
            val items = TextUtils.join(", ", tabbar)
            val pageId = pageIdService.mode
            (RetrofitResponseUnwrapper.unwrapResponse(api.fetchHomeModal(clientNfc, pageId, items)) as MerchengineModalResponse?)?.let {
                emit(it)
            }
        }
    }

    fun sendEventModal(eventModal: EventModal): Flow<Unit> {
        return flow {
            (RetrofitResponseUnwrapper.unwrapResponse(api.postHomeEvent(eventModal)) as Unit?)?.let {
                    emit(it)
            }
        }
    }
}
