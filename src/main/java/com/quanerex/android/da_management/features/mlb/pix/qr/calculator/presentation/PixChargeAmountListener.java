/*
 * Turns the text passed to m into the numbers the charge-by-QR view model needs to set the
 * continue button state. It supplies defaults for any missing pieces.
 */
package com.quanerex.android.da_management.features.mlb.pix.qr.calculator.presentation;

import com.quanerex.android.da_management.commons.entities.remote.AmountComponent;
import com.quanerex.android.da_management.features.mlb.pix.qr.calculator.domain.PixChargeByQRViewModel;
import com.quanerex.android.da_management.features.mlb.pix.qr.calculator.model.PixChargeByQrData;

import kotlin.text.StringsKt;

public final class PixChargeAmountListener implements com.quanerex.android.andesui.amountfield.listener.a {
    public final PixChargeByQRActivity activity;
    public final AmountComponent.AmountProperty property;

    public PixChargeAmountListener(PixChargeByQRActivity pixChargeByQRActivity, AmountComponent.AmountProperty amountProperty) {
        this.activity = pixChargeByQRActivity;
        this.property = amountProperty;
    }

    @Override
    public final void m(String str) {
        // A null text is ignored and the view model is not called.
        if (str != null) {
            PixChargeByQRViewModel viewModel = this.activity.getViewModel();
            Double max = this.property.getMax();
            // With no configured maximum, the bound becomes Double.MAX_VALUE.
            double max2 = max != null ? max.doubleValue() : Double.MAX_VALUE;
            Double doubleOrNull = StringsKt.toDoubleOrNull(str);
            // Text that does not parse as a double, such as "abc" or "12,50", counts as 0.0. For
            // example, "12.5" with a max of 100 passes 100.0 and 12.5.
            double doubleValue = doubleOrNull != null ? doubleOrNull.doubleValue() : 0.0d;
            PixChargeByQrData chargeData = this.activity.chargeData;
            // The reason comes from chargeData when it is set, otherwise null is passed.
            viewModel.validateButtonContinueState(max2, doubleValue, chargeData != null ? chargeData.getReason() : null);
        }
    }
}
