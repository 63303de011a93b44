/*
 * Holds the BottomSheetActions view it is given and adds no behaviour of its own.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.scanner.unified.bottomsheet

class BottomActionPresenter(
    val view: BottomSheetActions,
)
