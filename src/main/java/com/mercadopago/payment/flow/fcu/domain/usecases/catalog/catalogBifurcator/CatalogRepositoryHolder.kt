package com.mercadopago.payment.flow.fcu.domain.usecases.catalog.catalogBifurcator

import com.mercadopago.payment.flow.fcu.domain.repositories.CardRepository

/**
 * The catalog models read the repository it holds.
 */
class CatalogRepositoryHolder(val repository: CardRepository) {
}
