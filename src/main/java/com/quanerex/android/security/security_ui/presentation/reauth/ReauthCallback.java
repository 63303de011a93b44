/*
 * Empty interface; ReauthDependencies keeps an instance of it as its callback.
 */
package com.quanerex.android.security.security_ui.presentation.reauth;

public interface ReauthCallback {
}
