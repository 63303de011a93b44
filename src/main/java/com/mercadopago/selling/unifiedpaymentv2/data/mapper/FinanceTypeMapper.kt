/*
 * Converts a FinanceType to a byte code: PCJ gives 2, PSJ gives 1, and any other type gives null.
 */
package com.mercadopago.selling.unifiedpaymentv2.data.mapper

import com.mercadopago.selling.data.domain.model.congratsunified.FinanceType

class FinanceTypeMapper() {
    companion object {
        fun toByte(financeType: FinanceType): Byte? {
            return when(financeType){
                FinanceType.PCJ -> 2.toByte()
                FinanceType.PSJ -> 1.toByte()
                else -> null
            }
        }
    }
}
