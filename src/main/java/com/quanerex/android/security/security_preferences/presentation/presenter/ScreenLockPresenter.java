/*
 * Declares the screen-lock presenter type, which has no methods.
 */
package com.quanerex.android.security.security_preferences.presentation.presenter;

public interface ScreenLockPresenter {
}
