/*
 * Declares an empty interface with no methods, constants or nested types to implement.
 */
package com.quanerex.android.nfcpushprovisioning.flows.core;

public interface CoreContract {
}
