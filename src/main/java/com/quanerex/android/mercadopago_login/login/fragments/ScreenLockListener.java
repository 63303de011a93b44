/*
 * Has no members, so it serves purely as a type.
 */
package com.quanerex.android.mercadopago_login.login.fragments;

public interface ScreenLockListener {
}
