/*
 * Declares an interface without members, so it can serve as a type only.
 */
package com.quanerex.android.nfcpayments.core.initialization.mg.signatureverifier.track;

public interface SignatureVerifierTrack {}
