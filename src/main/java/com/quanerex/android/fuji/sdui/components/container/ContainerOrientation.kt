/*
 * Serializable enum that gives a container one of two orientations, HORIZONTAL or VERTICAL.
 */
package com.quanerex.android.fuji.sdui.components.container

import kotlinx.serialization.Serializable

@Serializable
public enum class ContainerOrientation {
    HORIZONTAL,
    VERTICAL,
}
