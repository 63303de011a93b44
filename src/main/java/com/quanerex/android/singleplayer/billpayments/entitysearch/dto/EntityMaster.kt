/*
 * Open base holding the entity fields that Entities overrides, typed as AdapterModel and
 * Java-serializable.
 */
package com.quanerex.android.singleplayer.billpayments.entitysearch.dto

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.singleplayer.billpayments.common.dto.Image
import com.quanerex.android.singleplayer.billpayments.home.dto.AdapterModel

/**
 * This is not a data class, so equals is identity-based unless a subclass such as Entities
 * generates its own.
 */
@Model
open class EntityMaster(
        open val id: String,
        open val label: String,
        open val image: Image?,
        open val searchType: String?,
        open val description: String?,
        open var trackId: String?,
        open val order: Int? = null
) : AdapterModel, java.io.Serializable {

    companion object {
        private const val serialVersionUID: Long = 87666603790350323L
    }
}
