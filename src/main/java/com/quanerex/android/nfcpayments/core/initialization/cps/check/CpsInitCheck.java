/*
 * Declares a CPS init check interface with no members to implement.
 */
package com.quanerex.android.nfcpayments.core.initialization.cps.check;

public interface CpsInitCheck {
}
