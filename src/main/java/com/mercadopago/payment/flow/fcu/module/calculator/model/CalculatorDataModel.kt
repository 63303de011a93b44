/*
 * Gathers what the calculator needs from several repositories: the selected point of sale, the
 * seller flow, the version blacklist, and integration settings read straight from the preferences
 * data source. Traffic data handling is delegated to a UtmTrafficManagerImpl.
 */
package com.mercadopago.payment.flow.fcu.module.calculator.model

import com.mercadopago.payment.flow.fcu.core.datasources.impls.PreferencesDataSourceImpl
import com.mercadopago.payment.flow.fcu.core.repositories.impls.ReceiptRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.ReceiptRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SettingsRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.StatusRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.UserRepo
import com.mercadopago.payment.flow.fcu.module.utm.data.UtmTrafficManagerImpl
import com.mercadopago.payment.flow.fcu.module.utm.model.TrafficDataStore
import com.mercadopago.payment.flow.fcu.module.utm.model.TrafficRepository
import com.mercadopago.payment.flow.fcu.module.version_blacklist.model.VersionBlacklistResponse
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.SavedPos

/**
 * Kotlin evaluates the delegate once at construction with the constructor's trafficRepository.
 * Later assigning trafficRepository does not change which repository the delegate uses.
 */
class CalculatorDataModel(
    private val posRepository: SettingsRepo,
    private val flowRepository: UserRepo,
    private val sellerRepository: StatusRepo,
    override var trafficRepository: TrafficRepository,
    private val integrationRepository: ReceiptRepo,
) :
    TrafficDataStore by UtmTrafficManagerImpl(trafficRepository) {

    /**
     * This is read again from preferences on every access and defaults to false. It requires
     * integrationRepository to be a ReceiptRepositoryImpl backed by PreferencesDataSourceImpl.
     */
    val prefIntegrationGCMMode: Boolean
        get() = ((integrationRepository as ReceiptRepositoryImpl).dataSource as PreferencesDataSourceImpl)
            .getBoolean("fcm_integrated_mode", false)

    /**
     * Returns null when no name is stored.
     */
    val prefIntegrationGCMName: String?
        get() = ((integrationRepository as ReceiptRepositoryImpl).dataSource as PreferencesDataSourceImpl)
            .getString("fcm_name", null)

    val savedPOS: SavedPos?
        get() = posRepository.getNewSelectedPos()

    /**
     * Empty strings become null, so callers see one absent case. For example, "" gives null and
     * "abc" gives "abc".
     */
    fun getSellerFlow(): String? {
        val sellerFlow = sellerRepository.getSellerFlow()

        return if (sellerFlow.isNullOrEmpty()) {
            null
        } else {
            sellerFlow
        }
    }

    fun saveSellerFlow(sellerFlow: String) = sellerRepository.setSellerFlow(sellerFlow)

    fun getVersionBlacklist(): VersionBlacklistResponse = flowRepository.getVersionBlacklist()
}
