/*
 * Holds the header, the ordered body components and the optional close action that
 * FeedbackScreenBuilder turns into a screen.
 */
package com.quanerex.android.da_management.commons.ui.congrats

import com.quanerex.android.da_management.commons.entities.ui.DaComponentUiModel

data class FeedbackScreenData(
    val headScreen: FeedbackScreenDataHeaderScreen,
    val body: List<DaComponentUiModel>,
    val close: FeedbackScreenAction?
)
