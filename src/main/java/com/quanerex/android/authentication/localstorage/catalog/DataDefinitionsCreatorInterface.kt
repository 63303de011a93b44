/*
 * Defines how storage definitions are collected: callers add String-typed properties one at a time
 * with a description and security type, then read them all back as a map.
 */
package com.quanerex.android.authentication.localstorage.catalog

import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.local.storage.catalog.SecurityType
import com.quanerex.android.local.storage.catalog.DataDefinition

internal interface DataDefinitionsCreatorInterface {
    fun addDefinition(
        propertyIdName: PropertyId<String>,
        description: String,
        secureType: SecurityType
    )
    fun getDefinitions(): Map<PropertyId<*>, DataDefinition<*>>
}
