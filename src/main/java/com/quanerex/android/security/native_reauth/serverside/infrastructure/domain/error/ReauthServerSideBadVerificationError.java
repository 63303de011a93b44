/*
 * Defines the server-side reauthentication error for a bad verification object, always built with
 * code -31, that message and false.
 */
package com.quanerex.android.security.native_reauth.serverside.infrastructure.domain.error;

public final class ReauthServerSideBadVerificationError extends ServerSideError {

    private static final long serialVersionUID = 1000L;

    public static final BadVerificationErrorCompanion Companion = new BadVerificationErrorCompanion(null);

    public ReauthServerSideBadVerificationError() {
        super(-31, "Bad verification object.", false);
    }
}
