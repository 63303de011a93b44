/*
 * Declares an empty repository interface with no methods.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.domain.repositories;

public interface BottomSheetProfileRepository {
}
