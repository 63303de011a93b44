package com.quanerex.android.nfcpayments.core.configuration.userflavor.repository;

import com.quanerex.android.nfcpayments.core.configuration.userflavor.FlavorConfigurationData;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Saves and loads the user flavor configuration.
 */
public interface UserFlavorRepository {

  /** Suspending save of the user's flavor configuration. */
  Object saveFlavorConfiguration(FlavorConfigurationData data, Continuation<? super Unit> continuation);

  /** The stored flavor configuration, or the default one. */
  FlavorConfigurationData loadFlavorConfiguration();
}
