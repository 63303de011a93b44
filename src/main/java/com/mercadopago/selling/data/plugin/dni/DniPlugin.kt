/*
 * Pairs the DNI feature with a document business rule, wrapped in a Result.
 */
package com.mercadopago.selling.data.plugin.dni

import com.mercadopago.selling.data.domain.model.SellingFeature
import com.mercadopago.selling.data.plugin.dni.model.DocumentBusinessRuleModel

/**
 * Implemented by DniInstallmentPlugin.
 */
interface DniPlugin {
    val sellingFeature: SellingFeature

    /**
     * The Result itself may be null, which differs from a failed Result.
     */
    val featureData: Result<DocumentBusinessRuleModel>?
}
