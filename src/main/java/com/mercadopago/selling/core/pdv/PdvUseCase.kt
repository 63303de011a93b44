/*
 * Declares a use case built from a PdvService repository, with no members of its own.
 */
package com.mercadopago.selling.core.pdv

class PdvUseCase(repository: PdvService) {
}
