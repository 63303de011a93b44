/*
 * Supplies a storage catalog entry that holds exactly one definition. The entry is keyed by the
 * shared property id and owned by the team id from LocalStorageKeys. getDefinitions builds a new
 * single-entry map on each call.
 */
package com.quanerex.android.transfer_components.suggestion.geoloc.data.local;

import com.quanerex.android.local.storage.catalog.DefaultDataDefinition;
import com.quanerex.android.local.storage.catalog.PropertyId;
import com.quanerex.android.local.storage.catalog.Scope;
import com.quanerex.android.local.storage.catalog.SecurityType;
import com.quanerex.android.local.storage.catalog.CatalogItem;
import com.quanerex.android.local.storage.catalog.TeamId;
import com.quanerex.android.local.storage.catalog.Ttl;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class LocalStorageDefinitions implements CatalogItem {
    public final TeamId teamId = LocalStorageKeys.teamId;

    @Override
    public final Map getDefinitions() {
        PropertyId propertyId = LocalStorageKeys.propertyId;
        // The four Ttl flags are passed by position, and only the second is true.
        Ttl ttl = new Ttl(false, true, false, false);
        Scope scope = Scope.APP;
        SecurityType securityType = SecurityType.Standard.INSTANCE;
        TeamId teamId = this.teamId;
        // The definition repeats the property id it is keyed by and adds a description, the number
        // 1000, the Ttl, app scope and standard security.
        return MapsKt.mapOf(TuplesKt.to(propertyId, new DefaultDataDefinition(propertyId, teamId, "Local Storage Location Suggestion Component", 1000, ttl, scope, securityType)));
    }

    @Override
    public final TeamId getTeamId() {
        return this.teamId;
    }
}
