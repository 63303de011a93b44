/*
 * Declares an empty final class that has no fields or methods.
 */
package com.mercadopago.android.moneyout.features.search.domain.usecases;

public final class SearchUseCaseUtils {
}
