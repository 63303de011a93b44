/*
 * Declares two app-scoped, secure storage entries for the sessions_authorization team: one holds
 * the scoped session config as a String, the other as a ScopedSessionConfigModel. Both share the
 * file's description, version and a default Ttl.
 */
package com.quanerex.android.sessionscope.authorization.scopeconfig.infrastructure.source

import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.local.storage.catalog.Scope
import com.quanerex.android.local.storage.catalog.SecurityType
import com.quanerex.android.local.storage.catalog.TeamId
import com.quanerex.android.local.storage.catalog.Ttl
import com.quanerex.android.local.storage.catalog.DefaultDataDefinition
import com.quanerex.android.local.storage.catalog.CatalogItem
import com.quanerex.android.sessionscope.authorization.scopeconfig.infrastructure.domain.ScopedSessionConfigModel

class ScopedSessionCatalog : CatalogItem {
    companion object {
        val TEAM_ID = TeamId("sessions_authorization")

        val CONFIG_PROPERTY = PropertyId<String>("scoped_session_config")
        val CONFIG_MODEL_PROPERTY = PropertyId<ScopedSessionConfigModel>("scoped_session_config_model")
    }

    /**
     * Built once per catalog instance, so every read of definitions returns these same definition
     * objects.
     */
    private val configDefinition = DefaultDataDefinition(
        CONFIG_PROPERTY,
        TEAM_ID,
        DESCRIPTION,
        VERSION,
        Ttl(),
        Scope.APP,
        SecurityType.Secure
    )

    private val configModelDefinition = DefaultDataDefinition(
        CONFIG_MODEL_PROPERTY,
        TEAM_ID,
        DESCRIPTION,
        VERSION,
        Ttl(),
        Scope.APP,
        SecurityType.Secure
    )

    override val teamId get() = TEAM_ID

    /**
     * A getter, so each access builds a new map, keyed by the companion property ids.
     */
    override val definitions: Map<PropertyId<*>, DefaultDataDefinition> get() = 
        mapOf(
            CONFIG_PROPERTY to configDefinition,
            CONFIG_MODEL_PROPERTY to configModelDefinition
        )
}

private const val DESCRIPTION = "Scope Session Config containing info about flows that are affected by regulations"
/**
 * Used by both definitions, so changing it changes the version of both entries at once.
 */
private const val VERSION = 1000
