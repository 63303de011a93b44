package com.mercadopago.selling.data.domain.model

/**
 * The integrator's fields of a payment under the name the payment model gives them: the same
 * model as [IntegrationFieldsModel].
 */
typealias IntegrationFieldsModel2 = IntegrationFieldsModel
