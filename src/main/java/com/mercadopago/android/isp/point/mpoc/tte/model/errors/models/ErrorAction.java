/*
 * Empty type shared by RetryAction and DismissAction; declares no methods.
 */
package com.mercadopago.android.isp.point.mpoc.tte.model.errors.models;

public interface ErrorAction {
}
