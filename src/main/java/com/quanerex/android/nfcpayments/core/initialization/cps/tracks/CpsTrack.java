/*
 * Declares an empty interface, usable only as a type for implementers and references.
 */
package com.quanerex.android.nfcpayments.core.initialization.cps.tracks;

public interface CpsTrack {}
