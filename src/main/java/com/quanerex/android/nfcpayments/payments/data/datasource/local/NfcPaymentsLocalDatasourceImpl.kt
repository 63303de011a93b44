/*
 * Local data source that reads two app-default-modal thresholds from the semaphore configuration
 * repository. Both fall back to 0 whenever the repository returns no configuration data.
 */
package com.quanerex.android.nfcpayments.payments.data.datasource.local

import android.content.Context
import com.quanerex.android.nfcpayments.core.configuration.semaphoreconfig.repository.SemaphoreConfigRepository
import com.quanerex.android.nfcpayments.core.configuration.semaphoreconfig.repository.SemaphoreConfigurationLocalRepository
import com.quanerex.android.nfcpayments.payments.data.datasource.local.storage.LocalPaymentStorage
import com.quanerex.android.nfcpayments.payments.data.datasource.local.storage.LocalStorageKeys

class NfcPaymentsLocalDatasourceImpl(
    val nfcPaymentsStorage: LocalStorageKeys,
    val semaphoreConfigurationRepository: SemaphoreConfigRepository,
    val appDefaultModalStorage: LocalPaymentStorage,
    val context: Context,
) : LocalDataSource {

    fun getMaxAppDefaultModalVisualizationAttempts(): Int {
        // Requires the injected repository to be a SemaphoreConfigurationLocalRepository; any
        // other implementation makes this cast throw ClassCastException, and the next method
        // repeats the same cast.
        val semaphoreConfigurationData = (semaphoreConfigurationRepository as SemaphoreConfigurationLocalRepository).getSemaphoreConfigurationData()
        return semaphoreConfigurationData?.maxAppDefaultModalVisualizationAttempts ?: 0
    }

    fun getPaymentsNeededToShowAppDefaultModal(): Int {
        // Fetches the configuration data again on each call instead of sharing it with the method
        // above.
        val semaphoreConfigurationData = (semaphoreConfigurationRepository as SemaphoreConfigurationLocalRepository).getSemaphoreConfigurationData()
        return semaphoreConfigurationData?.paymentsNeededToShowAppDefaultModal ?: 0
    }
}
