/*
 * Stores and reads the available points of sale and the selected one through the settings
 * repository, and refreshes the selected one from the server. selectPosFromResponse matches a
 * fresh response against the saved selection, falling back to first entries. updateSavedPos then
 * copies store and working-day data onto it and saves it. Every repository call downcasts to a
 * concrete implementation, so other implementations of these interfaces throw ClassCastException.
 */
package com.mercadopago.payment.flow.fcu.pdv.model

import com.mercadopago.payment.flow.fcu.core.repositories.impls.PosRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SettingsRepo
import com.mercadopago.payment.flow.fcu.domain.repositories.PointOfSaleRepositoryImpl
import com.mercadopago.payment.flow.fcu.domain.repositories.SettingsRepository
import com.mercadopago.payment.flow.fcu.module.webview.base.SiteDomains
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.PointOfSale
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.PosResponse
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.SavedPos
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.Store
import com.mercadopago.payment.flow.fcu.utils.network.ApiResult

import kotlinx.coroutines.CoroutineDispatcher

internal open class StorePosModel(
    private val posRepository: SettingsRepo,
    private val sessionRepository: SessionInfoSource,
    private val pointOfSaleRepository: SettingsRepository
) {
    /**
     * Falls back to an empty list when no available POS data is stored.
     */
    fun getStores(): ArrayList<Store> = (posRepository as PosRepositoryImpl).getAvailablePos()?.stores ?: arrayListOf()

    fun getSavedPos(): SavedPos? = (posRepository as PosRepositoryImpl).getNewSelectedPos()

    /**
     * The host part comes from the domain mapped to the session's siteId.
     */
    fun getStoresUrl(): String =
        "https://www.${SiteDomains.DOMAIN_ALL_SITES[sessionRepository.getSessionInfo().siteId]}/stores"

    /**
     * The base class never requires selection; subclasses may override.
     */
    open fun isPosSelectionRequired(): Boolean =
        false

    fun savePosResponse(posResponse: PosResponse) {
        (posRepository as PosRepositoryImpl).setAvailablePos(posResponse)
    }

    fun savePos(pos: SavedPos) {
        (posRepository as PosRepositoryImpl).setNewSelectedPos(pos)
    }

    /**
     * Returns true when there is no saved POS, because there is nothing to refresh, or after a
     * successful update. Returns false on an API error or when the payload isn't a Store. Only the
     * five copied store fields change.
     */
    suspend fun updateFromServer(dispatcher: CoroutineDispatcher): Boolean {
        getSavedPos()?.let { savedPos ->
            when (val apiResult = (pointOfSaleRepository as PointOfSaleRepositoryImpl).getStoreFromPos(savedPos.posId, dispatcher)) {
                is ApiResult.Error -> return false
                is ApiResult.Success -> {
                    (apiResult.data as? Store)?.let { store ->
                        savePos(
                            savedPos.copy(
                                storeDescription = store.description,
                                cashCountEnabled = store.isPosManagementEnabled,
                                cashManagementEnabled = store.isCashManagementEnabled,
                                softwareEnabled = store.isSoftwareEnabled,
                                businessHours = store.businessHours
                            )
                        )
                    } ?: return false
                }
            }
        } ?: return true

        return true
    }

    /**
     * Does nothing when no POS is saved. Example: the saved storeId 5 is absent and the response
     * lists store 7 first, so store 7 is used. If the saved posId isn't in store 7, its first POS
     * becomes the selection.
     */
    fun selectPosFromResponse(posResponse: PosResponse) {
        getSavedPos()?.run {
            val store = posResponse.stores.firstOrNull { it.id == storeId } ?: posResponse.stores.firstOrNull()
            store?.let {
                val pos = it.pos.firstOrNull { pos -> pos.id == posId }
                if (pos != null) updateSavedPos(it, this, pos)
                else it.pos.firstOrNull()?.let { pos -> updateSavedPos(store, SavedPos(it, pos), pos) }
            }
        }
    }

    /**
     * Mutates the passed SavedPos in place and then saves it. workingDayId is read after
     * assignment, so the check uses the response's value. With 0L and the auto-closed flag true
     * the result is true; with 12 it is false.
     */
    fun updateSavedPos(store: Store, pos: SavedPos, posFromResponse: PointOfSale) {
        pos.apply {
            tags = store.tags
            isUnverifiedStore = store.isUnverifiedStore
            workingDayId = posFromResponse.workingDayId
            lastWorkingDayAutoClosed =
                (workingDayId == 0L) && posFromResponse.isLastWorkingDayAutoClosed
        }.also(
            ::savePos
        )
    }
}
