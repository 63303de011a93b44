package com.quanerex.android.security_two_fa.totpinapp.qrerrorcompose.domain.featureflag;

/**
 * Declares no members, so any class can implement it without adding methods.
 */
public interface FeatureFlagGate {
}
