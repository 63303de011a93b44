package com.quanerex.android.authscopedsession.scopedsession.domain;

import com.quanerex.android.authscopedsession.scopedsession.data.model.ScopedSession;
import com.quanerex.android.authscopedsession.scopedsession.domain.exception.InvalidRequiredDataException;
import com.quanerex.android.authscopedsession.scopedsession.domain.exception.InvalidTTLException;

import java.sql.Timestamp;

/**
 * ScopedSession builder.
 */
public final class ScopedSessionBuilder {

    public String token;
    public Long ttl;

    /**
     * Constructs the ScopedSession object.
     * @return ScopedSession instance.
     * @throws InvalidRequiredDataException when the required data is not present.
     * @throws InvalidTTLException when the time to live is invalid.
     */
    public ScopedSession build() throws InvalidRequiredDataException, InvalidTTLException {
        // Nulls are rejected first, so the ttl comparison below never unboxes a null Long.
        if ((token == null) || (ttl == null)) {
            throw new InvalidRequiredDataException();
        } else if (ttl <= 0) {
            throw new InvalidTTLException();
        } else {
            // ttl is in milliseconds: a ttl of 60000 gives an expiresAt 60 seconds after issuedAt.
            // A single clock read keeps the gap exactly ttl.
            final Timestamp issuedAt = new Timestamp(System.currentTimeMillis());
            final Timestamp expiresAt = new Timestamp(issuedAt.getTime() + ttl);
            return new ScopedSession(token, issuedAt, expiresAt);
        }
    }
}
