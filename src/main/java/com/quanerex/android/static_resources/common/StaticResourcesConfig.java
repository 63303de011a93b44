package com.quanerex.android.static_resources.common;

import com.quanerex.android.static_resources.network.SiteUrls;

/**
 * App configurations
 */
public final class StaticResourcesConfig {

  /**
   * Static Resources Config object
   */
  public static final StaticResourcesConfig INSTANCE = new StaticResourcesConfig();
  /**
   * API Endpoints (envs: default, beta)
   */
  public static final SiteUrls endpoints = new SiteUrls(
      "https://api.payments.example/static-resources/",
      "https://api.payments.example/beta/static-resources/"
  );

  /**
   * The private constructor leaves INSTANCE as the only instance. endpoints is static and needs
   * none.
   */
  private StaticResourcesConfig(){

  }
}
