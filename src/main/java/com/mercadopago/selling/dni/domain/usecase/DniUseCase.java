/*
 * Final class with no members beyond the implicit default constructor.
 */
package com.mercadopago.selling.dni.domain.usecase;

public final class DniUseCase {
}
