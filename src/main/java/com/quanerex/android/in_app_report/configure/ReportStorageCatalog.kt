/*
 * Declares the local storage catalog for this feature under the team id "in.app.report.team". Its
 * definitions map holds an entry only for the crash trace property. The other property ids in the
 * companion are declared here with no definition.
 */
package com.quanerex.android.in_app_report.configure

import com.quanerex.android.local.storage.catalog.CatalogItem
import com.quanerex.android.local.storage.catalog.DataDefinition
import com.quanerex.android.local.storage.catalog.DefaultDataDefinition
import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.local.storage.catalog.Scope
import com.quanerex.android.local.storage.catalog.SecurityType
import com.quanerex.android.local.storage.catalog.TeamId
import com.quanerex.android.local.storage.catalog.Ttl

internal class ReportStorageCatalog : CatalogItem {

    //To save the last crash trace
    override val definitions: Map<PropertyId<*>, DataDefinition<*>> get() {
        return mapOf(
            traceProperty to DefaultDataDefinition(
                traceProperty, teamId, "Trace of UnHandled Exception",
                1_000, Ttl(), Scope.APP, SecurityType.Unsecured
            )
        )
    }

    /**
     * Delegates to the companion, so instances and static users share one TeamId.
     */
    override val teamId: TeamId get() = ReportStorageCatalog.teamId

    companion object {
        /**
         * These string ids are the keys that the storage layer uses to find each value.
         */
        internal val traceProperty = PropertyId<String>("in_app_report_trace_property_id")
        internal val furyAppNameProperty = PropertyId<String>("in_app_report_furyappname_property_id")
        internal val sessionIdProperty = PropertyId<String>("in_app_report_sessionid_property_id")
        internal val isErrorProperty = PropertyId<String>("in_app_report_iserror_property_id")
        internal val teamId = TeamId("in.app.report.team")
    }
}
