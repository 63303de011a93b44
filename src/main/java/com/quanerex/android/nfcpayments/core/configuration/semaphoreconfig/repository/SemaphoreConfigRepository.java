package com.quanerex.android.nfcpayments.core.configuration.semaphoreconfig.repository;

import com.quanerex.android.nfcpayments.core.configuration.semaphoreconfig.model.SemaphoreConfigurationData;

/**
 * Reads and writes the stored semaphore configuration.
 */
public interface SemaphoreConfigRepository {

  /** The stored semaphore configuration, or null when none is stored or it can't be read. */
  SemaphoreConfigurationData getSemaphoreConfigurationData();

  /** Replaces the stored semaphore configuration; true once written. */
  boolean putSemaphoreConfigurationData(SemaphoreConfigurationData semaphoreConfigurationData);
}
