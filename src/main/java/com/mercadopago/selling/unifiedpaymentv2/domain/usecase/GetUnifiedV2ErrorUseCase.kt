/*
 * An empty class whose only member is an empty companion object.
 */
package com.mercadopago.selling.unifiedpaymentv2.domain.usecase

class GetUnifiedV2ErrorUseCase {

    companion object
}
