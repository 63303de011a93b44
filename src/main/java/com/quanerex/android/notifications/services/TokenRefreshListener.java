/*
 * Splits token handling into two steps: onTokenRequired asks for a token, and onTokenReceived uses
 * it.
 */
package com.quanerex.android.notifications.services;

public abstract class TokenRefreshListener {
    public abstract void onTokenRequired();
    public abstract void onTokenReceived(final String token);
}
