/*
 * Pairs a key label with a value label; Java serialization works because ISLabel also implements
 * Serializable.
 */
package com.quanerex.android.instore.framework.model.core.bedriven.detail

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.instore.framework.model.core.bedriven.label.ISLabel

import java.io.Serializable

@Model
data class ISDetail(
    val key: ISLabel,
    val value: ISLabel,
) : Serializable
