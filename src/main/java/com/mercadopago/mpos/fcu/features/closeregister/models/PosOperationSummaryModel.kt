/*
 * Loads the list of available stores, launches summary and activity loads in a caller-supplied
 * scope, and resolves store and POS names by id. fetchAvailableStores uses the repository as a
 * cache: it returns stores already held there, and otherwise fetches the first page from the
 * network. getStoreAndPosName builds on that lookup, so it can cause a network request. Both
 * posRepository and the use case's repository are cast to concrete implementations, so other
 * implementations make these calls throw.
 */
package com.mercadopago.mpos.fcu.features.closeregister.models

import androidx.core.util.Pair
import com.mercadopago.mpos.fcu.domain.repositories.PointOfSaleRepositoryImpl
import com.mercadopago.mpos.fcu.domain.usecases.closeregister.CloseRegisterUseCase
import com.mercadopago.mpos.fcu.domain.usecases.pos.PosUseCase
import com.mercadopago.mpos.fcu.features.closeregister.presenters.PosActivitySummaryCallback
import com.mercadopago.payment.flow.fcu.core.repositories.impls.PosRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SettingsRepo
import com.mercadopago.payment.flow.fcu.pdv.services.PosShiftApi
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.PosResponse
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.SavedPos
import com.mercadopago.payment.flow.fcu.utils.network.getOrDefault
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PosOperationSummaryModel(
    val posUseCase: PosUseCase,
    val closeRegisterUseCase: CloseRegisterUseCase,
    val posRepository: SettingsRepo,
) {
    var maxRetries = 3

    suspend fun fetchAvailableStores(): PosResponse? {
        // Stores already held by the repository are returned without fetching
        var response = (posRepository as PosRepositoryImpl).getAvailablePos()
        if (response != null) {
            return response
        }
        // Only offset 0 with 20 results is requested, so stores beyond the first 20 cannot be
        // found by getStoreAndPosName.
        response = (posUseCase.storesUseCase.repository as PointOfSaleRepositoryImpl)
            .getStores(
                INITIAL_OFFSET,
                20,
                PosShiftApi.noCacheHeaders
            ).getOrDefault(null)

        // An empty store list is still returned but is not cached, so the next call fetches again
        // instead of reusing it.
        response?.let {
            if (it.stores.isNotEmpty()) {
                (posRepository as PosRepositoryImpl).setAvailablePos(it)
            }
            return response
        }

        return response
    }

    fun loadPosActivities(
        pos: SavedPos,
        page: Int,
        scope: CoroutineScope,
        result: PosActivitySummaryCallback
    ) {
        scope.launch {
            // Activities are requested with offset INITIAL_OFFSET, and the page argument is passed
            // after it.
            getPosActivities(pos, INITIAL_OFFSET, page, result)
        }
    }

    fun loadPosSummaryAndActivities(
        pos: SavedPos,
        page: Int,
        scope: CoroutineScope,
        result: PosActivitySummaryCallback
    ) {
        scope.launch {
            getPosSummaryAndActivities(page, result, pos)
        }
    }

    /**
     * Returns empty strings for whatever cannot be resolved. If there is no response, or the store
     * id is absent, both names are empty. If the store is found but the POS id is not, the result
     * is the store's description and an empty POS name. A null description also becomes an empty
     * string.
     */
    suspend fun getStoreAndPosName(storeId: Long, posId: Long): Pair<String, String> {
        val storesResponse = fetchAvailableStores()
        var storeName = ""
        var posName = ""

        if (storesResponse != null && storesResponse.stores != null) {
            val store = storesResponse.stores.firstOrNull { it.id == storeId }
            if (store != null) {
                storeName = store.description ?: ""
                val pos = store.pos.firstOrNull { it.id == posId }
                posName = pos?.name ?: ""
            }
            return Pair(storeName, posName)
        }else{
            return Pair(storeName, posName)
        }
    }

    companion object {
        /**
         * The offset used for the first store page and for activity requests.
         */
        const val INITIAL_OFFSET = 0
    }
}
