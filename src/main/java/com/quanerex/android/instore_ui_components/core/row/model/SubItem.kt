/*
 * Describes one piece of row content: a required type and content string, plus optional colors, a
 * nested Style and a compressible flag, each read through a plain getter.
 */
package com.quanerex.android.instore_ui_components.core.row.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class SubItem(
    private val type: String,
    private val content: String,
    private val color: String?,
    private val style: Style?,
    private val background: String?,
    private val compressible: Boolean?
) {
    fun getBackground(): String? = background

    fun getColor(): String? = color

    fun getCompressible(): Boolean? = compressible

    fun getContent(): String = content

    fun getStyle(): Style? = style

    fun getType(): String = type

}
