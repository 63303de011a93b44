/*
 * Interface that declares no methods, leaving implementers nothing to provide.
 */
package com.quanerex.android.nfcpayments.core.configuration.semaphoreconfig.repository;

public interface SemaphoreConfigRepository {

}
