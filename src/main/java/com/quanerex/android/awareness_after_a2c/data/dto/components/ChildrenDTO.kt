/*
 * Base of the component tree, where each node has an id and children; the annotations name id as
 * the subtype key, mapping "cart-awareness" to AwarenessChildrenDTO and defaulting to
 * UnknownChildrenDTO.
 */
package com.quanerex.android.awareness_after_a2c.data.dto.components

import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.JsonSubTypes
import com.quanerex.android.commons.serialization.annotations.JsonTypeInfo
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@JsonTypeInfo(defaultImpl = UnknownChildrenDTO::class, property = "id")
@JsonSubTypes(
    JsonSubTypes.Type(value = AwarenessChildrenDTO::class, name = "cart-awareness")
)
abstract class ChildrenDTO(
    @Transient open val id: String,
    @Transient open val children: List<ChildrenDTO>
) : Parcelable
