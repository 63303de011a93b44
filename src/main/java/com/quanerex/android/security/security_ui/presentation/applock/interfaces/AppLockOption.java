package com.quanerex.android.security.security_ui.presentation.applock.interfaces;

/**
 * Declares no members. Implementations are only passed through AppLockView.showOption.
 */
public interface AppLockOption {
    // Just a marker-like interface
}
