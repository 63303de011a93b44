/*
 * Declares a memberless interface, so implementers need provide nothing.
 */
package com.quanerex.android.authpasskeys.passkeys.presentation.domain.featureflag;

public interface PasskeyEnrollFeatureFlag {
}
