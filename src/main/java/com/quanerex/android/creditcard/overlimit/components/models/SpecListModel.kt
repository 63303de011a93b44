/*
 * Serializable brick data whose items become the rows of the spec list.
 */
package com.quanerex.android.creditcard.overlimit.components.models

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class SpecListModel(
    val items: List<String>
): Serializable
