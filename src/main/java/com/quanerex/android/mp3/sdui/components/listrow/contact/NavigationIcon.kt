/*
 * Declares a right-column variant that carries no data; the serial name "navigation_icon" selects
 * it in polymorphic decoding.
 */
package com.quanerex.android.mp3.sdui.components.listrow.contact

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("navigation_icon")
data object NavigationIcon : ListRowContactRightColumn
