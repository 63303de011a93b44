package com.quanerex.android.static_resources;

import com.quanerex.android.local.storage.catalog.PropertyId;
import com.quanerex.android.local.storage.catalog.TeamId;

/**
 * Static Resources Local Storage keys
 */
public abstract class StaticResourcesKeys {

  /**
   * Projects property ID
   */
  public static final PropertyId<String> resourceProjectsProperty = new PropertyId<>("RESOURCE_PROJECTS");
  /**
   * Storage team ID
   */
  public static final TeamId teamId = new TeamId("com.mercadopago.android.static_resources");
}
