/*
 * Keeps a CardRepository in the private property repository, with no further state or behavior
 * declared.
 */
package com.mercadopago.payment.flow.fcu.domain.usecases.catalog.catalogBifurcator

import com.mercadopago.payment.flow.fcu.domain.repositories.CardRepository

class CatalogRepositoryHolder(private val repository: CardRepository) {
}
