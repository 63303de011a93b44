package com.quanerex.android.mp3.sdui.cross

import androidx.compose.runtime.Immutable
import com.quanerex.android.commons.serialization.annotations.Model
import kotlinx.serialization.Serializable

/**
 * This class is a wrapper for the accessibility properties that are going to be used in the SDUI components
 * @property text The text that is going to be used in the accessibility property like description, label, etc
 *
 */
@Model
@Immutable
@Serializable
data class FujiSDUIAccessibility(
    val text : String,
)
