/*
 * Shows on screen what the view model reports, with one observer per mode: mode 0 receives scanner
 * states and any other mode receives torch states. For a scanner state it first turns off loading
 * and shows the torch control. It then either builds a congrats feedback screen from a success
 * model, goes back when the seller is empty, or stops the scanner and passes the error to the
 * error handler. On the congrats path the action buttons go to a dispatching listener and the
 * close control goes to ScannerClickListener in mode 1. A view track is sent only after the screen
 * is attached. Both the congrats view and the error screen use the activity's scanner container.
 */
package com.quanerex.android.reseller.seller.ui.scanner

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.buttongroup.AndesButtonGroup
import com.quanerex.android.andesui.card.AndesCard
import com.quanerex.android.andesui.card.bodyPadding.AndesCardBodyPadding
import com.quanerex.android.andesui.card.hierarchy.AndesCardHierarchy
import com.quanerex.android.andesui.card.padding.AndesCardPadding
import com.quanerex.android.andesui.card.style.AndesCardStyle
import com.quanerex.android.andesui.card.type.AndesCardType
import com.quanerex.android.andesui.feedback.screen.actions.AndesFeedbackScreenActions
import com.quanerex.android.andesui.feedback.screen.color.AndesFeedbackScreenColor
import com.quanerex.android.andesui.feedback.screen.header.AndesFeedbackScreenHeader
import com.quanerex.android.andesui.feedback.screen.header.AndesFeedbackScreenText
import com.quanerex.android.andesui.feedback.screen.type.AndesFeedbackScreenType
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.andesui.textview.color.AndesTextViewColor
import com.quanerex.android.andesui.textview.style.AndesTextViewStyle
import com.quanerex.android.andesui.thumbnail.badge.type.AndesThumbnailBadgeType
import com.quanerex.android.barcode.behaviour.BarcodeScannerBehaviour
import com.quanerex.android.errorhandler.v2.core.ErrorHandler
import com.quanerex.android.errorhandler.v2.core.model.ScreenAction
import com.quanerex.android.errorhandler.v2.core.model.b
import com.quanerex.android.errorhandler.v2.core.model.l
import com.quanerex.android.personvalidation.onboarding.presentation.DispatchingClickListener
import com.quanerex.android.reseller.ResellerDrawableIds
import com.quanerex.android.reseller.common.core.tracking.track.MeliDataTrack
import com.quanerex.android.reseller.common.util.errorux.model.RSICustomError
import com.quanerex.android.reseller.common.util.errorux.model.RSIError
import com.quanerex.android.reseller.seller.data.dtos.EmptySellerDto
import com.quanerex.android.reseller.seller.data.dtos.ErrorScannerState
import com.quanerex.android.reseller.seller.data.dtos.ScannerState
import com.quanerex.android.reseller.seller.data.dtos.SuccessScannerState
import java.util.Locale

class ScannerStateObserver(val activity: REScannerActivity, val mode: Int) : Observer<Any?> {

