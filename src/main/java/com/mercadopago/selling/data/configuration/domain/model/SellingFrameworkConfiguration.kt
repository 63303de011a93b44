/*
 * Pairs a SellingFrameworkPlatform with an OperationMode, which defaults to OperationMode.DEFAULT
 * when omitted. It defines value equality over both fields, so two instances match only when
 * platform and operationMode both agree.
 */
package com.mercadopago.selling.data.configuration.domain.model

import com.mercadopago.selling.data.domain.model.sellingconfiguration.OperationMode

class SellingFrameworkConfiguration(
        val platform: SellingFrameworkPlatform,
        val operationMode: OperationMode = OperationMode.DEFAULT
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is SellingFrameworkConfiguration) return false

        if (platform != other.platform) return false
        if (operationMode != other.operationMode) return false

        return true
    }

    override fun hashCode(): Int {
        var result = platform.hashCode()
        // Folding with the multiplier 31 makes the hash depend on field order, so swapped or
        // differing values are unlikely to collide.
        result = 31 * result + operationMode.hashCode()
        return result
    }

    override fun toString(): String {
        return "SellingFrameworkConfiguration(platform=$platform, operationMode=$operationMode)"
    }
}
