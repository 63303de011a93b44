/*
 * Carries the view tags of the stacked container and of the buttons container inside it for the
 * summary fade-out event.
 */
package com.quanerex.android.creditcard.installments.performers.animateContainerChilds

import com.quanerex.android.commons.serialization.annotations.Model

import java.io.Serializable

@Model
data class AnimateFadeOutSummaryEventData (
    val containerId: String,
    val buttonContainerId: String
) : Serializable
