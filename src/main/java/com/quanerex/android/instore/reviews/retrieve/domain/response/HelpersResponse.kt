/*
 * Describes a helper by its title, icon, state and display strings, all nullable, and is
 * Java-serializable.
 */
package com.quanerex.android.instore.reviews.retrieve.domain.response

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class HelpersResponse(
    val title: String?,
    val icon: String?,
    val state: String?,
    val display: String?
): Serializable
