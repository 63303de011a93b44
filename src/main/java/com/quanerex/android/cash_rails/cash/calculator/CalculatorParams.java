/*
 * Groups four optional string inputs for the calculator (feature, place, flow and QR data), fixed
 * once in the constructor and read through public final fields, with no operation value.
 */
package com.quanerex.android.cash_rails.cash.calculator;

import org.jetbrains.annotations.Nullable;

public final class CalculatorParams {
    public final String featureId;
    public final String placeId;
    public final String flowId;
    public final String qrData;

    public CalculatorParams(
            @Nullable String featureId,
            @Nullable String placeId,
            @Nullable String flowId,
            @Nullable String qrData
    ) {
        this.featureId = featureId;
        this.placeId = placeId;
        this.flowId = flowId;
        this.qrData = qrData;
    }

}
