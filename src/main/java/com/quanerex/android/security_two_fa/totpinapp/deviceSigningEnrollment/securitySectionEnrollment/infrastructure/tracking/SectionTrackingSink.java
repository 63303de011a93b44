/*
 * Declares an empty interface with no members, so implementing it requires no methods.
 */
package com.quanerex.android.security_two_fa.totpinapp.deviceSigningEnrollment.securitySectionEnrollment.infrastructure.tracking;

public interface SectionTrackingSink {}
