package com.quanerex.android.authchallenges.emailvalidation.capabilities;

/**
 * Marker interface with no members, so implementing it adds no methods.
 */
public interface Capability2 {

}
