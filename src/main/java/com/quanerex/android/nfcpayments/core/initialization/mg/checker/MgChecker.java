/*
 * Declares an interface whose body is empty, so it imposes no methods on implementers.
 */
package com.quanerex.android.nfcpayments.core.initialization.mg.checker;

public interface MgChecker {

}
