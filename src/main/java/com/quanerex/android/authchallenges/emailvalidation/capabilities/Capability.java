package com.quanerex.android.authchallenges.emailvalidation.capabilities;

/**
 * Marker for a screen that can receive a result from another screen (the email-validation web view
 * receiving the magic-link code), found through {@link CapabilityRegistry}. It has no members.
 */
public interface Capability {

}
