/*
 * Describes one tag entry with its value, order and formatting options. The subTags list holds
 * more ISTag values, so tags can nest to any depth.
 */
package com.quanerex.android.instore.framework.model.qr.emvco

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class ISTag(
    val tag: String?,
    val value: String?,
    val order: Int,
    val parseHex: Boolean,
    val signed: Boolean,
    val dynamicValue: String?,
    val fixedLength: Int?,
    val filler: String?,
    val subTags: List<ISTag>?
) : Serializable
