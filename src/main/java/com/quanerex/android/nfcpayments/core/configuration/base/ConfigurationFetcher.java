package com.quanerex.android.nfcpayments.core.configuration.base;

import kotlin.coroutines.Continuation;

/**
 * Contract for a class that fetches the data of a configuration.
 */
public interface ConfigurationFetcher {

  /**
   * Suspending fetch of the data for the given configuration.
   */
  Object fetchConfiguration(Configuration configuration, Continuation<? super Boolean> continuation);
}
