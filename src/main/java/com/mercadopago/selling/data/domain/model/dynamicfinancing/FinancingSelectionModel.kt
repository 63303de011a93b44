/*
 * Enumerates two selections: installments with interest and installments without it.
 */
package com.mercadopago.selling.data.domain.model.dynamicfinancing

enum class FinancingSelectionModel {
    INSTALLMENTS_WITH_INTEREST,
    INSTALLMENTS_NO_INTEREST,
}
