/*
 * Concrete data definition for nullable Serializable values, forwarding every field unchanged to
 * DataDefinition, with size, ttl, scope and security passed by name.
 */
package com.quanerex.android.local.storage.catalog

import java.io.Serializable

class DefaultDataDefinition(
    property: PropertyId<*>,
    team: TeamId,
    description: String,
    size: Int,
    ttl: Ttl,
    scope: Scope,
    securityType: SecurityType
) : DataDefinition<Serializable?>(
    property,
    team,
    description,
    size = size,
    ttl = ttl,
    scope = scope,
    securityType = securityType
)
