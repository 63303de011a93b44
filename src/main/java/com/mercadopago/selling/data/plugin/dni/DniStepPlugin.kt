/*
 * Gives the DNI step's feature and the document input it supplies.
 */
package com.mercadopago.selling.data.plugin.dni

import com.mercadopago.selling.data.domain.model.SellingFeature
import com.mercadopago.selling.data.domain.model.dni.DocumentInput

/**
 * Implemented by DniDocumentPlugin.
 */
interface DniStepPlugin {
    val sellingFeature: SellingFeature

    /**
     * Nullable like DniPlugin's data, but it carries the document input rather than the rule.
     */
    val featureData: Result<DocumentInput>?
}
