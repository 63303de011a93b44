/*
 * Holds the footer of an intermediate screen: optional primary and secondary buttons and an
 * optional dynamic button, each null when absent.
 */
package com.quanerex.android.gamification.gamification.flows.intermediate.dto

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.gamification.gamification.flows.commonviews.ButtonModel
import com.quanerex.android.gamification.gamification.flows.commonviews.dynamicbutton.DynamicButton

@Model
data class IntermediateFooterModel(
    val primaryButton: ButtonModel?,
    val secondaryButton: ButtonModel?,
    val dynamicButton: DynamicButton?
)
