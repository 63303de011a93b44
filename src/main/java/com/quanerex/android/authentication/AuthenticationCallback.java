/*
 * Callback with three outcomes: a Session, an AuthenticationError, or a fingerprint plus
 * installation id.
 */
package com.quanerex.android.authentication;

public interface AuthenticationCallback {

    void authenticationByTransaction(String fingerPrint, String installationId);

    void failure(AuthenticationError error);

    void success(Session session);
}
