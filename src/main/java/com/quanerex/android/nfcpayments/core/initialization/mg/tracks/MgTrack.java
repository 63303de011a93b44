/*
 * Declares an interface with an empty body, requiring no methods from implementers.
 */
package com.quanerex.android.nfcpayments.core.initialization.mg.tracks;

public interface MgTrack {
}
