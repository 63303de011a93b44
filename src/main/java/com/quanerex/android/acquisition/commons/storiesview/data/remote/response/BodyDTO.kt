/*
 * Carries a story body's type, items and optional accessibility labels, and converts them all to a
 * domain Body.
 */
package com.quanerex.android.acquisition.commons.storiesview.data.remote.response

import com.quanerex.android.acquisition.commons.storiesview.domain.model.Body
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class BodyDTO(val type: String, val accessibility: AccessibilityDTO? = null, val data: List<ItemDTO>) :
    Serializable {
    /**
     * Each item is converted in order, and a missing accessibility block gives null.
     */
    fun toDomain() = Body(type, data.map { it.toDomain() }, accessibility?.toDomain())
}
