package com.quanerex.android.mpinappupdates.core.domain;

/**
 * Declares no members; any class may implement it without adding methods.
 */
public interface AppUpdateStore {
}
