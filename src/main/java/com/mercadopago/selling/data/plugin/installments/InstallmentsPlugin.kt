/*
 * Gives the installments feature and the input for selecting installments, as a Result.
 */
package com.mercadopago.selling.data.plugin.installments

import com.mercadopago.selling.data.domain.model.SellingFeature
import com.mercadopago.selling.data.domain.model.installments.SelectInstallmentsInput

/**
 * Implemented by InstallmentsPlugin2.
 */
interface InstallmentsPlugin {
    val sellingFeature: SellingFeature

    /**
     * Callers must check for failure before reading the input.
     */
    fun getFeatureData(): Result<SelectInstallmentsInput>
}
