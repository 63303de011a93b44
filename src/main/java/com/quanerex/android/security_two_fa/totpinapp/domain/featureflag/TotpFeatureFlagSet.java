/*
 * Empty interface with no members, so it declares no flags.
 */
package com.quanerex.android.security_two_fa.totpinapp.domain.featureflag;

public interface TotpFeatureFlagSet {
}
