/*
 * Holds the site, device, platform, OS and operation mode that describe a client, as an immutable
 * value with hand-written equality. equals, hashCode and toString all cover the same five
 * properties, so two instances built from equal values compare and hash alike. withDeviceId is the
 * way to change one property without touching the original.
 */
package com.mercadopago.selling.data.domain.model

import com.quanerex.android.commons.core.model.SiteId
import com.mercadopago.selling.data.configuration.domain.model.SellingFrameworkPlatform
import com.mercadopago.selling.data.domain.model.sellingconfiguration.OperationMode

class ClientInformationModel(
    val siteId: SiteId,
    val deviceId: String,
    val clientId: SellingFrameworkPlatform,
    val os: String,
    val operationMode: OperationMode = OperationMode.DEFAULT
) {
    /**
     * Builds a new instance with only the device id replaced, keeping the other four values,
     * operationMode included.
     */
    fun withDeviceId(deviceId: String): ClientInformationModel =
        ClientInformationModel(
            siteId,
            deviceId,
            clientId,
            os,
            operationMode
        )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClientInformationModel) return false

        if (siteId != other.siteId) return false
        if (deviceId != other.deviceId) return false
        if (clientId != other.clientId) return false
        if (os != other.os) return false
        return operationMode == other.operationMode
    }

    override fun hashCode(): Int {
        var result = siteId.hashCode()
        result = 31 * result + deviceId.hashCode()
        result = 31 * result + clientId.hashCode()
        result = 31 * result + os.hashCode()
        result = 31 * result + operationMode.hashCode()
        return result
    }

    override fun toString(): String = "ClientInformationModel(siteId=$siteId, deviceId=$deviceId, clientId=$clientId, os=$os, operationMode=$operationMode)"
}
