/*
 * Attaches this view model to the SDK event stream and the NPI_PAYMENTS configuration stream; each
 * call suspends while its flow stays active.
 */
package com.quanerex.android.nfcpayments.flows.payments.presentation.viewmodel

import com.quanerex.android.nfcpayments.core.utils.ConfigKeys

internal suspend fun PaymentsViewModel.collectSdkEvents() {
    paymentEventSource.sdkEvents.collect(SdkEventCollector(viewModel = this))
}

internal suspend fun PaymentsViewModel.collectConfiguration() {
    configurationProvider.observeConfiguration(ConfigKeys.NPI_PAYMENTS).collect(ConfigurationCollector(viewModel = this))
}
