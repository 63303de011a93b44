package com.quanerex.android.nfcpayments.core.configurer;

import java.util.LinkedHashMap;

/**
 * Holds the registry map of the NFC payments configurer.
 */
public final class ConfigurerRegistry {
  public static final ConfigurerRegistry instance = new ConfigurerRegistry();

  /**
   * Insertion-ordered; writes here show through publicRegistry, which is this same map.
   */
  public static final LinkedHashMap registry = new LinkedHashMap<>();

  /** Same map instance as {@link #registry}. */
  public static final LinkedHashMap publicRegistry = ConfigurerRegistry.registry;

  private ConfigurerRegistry() {
  }
}
