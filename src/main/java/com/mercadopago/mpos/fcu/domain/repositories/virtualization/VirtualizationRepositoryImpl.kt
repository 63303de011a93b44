/*
 * Registers a device serial number with the remote virtualization service. It first checks a
 * ';'-separated list of serials kept in preferences under "serial_number", and calls the service
 * only for serials not yet in that list. After a successful call it appends the serial to the
 * list.
 */
package com.mercadopago.mpos.fcu.domain.repositories.virtualization

import com.mercadopago.mpos.fcu.datasources.remote.services.virtualization.VirtualizationService
import com.mercadopago.payment.flow.fcu.core.datasources.AdviceDataSourceFactory
import com.mercadopago.payment.flow.fcu.core.datasources.impls.PreferencesDataSourceImpl
import com.mercadopago.payment.flow.fcu.utils.network.NetworkHelper
import com.mercadopago.payment.flow.fcu.utils.network.fold
import com.mercadopago.selling.utils.extensions.orFalse

class VirtualizationRepositoryImpl(
    private val networkHelper: NetworkHelper,
    private val virtualizationService: VirtualizationService,
    private val dataSource: AdviceDataSourceFactory
) : VirtualizationGateway {

    override suspend fun addSerialNumber(
        poiType: String,
        serialNumber: String
    ) {
        // Serial numbers already added are kept as a ';'-separated list
        val alreadyAdded = (dataSource as PreferencesDataSourceImpl).getString("serial_number", "")
            ?.split(';')
            ?.contains(serialNumber)
        // A null preference or a list without this serial gives false, so the call proceeds; a
        // serial already in the list returns before any network request.
        if (alreadyAdded.orFalse()) return
        networkHelper.apiCall {
            virtualizationService.virtualizeDevice(poiType, serialNumber)
        }.fold(
            onSuccess = {
                val storedSerialNumbers = (dataSource as PreferencesDataSourceImpl).getString("serial_number", "")
                (dataSource as PreferencesDataSourceImpl).putString(
                    "serial_number",
                    if (storedSerialNumbers.isNullOrEmpty()) serialNumber else "$storedSerialNumbers;$serialNumber"
                )
            },
            onError = { }
        )
    }
}
