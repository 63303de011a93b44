package com.quanerex.android.on.demand.resources.internal.entity

import com.quanerex.android.on.demand.resources.core.model.Resource
import com.quanerex.android.on.demand.resources.core.model.Type

/**
 * An on-demand resource of type FONT. Its compound name, the type and the name, is the key it is
 * cached under.
 */
class FontResource : Resource() {

    /** Query parameters the backend sent with the resource; none when it sent none. */
    private val parameters: Map<String, String>? = null

    override fun getCompoundName(): String = "${Type.FONT.name.lowercase()}_$name"

    override fun getParameters(): Map<*, *> = parameters ?: emptyMap<String, String>()

    override fun getType(): Type = Type.FONT
}
