package com.quanerex.android.security.native_reauth.domain.port;

/**
 * Declares no members, so implementing it adds no obligations.
 */
public interface ReauthPort {
}
