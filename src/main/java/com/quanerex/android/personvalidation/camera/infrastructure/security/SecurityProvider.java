/*
 * Holds one AttestationAnalytics instance, created with the provider, in crypto.
 */
package com.quanerex.android.personvalidation.camera.infrastructure.security;

public final class SecurityProvider {

    public final AttestationAnalytics crypto = new AttestationAnalytics();

}
