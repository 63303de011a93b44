/*
 * Declares an empty final class with no fields or methods.
 */
package com.mercadopago.selling.card.reader.plugin.enterpin.domain.usecase;

public final class EnterPinUseCase {
}
