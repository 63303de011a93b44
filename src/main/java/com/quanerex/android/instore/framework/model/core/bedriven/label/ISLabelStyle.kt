/*
 * Size, color and weight are nullable strings without defaults, so every constructor call must
 * pass all three.
 */
package com.quanerex.android.instore.framework.model.core.bedriven.label

import com.quanerex.android.commons.serialization.annotations.Model

import java.io.Serializable

@Model
data class ISLabelStyle(
    val size: String?,
    val color: String?,
    val weight: String?,
) : Serializable
