/*
 * Groups five values (app version, poiType, serial number, retry flag and idempotencyId) into a
 * value object. equals and hashCode both cover all five fields in the same order, and toString
 * prints each of them.
 */
package com.mercadopago.selling.data.domain.model.unifiedpaymentv2

class HeaderInput(
    val appVersion: String,
    val poiType: String,
    val serialNumber: String,
    val retry: Boolean,
    val idempotencyId: String
) {
    override fun hashCode(): Int {
        var result = appVersion.hashCode()
        result = 31 * result + poiType.hashCode()
        result = 31 * result + serialNumber.hashCode()
        // retry is part of both the hash and equals, so a retried header and a first attempt that
        // share an idempotencyId are not equal.
        result = 31 * result + retry.hashCode()
        result = 31 * result + idempotencyId.hashCode()
        return result
    }

    override fun toString(): String {
        return "HeaderUnifiedPaymentV2Input(" +
                    "appVersion=$appVersion, " +
                    "poiType=$poiType, " +
                    "serialNumber=$serialNumber, " +
                    "retry=$retry, " +
                    "idempotencyId=$idempotencyId)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HeaderInput) return false

        if (appVersion != other.appVersion) return false
        if (poiType != other.poiType) return false
        if (serialNumber != other.serialNumber) return false
        if (retry != other.retry) return false
        if (idempotencyId != other.idempotencyId) return false

        return true
    }

}
