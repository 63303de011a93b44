/*
 * Congrats type use case with no constructor arguments and an empty companion object.
 */
package com.mercadopago.selling.unified.congrats.domain.usecase

internal class GetTypeCongratsUseCase {
    companion object
}
