/*
 * Turns each value the feedback activity observes into UI work, choosing the branch by callbackId.
 * Id 0 builds the whole feedback screen from a FeedbackDTO, then attaches it and switches the view
 * state to layout. Id 1 opens a deep link. Id 2 starts a mobile action, and its success and
 * failure come back as new handlers with ids 3 and 4, which undo the button's loading state. Every
 * handler shares state through fields on the activity, so header and actions must be set before
 * the screen that reads them is built.
 */
package com.quanerex.android.singleplayer.billpayments.feedback

import android.graphics.drawable.ColorDrawable
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.buttongroup.AndesButtonGroup
import com.quanerex.android.andesui.buttongroup.distribution.AndesButtonGroupDistribution
import com.quanerex.android.andesui.feedback.screen.actions.AndesFeedbackScreenActions
import com.quanerex.android.andesui.feedback.screen.color.AndesFeedbackScreenColor
import com.quanerex.android.andesui.feedback.screen.header.AndesFeedbackScreenHeader
import com.quanerex.android.andesui.feedback.screen.header.AndesFeedbackScreenText
import com.quanerex.android.andesui.feedback.screen.header.AndesFeedbackScreenTextDescription
import com.quanerex.android.andesui.feedback.screen.type.AndesFeedbackScreenType
import com.quanerex.android.andesui.thumbnail.badge.type.AndesThumbnailBadgeType
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.security.security_ui.securitysettings.ml.DispatchingClickListener
import com.quanerex.android.singleplayer.billpayments.BillpaymentsResources
import com.quanerex.android.singleplayer.billpayments.common.dto.Button
import com.quanerex.android.singleplayer.billpayments.common.dto.ButtonAction
import com.quanerex.android.singleplayer.billpayments.common.utils.ViewTextUtils
import com.quanerex.android.singleplayer.billpayments.feedback.dto.FeedbackDTO

/**
 * Each instance handles one kind of value, and invoke casts that value to the type its id expects,
 * so pairing an id with the wrong kind of value throws ClassCastException.
 */
internal class FeedbackActionHandler(
    private val activity: FeedbackActivity,
    private val callbackId: Int,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (callbackId) {
            0 -> {
                // viewModel.getComponents
                val it = value as FeedbackDTO
                // Keeps the close button on the activity, and the same value is also given to the
                // DispatchingClickListener further down.
                activity.backButton = it.buttonClose
                // A null title or message becomes an empty string, so the header text is never
                // null.
                val screenText = AndesFeedbackScreenText(
                    text = it.title.orEmpty(),
                    description = AndesFeedbackScreenTextDescription(
                        text = it.message.orEmpty(),
                    ),
                    highlighted = it.highlighted,
                )
                // Kotlin's nullable equals returns false when the image or its type is null, so
                // only an exact "banner" type takes this branch. Any other or missing type gets
                // the thumbnail header.
                val header = if (it.image?.type.equals("banner")) {
                    com.quanerex.android.andesui.feedback.screen.header.a.b(
                        image = ColorDrawable(BillpaymentsResources.billpayments_congrats_icon),
                        imageBannerType = com.quanerex.android.andesui.feedback.screen.header.b.b,
                        headerBannerAction = createFeedbackImageBanner(activity, it.image),
                    )
                } else {
                    com.quanerex.android.andesui.feedback.screen.header.a.e(
                        image = ColorDrawable(BillpaymentsResources.billpayments_congrats_icon),
                        badgeType = AndesThumbnailBadgeType.f,
                        thumbnailHeaderAction = createFeedbackImageThumbnail(activity, it.image),
                    )
                }
                activity.header = AndesFeedbackScreenHeader(
                    text = screenText,
                    image = header,
                )
                // Primary, secondary and tertiary keep that order and null buttons are dropped.
                // For example, a DTO with only a primary and a tertiary button yields a vertical
                // group of two.
                activity.actions = AndesFeedbackScreenActions(
                    actions = AndesButtonGroup(
                        activity = activity,
                        buttons = listOf(
                            it.buttonPrimary,
                            it.buttonSecondary,
                            it.buttonTertiary,
                        ).mapNotNull { currentIt ->
                            currentIt?.let { _button ->
                                AndesButton(
                                    activity = activity,
                                    label = _button.label,
                                    hierarchy = _button.andesStyle,
                                ).also { andesButton ->
                                    activity.actionButton = andesButton
                                    // actionButton is reassigned for every button built, so after
                                    // mapping it holds the last non-null one. That is the button
                                    // the mobile-action cases disable and re-enable. Each listener
                                    // captures screenState as it is at build time.
                                    andesButton.setOnClickListener(
                                        FeedbackButtonClickListener(
                                            activity = activity,
                                            action = currentIt,
                                            screenState = activity.screenState,
                                        ),
                                    )
                                }
                            }
                        },
                        distribution = AndesButtonGroupDistribution.VERTICAL,
                    ),
                    dispatchingClickListener = DispatchingClickListener(activity, it.buttonClose, 28),
                )
                // The screen is built only when header is non-null, and a missing feedbackColor
                // falls back to green. This must run after header and actions are assigned, since
                // it reads both from the activity.
                activity.feedbackScreen = activity.header?.let { header ->
                    com.quanerex.android.andesui.feedback.screen.c(
                        activity = activity,
                        screenType = AndesFeedbackScreenType.c(
                            it.feedbackColor?.color ?: AndesFeedbackScreenColor.GREEN,
                        ),
                        screenHeader = header,
                        screenActions = activity.actions,
                    )
                }
                // The container is the lazily created view, and the view state moves to layout
                // only after the screen has been added.
                activity.feedbackLazy.value.addView(activity.feedbackScreen)
                activity.viewModel.setViewStateAsLayout()
            }
            1 -> {
                // viewModel.deeplinkLauncher
                val it = value as Button
                // The button's flag decides whether the opened link removes the current screen
                // from the stack.
                activity.openLink(it.deepLink, it.isRemoveFromStack)
            }
            2 -> {
                // viewModel.mobileActionLauncher
                val it = value as ButtonAction
                val id = it.target
                val data = it.configurationBundle
                // The button is disabled and shown loading before the action runs, so it cannot be
                // tapped again while the action is in progress. Ids 3 and 4 reverse this.
                activity.actionButton?.apply {
                    isEnabled = false
                    setLoading(true)
                }
                // Results come back into this class as new instances, with 3 for success and 4 for
                // error.
                ViewTextUtils.executeMobileAction(
                    actionClient = ActionClient(activity, true),
                    targetId = id,
                    onSuccess = FeedbackActionHandler(activity, 3),
                    onError = FeedbackActionHandler(activity, 4),
                    data = data,
                )
            }
            3 -> {
                // viewModel.mobileActionLauncher::onSuccess
                val it = value as Unit
                activity.actionButton?.apply {
                    isEnabled = true
                    setLoading(false)
                }
            }
            else -> {
                // viewModel.mobileActionLauncher::onError
                val it = value as Throwable
                // Any id other than 0 to 3 lands here. The error state is built from the throwable
                // before the button is restored.
                activity.viewModel.setViewStateAsError(
                    errorResponse = activity.viewModel.buildErrorResponse(it),
                )
                activity.actionButton?.apply {
                    isEnabled = true
                    setLoading(false)
                }
            }
        }
    }
}
