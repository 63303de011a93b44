/*
 * Declares an empty public interface with no methods, fields or supertypes.
 */
package com.quanerex.android.nfcpayments.core.newpayment.translator.session;

public interface SessionCallback {
}
