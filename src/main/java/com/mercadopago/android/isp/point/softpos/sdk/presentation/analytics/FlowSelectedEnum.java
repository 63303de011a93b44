/*
 * Maps each of three flow constants to a fixed short string code that getValue returns.
 */
package com.mercadopago.android.isp.point.softpos.sdk.presentation.analytics;

public enum FlowSelectedEnum {

    APP("app"),
    MY_PIN_PAD("mpp"),
    MP("mp");

    private final String value;

    FlowSelectedEnum(final String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
