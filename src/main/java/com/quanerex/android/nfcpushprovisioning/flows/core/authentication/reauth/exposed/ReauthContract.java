/*
 * Declares an empty interface in the exposed reauthentication package, with no members to
 * implement.
 */
package com.quanerex.android.nfcpushprovisioning.flows.core.authentication.reauth.exposed;

public interface ReauthContract {
}
