/*
 * Contract for an error screen that exposes its action through getAction.
 */
package com.mercadopago.android.isp.point.softpos.sdk.commons.core.error.screen;

public interface ErrorScreen2 {
    ErrorScreenAction getAction();
}
