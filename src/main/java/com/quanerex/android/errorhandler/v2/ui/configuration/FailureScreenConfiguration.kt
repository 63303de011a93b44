/*
 * Gathers in one immutable value everything needed to lay out a failure screen. That covers the
 * body, background, header view and its bias and margin, and the close control. It also covers the
 * feedback button and text, the button group, actions, status bar color, screen type and bottom
 * padding. As a data class it compares by value and can be varied with copy.
 */
package com.quanerex.android.errorhandler.v2.ui.configuration

import android.view.View
import androidx.annotation.ColorInt
import com.quanerex.android.andesui.feedback.screen.actions.AndesFeedbackScreenActions
import com.quanerex.android.errorhandler.v2.ui.type.FailureScreenType
import com.quanerex.android.errorhandler.v2.ui.type.FailureScreenTypeInterface
import com.quanerex.android.errorhandler.v2.ui.view.FailureScreenHeader
import com.quanerex.android.errorhandler.v2.ui.view.FailureScreenText

internal data class FailureScreenConfiguration(
    val body: FailureScreenBody,
    val background: Int,
    val headerVerticalBias: Float,
    val close: FailureCloseConfiguration,
    val feedbackButton: FeedbackButton2,
    val feedbackText: FailureScreenText,
    val typeInterface: FailureScreenTypeInterface,
    val headerView: View,
    val headerTopMargin: Int,
    @ColorInt
    val statusBarColor: Int?,
    val actions: AndesFeedbackScreenActions?,
    val type: FailureScreenType,
    val header: FailureScreenHeader,
    val buttonGroup: ButtonGroup,
    val containerPaddingBottom: Int
)
