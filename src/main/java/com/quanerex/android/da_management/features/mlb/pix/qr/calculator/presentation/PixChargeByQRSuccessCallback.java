/*
 * Single-method callback that hands one String to its implementer.
 */
package com.quanerex.android.da_management.features.mlb.pix.qr.calculator.presentation;

public interface PixChargeByQRSuccessCallback {
    void success(String str);
}
