/*
 * Declares a public interface with no methods, so implementing it requires nothing.
 */
package com.quanerex.android.instore.fastcheckout.repository;

public interface FastCheckoutRepository {
}
