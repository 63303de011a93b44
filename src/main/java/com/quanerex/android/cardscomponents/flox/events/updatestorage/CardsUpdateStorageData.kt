package com.quanerex.android.cardscomponents.flox.events.updatestorage

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

import java.io.Serializable

/**
 * Receives the needed data to delegate a storage merge operation into [Flox]'s storage.
 *
 * @param storageData a String - Object map to be merged into [Flox]'s storage
 * @param moduleName the name of the module
 */
@Model
data class CardsUpdateStorageData(
    @SerializedName("storage_data")
    val storageData: Map<String, Any>,
    @SerializedName("module_name")
    val moduleName: String
) : Serializable {

    companion object {
        /**
         * Event type name for this payload, in the same snake_case style as its JSON keys.
         */
        const val TYPE = "cards_update_storage"
    }
}
