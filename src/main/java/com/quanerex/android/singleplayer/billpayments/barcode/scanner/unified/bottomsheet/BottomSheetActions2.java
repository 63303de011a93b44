/*
 * Marker interface with no members; implementers gain no methods from it.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.scanner.unified.bottomsheet;

public interface BottomSheetActions2 {}
