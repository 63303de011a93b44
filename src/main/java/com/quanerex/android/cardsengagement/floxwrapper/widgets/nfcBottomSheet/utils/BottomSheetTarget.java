/*
 * Marker interface with no members, accepted by BottomSheetDispatcher.dispatch.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.nfcBottomSheet.utils;

public interface BottomSheetTarget {
}
