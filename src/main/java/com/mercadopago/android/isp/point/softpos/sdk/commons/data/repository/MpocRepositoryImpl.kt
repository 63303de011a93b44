/*
 * Forwards every MpocRepository call to a PosSessionSource, mostly one call per method.
 * Construction launches a coroutine on the given scope and dispatcher that stores a feature-flag
 * value in preferences and then initializes the source with the application. The constructor
 * returns before that work finishes, so early calls may reach the source before it is initialized.
 */
package com.mercadopago.android.isp.point.softpos.sdk.commons.data.repository

import android.app.Application
import com.quanerex.android.mpoc.core.MpocCoroutineScope
import com.quanerex.android.mpoc.datasource.PosSessionSource
import com.quanerex.android.mpoc.datasource.model.PinPadColorConfig
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.mercadopago.payment.flow.fcu.core.datasources.AdviceDataSourceFactory
import com.mercadopago.payment.flow.fcu.core.datasources.impls.PreferencesDataSourceImpl
import kotlinx.coroutines.CoroutineDispatcher

class MpocRepositoryImpl(
    application: Application,
    private val terminalProvider: PosSessionSource,
    scope: MpocCoroutineScope,
    dispatcher: CoroutineDispatcher,
    private val dataSource: AdviceDataSourceFactory
) : MpocRepository {
    init {
        // Requires dataSource to actually be a PreferencesDataSourceImpl, because it is cast
        // before the flag is stored.
        scope.launch(dispatcher) {
            (dataSource as PreferencesDataSourceImpl).putBoolean(
                "NEW_SDK_K",
                FeatureFlagChecker.isFeatureEnabled("TTP_NEW_SDK_WRAPPER_ANDROID", false)
            )
            terminalProvider.initialize(application)
        }
    }

    /**
     * Unlike the expression-bodied methods, this one discards the source's result and returns
     * Unit.
     */
    override suspend fun initialize() {
        terminalProvider.fetchSession()
    }

    override suspend fun activate() = terminalProvider.startSession()

    override suspend fun deactivate() = terminalProvider.endSession()

    override suspend fun reset() = terminalProvider.sendData(null)

    override suspend fun fetchConfig() = terminalProvider.getPaymentStatus()

    override suspend fun refresh() = terminalProvider.observeState()

    /**
     * Two calls in sequence: the config update finishes before clearSession runs.
     */
    override suspend fun saveTerminal(config: PinPadColorConfig) {
        terminalProvider.updateConfig(config)
        terminalProvider.clearSession()
    }

    override suspend fun getStatus() = terminalProvider.getErrorMessage()
}
