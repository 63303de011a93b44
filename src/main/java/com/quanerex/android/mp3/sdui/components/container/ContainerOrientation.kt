/*
 * Layout directions for a container, decoded from horizontal or vertical in serialized data.
 */
package com.quanerex.android.mp3.sdui.components.container

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ContainerOrientation {
    @SerialName("horizontal")
    HORIZONTAL,
    @SerialName("vertical")
    VERTICAL
}
