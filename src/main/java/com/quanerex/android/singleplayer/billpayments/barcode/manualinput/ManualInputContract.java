package com.quanerex.android.singleplayer.billpayments.barcode.manualinput;

/**
 * Manual input contract definition
 */
public interface ManualInputContract {
}
