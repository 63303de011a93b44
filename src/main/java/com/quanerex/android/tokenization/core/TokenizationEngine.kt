/*
 * Passes PCI and non-PCI card data straight to the card-token use case and returns whatever its
 * invoke yields.
 */
package com.quanerex.android.tokenization.core

import com.quanerex.android.tokenization.core.model.NonPCIData
import com.quanerex.android.tokenization.core.model.PCIData
import com.quanerex.android.tokenization.domain.usecase.CreateCardTokenUseCase

class TokenizationEngine(
    val createCardTokenUseCase: CreateCardTokenUseCase
) {
    suspend fun createCardToken(pciData: PCIData, nonPciData: NonPCIData) = createCardTokenUseCase.invoke(pciData, nonPciData)
}
