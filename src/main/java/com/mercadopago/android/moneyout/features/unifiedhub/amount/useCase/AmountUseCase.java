/*
 * Declares an empty final class with no members or behavior.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.amount.useCase;

public final class AmountUseCase {
}
