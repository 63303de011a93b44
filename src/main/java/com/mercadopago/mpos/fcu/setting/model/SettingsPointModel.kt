/*
 * Fetches integration settings through the use case on a coroutine, writes them into shared
 * preferences, and then runs a caller-supplied callback. It also reports the selected reader from
 * the device repository. The repositories are downcast to concrete implementations, so only those
 * implementations work here.
 */
package com.mercadopago.mpos.fcu.setting.model

import com.mercadopago.mpos.fcu.datasources.local.repositories.DeviceRepositoryImpl
import com.mercadopago.mpos.fcu.datasources.local.repositories.LocalRepository
import com.mercadopago.mpos.fcu.domain.usecases.mPosPointService.MPosPointServiceUseCase
import com.mercadopago.payment.flow.fcu.core.datasources.impls.PreferencesDataSourceImpl
import com.mercadopago.payment.flow.fcu.core.repositories.impls.ReceiptRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.ReceiptRepo
import com.mercadopago.payment.flow.fcu.core.vo.Integrations
import com.mercadopago.point.pos.PoiType

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SettingsPointModel(
    private val integrationRepository: ReceiptRepo,
    private val mPosPointServiceUseCase: MPosPointServiceUseCase,
    private val deviceRepository: LocalRepository
) {

    /**
     * Throws ClassCastException unless the repository is a ReceiptRepositoryImpl whose data source
     * is a PreferencesDataSourceImpl.
     */
    private fun saveIntegrations(integrations: Integrations) {
        val webIntegrationEnabled = integrations.isWebIntegrationEnabled
        val preferences = (integrationRepository as ReceiptRepositoryImpl).preferencesDataSource as PreferencesDataSourceImpl
        preferences.putBoolean("fcm_enabled", webIntegrationEnabled)
        // A null toggle writes only fcm_enabled, and "default" leaves the stored toggle untouched.
        // Any other value is stored, and integrated mode is true only for exactly "on". For
        // example, "off" stores "off" and sets fcm_integrated_mode to false.
        integrations.integrationToggle?.let { value ->
            when (value) {
                "default" -> {
                    // NOOP
                }
                else -> {
                    preferences.putString("POINT_INTEGRATION_EDITABLE", value)
                    // IS INTEGRATED MODE
                    preferences.putBoolean("fcm_integrated_mode", "on" == value)
                }
            }
        }
    }

    fun getIntegrators(dispatcher: CoroutineDispatcher = Dispatchers.Main, doNext: () -> Unit) {
        // Each call creates a new scope that nothing keeps, so the launched job cannot be
        // cancelled from here. The callback runs on the given dispatcher, which is Main by
        // default.
        CoroutineScope(dispatcher).launch {
            // When getIntegrations returns null, nothing is saved and doNext is never called.
            mPosPointServiceUseCase.integrationsUseCase.getIntegrations()
                ?.let {
                    saveIntegrations(it)
                    doNext()
                }
        }
    }

    /**
     * Throws ClassCastException unless the repository is a DeviceRepositoryImpl.
     */
    fun getSelectedDevice(): PoiType = (deviceRepository as DeviceRepositoryImpl).getReaderSelected()
}
