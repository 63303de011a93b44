/*
 * Serializable, immutable description of one pending-notice button: its label and an optional
 * action to run when tapped.
 */
package com.quanerex.android.mp3.sdui.components.pending

import androidx.compose.runtime.Immutable
import com.quanerex.android.mp3.sdui.core.FujiSDUIActionModel
import kotlinx.serialization.Serializable

@Immutable
@Serializable
data class PendingButton(
    val text: String,
    val onTap: FujiSDUIActionModel? = null
)
