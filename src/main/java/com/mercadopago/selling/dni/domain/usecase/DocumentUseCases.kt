/*
 * Groups the document step's seven collaborators into one data class. They travel as a single
 * value, and its equals, hashCode and copy cover every member.
 */
package com.mercadopago.selling.dni.domain.usecase

import com.mercadopago.selling.core.domain.usecase.ChipReadingCheckUseCase
import com.mercadopago.selling.ptm.domain.usecase.screen.cash.CashScreenTracker

internal data class DocumentUseCases(
    val getToolbarInput: DniUseCase,
    val saveDocument: SaveDocument,
    val getDocumentInput: GetDocumentInput,
    val isValidDocument: IsValidDocument,
    val hasSellerDocument: HasSellerDocument,
    val isCardRemoved: ChipReadingCheckUseCase,
    val executePtmScreenTracking: CashScreenTracker,
)
