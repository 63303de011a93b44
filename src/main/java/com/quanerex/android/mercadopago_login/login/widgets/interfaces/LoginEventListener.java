/*
 * Marker interface with no methods, so implementing it adds no required behavior.
 */
package com.quanerex.android.mercadopago_login.login.widgets.interfaces;

public interface LoginEventListener {
}
