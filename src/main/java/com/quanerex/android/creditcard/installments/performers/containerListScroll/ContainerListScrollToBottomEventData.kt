/*
 * Serializable event payload naming the brick to scroll, by view tag, and the animation duration
 * in milliseconds.
 */
package com.quanerex.android.creditcard.installments.performers.containerListScroll

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class ContainerListScrollToBottomEventData (
    val brickId: String,
    val duration: Int
) : Serializable
