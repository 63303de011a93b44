/*
 * Holds one description entry (type, content, color, an optional compressible flag and an optional
 * style) and hands each value back unchanged through the DescriptionItemsInterface getters. Null
 * compressible or style values pass straight through to callers.
 */
package com.quanerex.android.discovery.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.instore_ui_components.core.pickup.model.DescriptionItemsInterface
import com.quanerex.android.instore_ui_components.core.pickup.model.DescriptionItemsStyle

@Model
data class DescriptionItems(
    private val type: String,
    private val content: String,
    private val color: String,
    private val compressible: Boolean?,
    private val style: DescriptionItemsStyle?
) : DescriptionItemsInterface {

    override fun getColor(): String = color

    override fun getCompressible(): Boolean? = compressible

    override fun getContent(): String = content

    override fun getStyle(): DescriptionItemsStyle? = style

    override fun getType(): String = type
}
