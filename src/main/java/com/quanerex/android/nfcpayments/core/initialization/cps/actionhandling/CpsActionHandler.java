/*
 * Declares a CPS action handler interface with no members to implement.
 */
package com.quanerex.android.nfcpayments.core.initialization.cps.actionhandling;

public interface CpsActionHandler {
}
