/*
 * Declares no methods, so any class can implement it freely.
 */
package com.quanerex.android.nfcpayments.core.configuration.ttlconfig.repository;

public interface TtlConfigRepository {

}
