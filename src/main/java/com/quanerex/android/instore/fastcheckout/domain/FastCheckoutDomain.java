/*
 * Declares a public interface with no methods, so any class can implement it trivially.
 */
package com.quanerex.android.instore.fastcheckout.domain;

public interface FastCheckoutDomain {
}
