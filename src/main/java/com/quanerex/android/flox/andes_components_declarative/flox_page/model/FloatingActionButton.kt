/*
 * Serializable model naming the brick shown as a floating action button and a position string for
 * it.
 */
package com.quanerex.android.flox.andes_components_declarative.flox_page.model

import androidx.compose.runtime.Stable
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
@Stable
data class FloatingActionButton(
    val brickId: String? = null,
    val position: String? = null
) : Serializable
