package com.quanerex.android.flow_orchestrator.startup.storage

import com.quanerex.android.local.storage.catalog.PropertyId

/**
 * Definition for the storage operations, contains the definition for each of the stored objects
 */
internal enum class StartupStorageDefinition(val property: PropertyId<*>, val description: String) {
    /**
     * StartupStorageCatalog registers every entry here through values(), using each entry's
     * property and description.
     */
    FINAL_DESTINATION(
        PropertyId<HashMap<String, String>>("FINAL_DESTINATION"),
        "Represents the deeplinks that may be executed at the end of the startup"
    )
}
