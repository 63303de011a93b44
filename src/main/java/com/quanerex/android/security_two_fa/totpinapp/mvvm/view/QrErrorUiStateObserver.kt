/*
 * Renders QrErrorActivity from its UI state. An ErrorContent state builds a feedback screen and
 * adds it to the activity container. That screen holds a primary button, an optional transparent
 * secondary button, and a header with a title, an optional description and an icon; both buttons
 * are wired to QrErrorClickListener and stacked vertically. An UnFlaggedUIState hands off to the
 * view model's own view setup and tracking. Every other state finishes the activity.
 */
package com.quanerex.android.security_two_fa.totpinapp.mvvm.view

import androidx.lifecycle.Observer
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.buttongroup.AndesButtonGroup
import com.quanerex.android.andesui.buttongroup.distribution.AndesButtonGroupDistribution
import com.quanerex.android.andesui.feedback.screen.actions.AndesFeedbackScreenActions
import com.quanerex.android.andesui.feedback.screen.color.AndesFeedbackScreenColor
import com.quanerex.android.andesui.feedback.screen.header.AndesFeedbackScreenHeader
import com.quanerex.android.andesui.feedback.screen.header.AndesFeedbackScreenText
import com.quanerex.android.andesui.feedback.screen.header.AndesFeedbackScreenTextDescription
import com.quanerex.android.andesui.feedback.screen.type.AndesFeedbackScreenType
import com.quanerex.android.security_two_fa.totpinapp.core.FeedBackScreenFactory
import com.quanerex.android.security_two_fa.totpinapp.mvvm.view.uistate.QrErrorUIState

class QrErrorUiStateObserver(private val activity: QrErrorActivity) : Observer<QrErrorUIState> {
    override fun onChanged(uiState: QrErrorUIState) {
        if (uiState is QrErrorUIState.ErrorContent) {
            val primaryButton = AndesButton(
                context = activity,
                labelText = uiState.primaryButtonText
            ).apply {
                // Click id 0 makes the listener run the primary-button branch.
                setOnClickListener(QrErrorClickListener(activity, 0))
            }

            // The secondary button exists only when its text is non-blank. Otherwise it is null,
            // and the group ends up with one button.
            val secondaryButton = if (!uiState.secondaryButtonText.isNullOrBlank()) {
                AndesButton(
                    context = activity,
                    hierarchy = AndesButtonHierarchy.TRANSPARENT,
                    labelText = uiState.secondaryButtonText
                ).apply {
                    setOnClickListener(QrErrorClickListener(activity, 1))
                }
            } else { null }

            // The activity's button field is overwritten on every ErrorContent, with null when
            // there is no secondary button.
            activity.button = secondaryButton

            val buttons = listOfNotNull(primaryButton, secondaryButton)

            // The factory receives the state, description, icon, ERROR status, the container from
            // the view binding and the activity. The fields read below come from this factory.
            val feedbackScreenBuilder = FeedBackScreenFactory(
                uiState.state,
                uiState.description,
                uiState.iconRes,
                FeedBackScreenFactory.StatusFeedback.ERROR,
                activity.viewBinding.value.activityContainer,
                activity
            )

            // A null or blank description leaves the header with the title alone.
            val screenDescription = if (!feedbackScreenBuilder.description.isNullOrBlank()) {
                AndesFeedbackScreenTextDescription(feedbackScreenBuilder.description!!)
            } else { null }

            val feedbackScreenActions = AndesFeedbackScreenActions(
                AndesButtonGroup(
                    context = feedbackScreenBuilder.context,
                    buttons = buttons,
                    distribution = AndesButtonGroupDistribution.VERTICAL
                ),
                null
            )

            // The !! throws NullPointerException if the factory has no title.
            val body = AndesFeedbackScreenText(
                feedbackScreenBuilder.title!!,
                screenDescription
            )

            // The !! throws if getDrawable returns null for the icon resource.
            val header = AndesFeedbackScreenHeader(
                body,
                com.quanerex.android.andesui.feedback.screen.header.a.a_2(
                    feedbackScreenBuilder.context.getDrawable(feedbackScreenBuilder.icon)!!,
                    com.quanerex.android.andesui.feedback.screen.header.b.c.c
                )
            )
            // Only the ERROR status adds a view; any other status would leave the container
            // unchanged.
            when (feedbackScreenBuilder.status) {
                FeedBackScreenFactory.StatusFeedback.ERROR -> {
                    // Each ErrorContent emission adds one more view to the container, and nothing
                    // here removes an earlier one.
                    feedbackScreenBuilder.container.addView(
                        com.quanerex.android.andesui.feedback.screen.c(
                            feedbackScreenBuilder.context,
                            AndesFeedbackScreenType.c(AndesFeedbackScreenColor.RED),
                            header,
                            null,
                            feedbackScreenActions
                        )
                    )
                }
            }
        } else if(uiState is QrErrorUIState.UnFlaggedUIState) {
            // The view is set up before the init tracking event is sent.
            activity.viewModel.initView(activity)
            activity.viewModel.sendTrackQrErrorInit()
        } else {
            activity.finish()
        }
    }
}
