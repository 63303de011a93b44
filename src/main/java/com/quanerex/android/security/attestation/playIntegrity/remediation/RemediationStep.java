/*
 * Declares an empty marker interface with no methods, usable as a common type.
 */
package com.quanerex.android.security.attestation.playIntegrity.remediation;

public interface RemediationStep {
}
