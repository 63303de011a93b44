/*
 * Registers one local-storage entry for static resource projects under the static resources team
 * id. getDefinitions maps the projects property id to its definition. getTeamId returns the same
 * team id that the definition carries.
 */
package com.quanerex.android.static_resources;

import com.quanerex.android.local.storage.catalog.CatalogItem;
import com.quanerex.android.local.storage.catalog.DataDefinition;
import com.quanerex.android.local.storage.catalog.Scope;
import com.quanerex.android.local.storage.catalog.SecurityType;
import com.quanerex.android.local.storage.catalog.StorageType;
import com.quanerex.android.local.storage.catalog.TeamId;
import com.quanerex.android.local.storage.catalog.Ttl;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

/**
 * Catalog of Static Resources
 */
public final class StaticResourcesCatalog implements CatalogItem {

  public final TeamId teamId = StaticResourcesKeys.teamId;

  /**
   * Stored in the key-value store at app scope with the unsecured security type. It is keyed by
   * the same property id that getDefinitions uses.
   */
  public final DataDefinition<?> resourceProjectsDefinition = new DataDefinition<>(
      StaticResourcesKeys.resourceProjectsProperty,
      this.teamId,
      "Static resources saved in local storage",
      StorageType.KVS,
      4000,
      new Ttl(
          false,
          true,
          false,
          false),
      Scope.APP,
      SecurityType.Unsecured.INSTANCE
  );

  @Override
  public Map getDefinitions() {
    // Returns a single-entry map from the projects property id to its definition.
    return MapsKt.mapOf(
        TuplesKt.to(
            StaticResourcesKeys.resourceProjectsProperty,
            this.resourceProjectsDefinition
        )
    );
  }

  @Override
  public TeamId getTeamId() {
    return this.teamId;
  }
}
