/*
 * Stateless full-screen empty-state size, serialized under the name "full_screen".
 */
package com.quanerex.android.mp3.sdui.components.emptystate

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("full_screen")
data object FullScreen : EmptyStateSize
