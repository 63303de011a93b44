/*
 * Declares two app-scoped, securely stored Local Storage properties under one team id: the Date of
 * the last run and a Long number of minutes between runs. The property ids sit in the companion,
 * so they can be reached without an instance. The definitions map pairs each id with its storage
 * definition.
 */
package com.quanerex.android.sessions_fix_binding.fixbinding.infrastructure.teamcatalog

import com.quanerex.android.local.storage.catalog.CatalogItem
import com.quanerex.android.local.storage.catalog.DefaultDataDefinition
import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.local.storage.catalog.Scope
import com.quanerex.android.local.storage.catalog.StorageDefinition
import com.quanerex.android.local.storage.catalog.SecurityType
import com.quanerex.android.local.storage.catalog.TeamId
import com.quanerex.android.local.storage.catalog.Ttl
import java.util.Date

/**
 * Declares the Local Storage properties used by the sessions fix binding team.
 */
class SessionsFixBindingTeamCatalog : CatalogItem {
    companion object {
        val teamId = TeamId("sessions_fix_binding")

        /**
         * The type parameter fixes the value type stored under each key, so Date and Long values
         * stay apart.
         */
        val lastTimeCalledProperty = PropertyId<Date>("sfb_last_time_called")
        val minutesBetweenExecutionsProperty = PropertyId<Long>("sfb_minutes_between_executions")
    }

    /**
     * Arguments in order: property id, owning team, description, 1000, a default Ttl, app scope
     * and secure storage type.
     */
    private val lastTimeCalledDefinition = DefaultDataDefinition(
        lastTimeCalledProperty,
        teamId,
        "Last time the sessions fix binding was executed",
        1000,
        Ttl(),
        Scope.APP,
        SecurityType.Secure
    )

    private val minutesBetweenDefinition = DefaultDataDefinition(
        minutesBetweenExecutionsProperty,
        teamId,
        "Minutes between executions of the sessions fix binding",
        1000,
        Ttl(),
        Scope.APP,
        SecurityType.Secure
    )

    /**
     * Because this is a getter, each read builds a fresh map with both entries.
     */
    override val definitions: Map<PropertyId<*>, StorageDefinition> get() = mapOf(
        lastTimeCalledProperty to lastTimeCalledDefinition,
        minutesBetweenExecutionsProperty to minutesBetweenDefinition
    )

    /**
     * The class name is needed here because inside the class a bare teamId would resolve to this
     * member and read itself.
     */
    override val teamId: TeamId get() = SessionsFixBindingTeamCatalog.teamId
}
