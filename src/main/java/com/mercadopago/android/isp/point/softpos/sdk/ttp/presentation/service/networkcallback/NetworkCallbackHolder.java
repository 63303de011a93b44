/*
 * Empty final class: it declares no fields or methods and cannot be subclassed.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.service.networkcallback;

public final class NetworkCallbackHolder {
}