    // Mode 0 observes the scanner state, any other mode observes the torch state.
    override fun onChanged(value: Any?) {
        when (mode) {
            0 -> {
                // The cast throws if a mode 0 observer gets a value that is not a ScannerState,
                // null included.
                val state = value as ScannerState

                (activity.scannerBehaviour as BarcodeScannerBehaviour).showLoading(false)
                // Loading is turned off and the torch is shown for every scanner state, before the
                // branch on the state's type.
                activity.torchView.visibility = View.VISIBLE

                if (state is SuccessScannerState) {
                    val congratsModel = state.congratsModel

                    val items = congratsModel.body?.items
                    // A container is built only for a non-empty item list. A null or empty list
                    // passes null as the body view of the feedback screen.
                    val itemsCardView = if (items != null && items.isNotEmpty()) {
                        LinearLayout(activity).apply {
                            layoutParams = ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                            )
                            orientation = LinearLayout.VERTICAL
                            // Each item becomes one elevated card whose only content is a text
                            // view holding the item's title. The cards are added in list order
                            // inside one vertical layout.
                            items.forEach { itemView ->
                                AndesCard(activity, null).apply {
                                    bodyPadding = AndesCardBodyPadding.SMALL
                                    type = AndesCardType.NONE
                                    padding = AndesCardPadding.SMALL
                                    style = AndesCardStyle.ELEVATED
                                    hierarchy = AndesCardHierarchy.PRIMARY
                                    AndesTextView(activity).apply {
                                        text = itemView.title
                                        style = AndesTextViewStyle.b
                                        setTextColor(AndesTextViewColor.h)
                                    }.run {
                                        // The title text view is set as the card's content, so the
                                        // card already holds it when also adds the card to the
                                        // layout.
                                        cardView = this
                                    }
                                }.also {
                                    addView(it)
                                }
                            }
                        }
                    } else {
                        null
                    }

                    val status = congratsModel.status
                    val header = congratsModel.header
                    // The header combines the congrats title with a thumbnail built from the
                    // placeholder drawable and the header model. The !! throws if that drawable
                    // cannot be loaded.
                    val headerData = AndesFeedbackScreenHeader(
                        AndesFeedbackScreenText(header.title),
                        com.quanerex.android.andesui.feedback.screen.header.a.e(
                            ResourcesCompat.getDrawable(
                                activity.resources,
                                ResellerDrawableIds.reseller_placeholder_congrats,
                                null,
                            )!!,
                            AndesThumbnailBadgeType.f,
                            createHeaderThumbnailData(activity, header),
                        ),
                    )

                    // Buttons follow the order of the actions. The type "primary_action" maps to
                    // LOUD and "secondary_action" maps to QUIET. "primary_option" and any other
                    // type map to TRANSPARENT.
                    val actionsData = AndesFeedbackScreenActions(
                        AndesButtonGroup(
                            activity,
                            congratsModel.actions.map {
                                AndesButton(
                                    context = activity,
                                    text = it.title,
                                    hierarchy = when (it.type) {
                                        "primary_action" -> AndesButtonHierarchy.LOUD
                                        "secondary_action" -> AndesButtonHierarchy.QUIET
                                        "primary_option" -> AndesButtonHierarchy.TRANSPARENT
                                        else -> AndesButtonHierarchy.TRANSPARENT
                                    },
                                ).apply {
                                    // Each button dispatches its own action object on click, so
                                    // every action keeps its own listener.
                                    setOnClickListener(
                                        DispatchingClickListener(
                                            activity,
                                            it,
                                            24,
                                        ),
                                    )
                                }
                            },
                        ),
                        ScannerClickListener(activity, 1),
                    )

                    // The match is case-sensitive, so only "success" and "pending" pick their own
                    // type. For example, "failed" or "SUCCESS" gives the red type, while the
                    // tracked status below is lowercased to "success".
                    val feedbackType = when (status) {
                        "success" -> AndesFeedbackScreenType.a
                        "pending" -> AndesFeedbackScreenType.c(AndesFeedbackScreenColor.ORANGE)
                        else -> AndesFeedbackScreenType.c(AndesFeedbackScreenColor.RED)
                    }

                    // The items container may be null here. The result is the whole congrats view
                    // that gets attached below.
                    val congratsView = com.quanerex.android.andesui.feedback.screen.c(
                        activity,
                        feedbackType,
                        headerData,
                        itemsCardView,
                        actionsData,
                    )

                    // Fails when a navigation component is attached to the activity
                    if (activity.getComponent(com.quanerex.android.commons.core.behaviour.navigation.a::class.java) != null) {
                        // Because this throw comes before the action bar is hidden and the view is
                        // added, none of that happens in this case, and the view track is not sent
                        // either.
                        throw ClassCastException()
                    }
                    // The safe call skips hiding when the activity has no action bar.
                    activity.supportActionBar?.hide()
                    // The congrats view is appended as the last child of the scanner container.
                    // The scanner views already there are not removed.
                    activity.scannerContainer.addView(congratsView)

                    activity.trackerOrchestrator.sendTracks(
                        MeliDataTrack.Builder(
                            "/reseller/congrats",
                            "view",
                        ).apply {
                            // Lowercasing with Locale.US keeps the tracked status the same on
                            // every device locale. For example, on a Turkish locale "PENDING"
                            // still becomes "pending" and not a dotless-i variant.
                            data = activity.scannerLazy.value.withSessionData(
                                hashMapOf(
                                    "status" to status.lowercase(Locale.US),
                                ),
                            )
                        }
                            .build(),
                    )
                } else if (state is EmptySellerDto) {
                    // An empty seller builds no screen and simply goes back.
                    activity.onBackPressed()
                } else if (state is ErrorScannerState) {
                    (activity.scannerBehaviour as BarcodeScannerBehaviour).stop()

                    val resellerError = state.resellerError
                    // The view model is told the error type name and the retry flag before any
                    // error screen is drawn.
                    activity.scannerViewModel.onErrorScreenShowed(resellerError.errorType.name, state.showRetry)
                    val container = activity.scannerContainer
                    // A retry action exists only when showRetry is true. Both error branches
                    // accept the null case: the screen action carries null, and the custom config
                    // skips it.
                    val action = if (state.showRetry) {
                        createUIErrorAction(activity)
                    } else {
                        null
                    }

                    // A reseller error of neither type shows no error screen here, although the
                    // scanner has already stopped and the view model has been notified.
                    when (resellerError) {
                        is RSIError -> {
                            val errorContextBuilder = b(resellerError.teamId, resellerError.code, resellerError.screen)
                            // Details are added to the error context only when they are present.
                            resellerError.details?.let { errorContextBuilder.d(it) }
                            // This path keeps the original throwable and passes the optional retry
                            // inside the screen action.
                            ErrorHandler.e(container, resellerError.throwable, errorContextBuilder.a(), ScreenAction(null, action))
                        }
                        is RSICustomError -> {
                            // A custom error builds its screen config from its own title and
                            // message, and the retry action is added only when there is one.
                            val screenConfigBuilder = l(resellerError.title, resellerError.message)
                            action?.run {
                                screenConfigBuilder.i(this)
                            }
                            // The context is built from team id, code and screen only. Unlike the
                            // other branch, no details are added.
                            val errorContextBuilder = b(resellerError.teamId, resellerError.code, resellerError.screen)
                            ErrorHandler.b(container, errorContextBuilder.a(), screenConfigBuilder.a())
                        }
                    }
                }
            }
            else -> {
                // The cast throws for null or for any value that is not a Boolean.
                val isTorchOn = value as Boolean
                // The selected state follows the emitted value, and the scanner behaviour's torch
                // click is called once for each emission, whatever the value is.
                activity.torchView.isSelected = isTorchOn
                (activity.scannerBehaviour as BarcodeScannerBehaviour).onClickTorch()
            }
        }
    }
}
