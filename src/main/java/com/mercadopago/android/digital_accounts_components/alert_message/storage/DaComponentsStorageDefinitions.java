/*
 * Registers one key-value storage entry for this component team with the local storage catalog.
 * The constructor builds a single DataDefinition under StorageKeys.propertyId and the shared team
 * id. getDefinitions then wraps it in a one-entry map keyed by that same property id, so the
 * catalog sees exactly one property.
 */
package com.mercadopago.android.digital_accounts_components.alert_message.storage;

import com.quanerex.android.local.storage.catalog.DataDefinition;
import com.quanerex.android.local.storage.catalog.Scope;
import com.quanerex.android.local.storage.catalog.SecurityType;
import com.quanerex.android.local.storage.catalog.StorageType;
import com.quanerex.android.local.storage.catalog.TeamId;
import com.quanerex.android.local.storage.catalog.Ttl;
import com.quanerex.android.local.storage.catalog.CatalogItem;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class DaComponentsStorageDefinitions implements CatalogItem {
    /**
     * Field initializers run before the constructor body, so teamId is already set when the
     * definition reads it.
     */
    public final TeamId teamId = StorageKeys.teamId;
    public final DataDefinition definition;

    public DaComponentsStorageDefinitions() {
        this.definition = new DataDefinition(StorageKeys.propertyId, this.teamId, "Money IO Common Components", StorageType.KVS, 4000, new Ttl(false, true, true, false), Scope.APP, SecurityType.Unsecured.INSTANCE);
    }

    @Override // com.quanerex.android.local.storage.catalog.CatalogItem
    public TeamId getTeamId() {
        return this.teamId;
    }

    @Override // com.quanerex.android.local.storage.catalog.CatalogItem
    public Map getDefinitions() {
        // A new single-entry map is built on each call, but the definition inside is the same
        // object every time.
        return MapsKt.mapOf(TuplesKt.to(StorageKeys.propertyId, this.definition));
    }
}
