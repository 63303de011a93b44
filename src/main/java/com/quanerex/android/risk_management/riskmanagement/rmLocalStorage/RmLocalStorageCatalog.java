/*
 * Declares one local storage entry and its owning team for the storage catalog interface.
 * getDefinitions builds a fresh map on every call with a single entry keyed by
 * pendingAnomaliesKey, and getTeamId returns the same TeamId used inside that entry, so both views
 * of the owner stay in step.
 */
package com.quanerex.android.risk_management.riskmanagement.rmLocalStorage;

import com.quanerex.android.local.storage.catalog.DefaultDataDefinition;
import com.quanerex.android.local.storage.catalog.LocalStorageCatalog;
import com.quanerex.android.local.storage.catalog.PropertyId;
import com.quanerex.android.local.storage.catalog.Scope;
import com.quanerex.android.local.storage.catalog.SecurityType;
import com.quanerex.android.local.storage.catalog.TeamId;
import com.quanerex.android.local.storage.catalog.Ttl;

import java.util.HashMap;
import java.util.Map;

public final class RmLocalStorageCatalog implements LocalStorageCatalog {

    public final PropertyId pendingAnomaliesKey = new PropertyId("pending_anomalies");
    public final TeamId teamId = new TeamId("MobileSecuritySession");

    /**
     * Gets the definitions.
     *
     * @return the definitions
     */
    @Override
    public Map getDefinitions() {
        // A new map per call means callers can change the returned map without affecting later
        // calls.
        Map map = new HashMap();
        map.put(pendingAnomaliesKey, new DefaultDataDefinition(
                        pendingAnomaliesKey,
                        teamId,
                        "Pending anomalies backup",
                        1000,
                        new Ttl(),
                        Scope.APP,
                        SecurityType.Standard.INSTANCE)
        );
        return map;
    }

    /**
     * Gets the team id.
     *
     * @return the team id
     */
    @Override
    public TeamId getTeamId() {
        return teamId;
    }
}
