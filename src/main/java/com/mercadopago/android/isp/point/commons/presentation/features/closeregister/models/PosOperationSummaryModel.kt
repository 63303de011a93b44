/*
 * Supplies store and point-of-sale data for the close-register summary screen. Available stores
 * are read from the settings repo cache first and fetched from the network only on a miss;
 * getStoreAndPosName uses that lookup to resolve display names. The two load functions launch
 * their work in a coroutine scope the caller provides, so that scope's lifetime bounds the work,
 * and they pass the presenter action along.
 */
package com.mercadopago.android.isp.point.commons.presentation.features.closeregister.models

import androidx.core.util.Pair
import com.mercadopago.android.isp.point.commons.domain.usecase.closeRegister.CloseRegisterUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.pos.PosUseCase
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.presenters.PosActivitySummaryPresenterAction
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SettingsRepo
import com.mercadopago.payment.flow.fcu.pdv.services.PosShiftApi
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.SavedPos
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.PosResponse
import com.mercadopago.payment.flow.fcu.utils.network.getOrDefault
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PosOperationSummaryModel(
    private val posUseCase: PosUseCase,
    private val closeRegisterUseCase: CloseRegisterUseCase,
    val posRepository: SettingsRepo
) {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    private var retryLimit = 3

    suspend fun getAvailableStores(): PosResponse? {
        val cachedStores = posRepository.getAvailablePos()
        if (cachedStores != null) {
            return cachedStores
        }
        // On a cache miss, requests with no-cache headers, and getOrDefault falls back to null.
        // Only a non-empty store list is cached, so an empty result is returned but the next call
        // asks the network again.
        return getOrDefault(posUseCase.getStoresUseCase.getStorePosList(0, 20, PosShiftApi.noCacheHeaders), null)?.apply {
            if (this.stores.isNotEmpty()) {
                posRepository.setAvailablePos(this)
            }
        }
    }

    /**
     * Never returns null strings. A matching store without the posId gives (description, ""), and
     * no stores at all gives ("", "").
     */
    suspend fun getStoreAndPosName(storeId: Long, posId: Long): Pair<String, String> {
        getAvailableStores()?.stores?.let { storePosList ->
            val store = storePosList.firstOrNull { it.id == storeId }
            val storeDescription = store?.description ?: ""
            val posName = store?.pos?.firstOrNull { it.id == posId }?.name ?: ""

            return Pair(storeDescription, posName)
        }

        return Pair("", "")
    }

    fun loadPosActivities(
        selectedPos: SavedPos,
        timeOffSet: Int,
        coroutineScope: CoroutineScope,
        input: PosActivitySummaryPresenterAction
    ) {
        // The retry counter starts at 0 for each new load.
        coroutineScope.launch {
            getPosActivities(
                selectedPos = selectedPos,
                retry = 0,
                timeOffSet = timeOffSet,
                input = input
            )
        }
    }

    fun loadPosSummaryAndActivities(
        selectedPos: SavedPos,
        timeOffSet: Int,
        coroutineScope: CoroutineScope,
        input: PosActivitySummaryPresenterAction
    ) {
        coroutineScope.launch {
            getPosSummaryAndActivities(
                timeOffSet = timeOffSet,
                input = input,
                selectedPos = selectedPos
            )
        }
    }


}
