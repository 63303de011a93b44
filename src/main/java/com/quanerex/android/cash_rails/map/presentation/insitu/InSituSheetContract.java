/*
 * Marker interface with no methods; InSituBottomSheetHolder implements it.
 */
package com.quanerex.android.cash_rails.map.presentation.insitu;

public interface InSituSheetContract {
}
