/*
 * Declares an empty callbacks interface with no methods.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.presentation.fragment;

public interface BottomSheetProfileCallbacks {
}
