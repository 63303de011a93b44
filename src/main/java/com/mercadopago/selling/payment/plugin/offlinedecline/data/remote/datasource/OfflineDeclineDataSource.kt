/*
 * Posts an offline decline form to the remote service. postOfflineDecline passes the service call,
 * carrying the form, POI type and serial number, as a lambda to networkDataSource.a. It returns
 * whatever that call returns. The service request runs only when that block is invoked.
 */
package com.mercadopago.selling.payment.plugin.offlinedecline.data.remote.datasource

import com.mercadopago.selling.network.data.datasource.NetworkDataSource
import com.mercadopago.selling.payment.plugin.offlinedecline.data.remote.dto.request.OfflineDeclineFormDto
import com.mercadopago.selling.payment.plugin.offlinedecline.data.remote.service.OfflineDeclineService

class OfflineDeclineDataSource(
    private val offlineDeclineService: OfflineDeclineService,
    private val networkDataSource: NetworkDataSource
) {
    suspend fun postOfflineDecline(
        offlineDeclineFormDto: OfflineDeclineFormDto,
        poiType: String,
        serialNumber: String
    ) = networkDataSource.a {
        offlineDeclineService.createOfflineDecline(
            offlineDeclineFormDto = offlineDeclineFormDto,
            poiType = poiType,
            serialNumber = serialNumber
        )
    }
}
