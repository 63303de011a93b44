/*
 * Declares an empty final class with no fields or methods.
 */
package com.mercadopago.selling.dynamicfinancing.domain.usecase;

public final class FinancingUseCases {
}
