/*
 * Forwards an id to the injected suspend function and returns its result unchanged.
 */
package com.mercadopago.selling.unified.congrats.domain.model

class GetSharedPdfActionUseCase(
    private val getSharedPdfAction: suspend (Long) -> Any?,
) {
    suspend operator fun invoke(id: Long): Any? = getSharedPdfAction(id)
}
