/*
 * Declares an empty interface with no methods for implementers to provide.
 */
package com.quanerex.android.nfcpayments.core.initialization.mg.signatureverifier;

public interface SignatureVerifier {}
