package com.quanerex.android.nfcpushprovisioning.flows.core.authentication.reauth.tracker;

/**
 * Reauth tracking interface
 */
public interface ReauthTracker {
}
