/*
 * Right-column marker with no fields; without @SerialName it serializes under its fully qualified
 * class name.
 */
package com.quanerex.android.mp3.sdui.components.listrow.simple

import kotlinx.serialization.Serializable

@Serializable
data object NavigationIcon : ListRowRightColumn
