/*
 * Empty interface; it declares no methods, so implementing it requires nothing.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.util.devicevalidator;

public interface DeviceValidator {
}
