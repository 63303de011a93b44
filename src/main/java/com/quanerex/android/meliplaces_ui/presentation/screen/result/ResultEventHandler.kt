/*
 * Drives the result screen through one callback class whose integer kind picks the job, casting
 * the untyped argument and target to what that kind expects. For kind 0 it receives a loading
 * state: an empty state shows the shimmering skeleton, a success first sends a view event and then
 * builds either a full-screen feedback view for a transaction result or an error handler view for
 * a shield, and a failure tracks a generic shield event and shows the error frame with a retry.
 * Building the feedback view creates two more instances of this class: kind 1 as the image
 * loader's callback for the header icon, and kind 2 as the card's action listener, which forwards
 * the clicked action to the activity. None of the casts are checked first, so a target or argument
 * that does not match the kind throws ClassCastException.
 */
package com.quanerex.android.meliplaces_ui.presentation.screen.result

import android.view.View
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.google.android.gms.internal.mlkit_vision_face.c0
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.button.size.AndesButtonSize
import com.quanerex.android.andesui.buttongroup.AndesButtonGroup
import com.quanerex.android.andesui.buttongroup.distribution.AndesButtonGroupDistribution
import com.quanerex.android.andesui.buttongroup.type.AndesButtonGroupType
import com.quanerex.android.andesui.feedback.screen.actions.AndesFeedbackScreenActions
import com.quanerex.android.andesui.feedback.screen.color.AndesFeedbackScreenColor
import com.quanerex.android.andesui.feedback.screen.header.AndesFeedbackScreenHeader
import com.quanerex.android.andesui.feedback.screen.header.AndesFeedbackScreenText
import com.quanerex.android.andesui.feedback.screen.type.AndesFeedbackScreenType
import com.quanerex.android.andesui.thumbnail.badge.type.AndesThumbnailBadgeType
import com.quanerex.android.errorhandler.v2.core.ErrorHandler
import com.quanerex.android.errorhandler.v2.core.model.ScreenAction
import com.quanerex.android.melidata.TrackType
import com.quanerex.android.meliplaces_ui.R
import com.quanerex.android.meliplaces_ui.databinding.ActivityResultBinding
import com.quanerex.android.meliplaces_ui.domain.model.Action
import com.quanerex.android.meliplaces_ui.domain.model.Resource2
import com.quanerex.android.meliplaces_ui.domain.model.Result
import com.quanerex.android.meliplaces_ui.domain.model.Shield
import com.quanerex.android.meliplaces_ui.presentation.architecture.event.actionclick.ActionClickListener
import com.quanerex.android.meliplaces_ui.presentation.component.card.CardComponent
import com.quanerex.android.meliplaces_ui.tracking.PlacesTrackerImpl
import com.quanerex.android.meliplaces_ui.tracking.data.ResultShieldTrackData
import com.quanerex.android.meliplaces_ui.tracking.data.ResultViewTrackData
import com.quanerex.android.tfs_commons.errorhandler.configuration.ErrorHandlerConfiguration
import java.net.HttpURLConnection
import androidx.core.view.isVisible

// kind 0: renders the result view state, 1: applies the loaded header icon, else: forwards a card action click
class ResultEventHandler (
    val target: Any,
    val kind: Int
) : Function1<Any, Unit> {

    override fun invoke(p1: Any) {
        // Any kind other than 0 or 1 falls to the else branch, so kind 2 and every other value
        // forward a click.
        when (kind) {
            0 -> {
                val state = p1 as Resource2<*>
                // For kind 0 the target must be the ResultActivity that owns the binding, skeleton
                // layout, tracker and window used below.
                val activity = target as ResultActivity
                when (state) {
                    is Resource2.Empty -> {
                        (activity.binding as ActivityResultBinding).toolbar.isVisible = false
                        // Empty serves as the loading state: the toolbar is hidden and the
                        // skeleton is shown with all three shimmer areas animating until a later
                        // state replaces it.
                        val skeleton = activity.skeletonBaseLayout
                        skeleton.root.isVisible = true
                        skeleton.bodyShimmer.startShimmer()
                        skeleton.headerShimmer.startShimmer()
                        skeleton.footerActionsShimmer.startShimmer()
                    }
                    is Resource2.Success2 -> {
                        // c0.a gets the skeleton layout on every success before the payload is
                        // looked at, so it runs even when data is null and nothing else is drawn.
                        c0.a(activity.skeletonBaseLayout)

                        // A null payload adds no content. Otherwise the payload goes through two
                        // whens, tracking first and rendering second, so the view event is sent
                        // before any view is built; a payload that is neither Result nor Shield
                        // gets neither step.
                        state.data?.let { result ->
                            when (result) {
                                is Result -> {
                                    // The tracker is cast to the concrete implementation to reach
                                    // its track client and context; the event carries the service
                                    // id and the lowercased string of the status.
                                    val tracker = activity.tracker as PlacesTrackerImpl
                                    tracker.trackClient.track(
                                        TrackType.VIEW,
                                        "/meliplaces",
                                        "/result",
                                        tracker.context,
                                        ResultViewTrackData(result.serviceId, result.status.toString().lowercase()),
                                    )
                                    // Only approved results add a congrats view event for the
                                    // service; an id that fromId maps to null adds nothing.
                                    if (result.status == Result.Status.APPROVED) {
                                        when (ResultServiceType.fromId(result.serviceId)) {
                                            ResultServiceType.CASH_IN -> {
                                                (activity.tracker as PlacesTrackerImpl).track(TrackType.VIEW, "/cash_in/seller/congrats")
                                            }
                                            ResultServiceType.CASH_OUT -> {
                                                (activity.tracker as PlacesTrackerImpl).track(TrackType.VIEW, "/cash_out/seller/congrats")
                                            }
                                            null -> Unit
                                        }
                                    }
                                }
                                is Shield -> {
                                    // A shield is tracked with a fixed HTTP 200 code because it
                                    // arrived inside a Success2 state, whereas the failure branch
                                    // fills that slot from the error context.
                                    val tracker = activity.tracker as PlacesTrackerImpl
                                    tracker.trackClient.track(
                                        TrackType.VIEW,
                                        "/meliplaces",
                                        "/result/shield",
                                        tracker.context,
                                        ResultShieldTrackData(result.id, HttpURLConnection.HTTP_OK, result.description),
                                    )
                                }
                            }

                            when (result) {
                                is Result -> {
                                    // Stored on the activity; it is null when the id matches no
                                    // ResultServiceType.
                                    activity.serviceType = ResultServiceType.fromId(result.serviceId)

                                    // Approved uses one fixed feedback type, while rejected and
                                    // pending use the same constructor with red or orange,
                                    // matching the status bar colors chosen below.
                                    val type = when (result.status) {
                                        Result.Status.APPROVED -> AndesFeedbackScreenType.a.b
                                        Result.Status.REJECTED -> AndesFeedbackScreenType.c(AndesFeedbackScreenColor.RED)
                                        Result.Status.PENDING -> AndesFeedbackScreenType.c(AndesFeedbackScreenColor.ORANGE)
                                    }
                                    val feedbackScreenText = AndesFeedbackScreenText(result.header.title)
                                    // The header starts with a bundled default drawable, and the
                                    // !! throws if that resource cannot be loaded; the real icon
                                    // replaces it later through the kind 1 callback.
                                    val header = AndesFeedbackScreenHeader(
                                        feedbackScreenText,
                                        com.quanerex.android.andesui.feedback.screen.header.a.d(
                                            ContextCompat.getDrawable(
                                                activity, R.drawable.meliplaces_shape_result_default_header_image
                                            )!!,
                                            AndesThumbnailBadgeType.f.b
                                        )
                                    )

                                    // One large button is built per footer action, in footer
                                    // order, so the first action becomes the first button in the
                                    // group.
                                    val viewActions = mutableListOf<AndesButton>()
                                    for (action in result.footer.actions) {
                                        // Primary maps to loud, secondary to quiet and none to
                                        // transparent emphasis.
                                        val hierarchy = when (action.hierarchy) {
                                            Action.Hierarchy.PRIMARY -> AndesButtonHierarchy.LOUD
                                            Action.Hierarchy.SECONDARY -> AndesButtonHierarchy.QUIET
                                            Action.Hierarchy.NONE -> AndesButtonHierarchy.TRANSPARENT
                                        }
                                        viewActions += AndesButton(
                                            activity,
                                            AndesButtonSize.LARGE,
                                            hierarchy,
                                            text = action.text
                                        ).apply {
                                            // Each listener captures its own action, so tapping
                                            // the second button calls onActionClick with the
                                            // second action.
                                            setOnClickListener { activity.onActionClick(action) }
                                        }
                                    }
                                    // The buttons are stacked vertically in a single group, and
                                    // the close control is wired to onCloseClick separately from
                                    // the footer actions.
                                    val actionGroup = AndesButtonGroup(
                                        activity,
                                        viewActions,
                                        AndesButtonGroupType.a.b,
                                        AndesButtonGroupDistribution.VERTICAL
                                    )
                                    val andesFeedbackActions = AndesFeedbackScreenActions(
                                        actionGroup,
                                        View.OnClickListener { activity.onCloseClick() }
                                    )

                                    // Card action clicks are wrapped in a kind 2 handler around
                                    // the bound reference activity::onActionClick, so card actions
                                    // and footer buttons reach the activity through the same
                                    // method.
                                    val body = CardComponent(
                                        activity,
                                        result.body.card,
                                        ActionClickListener(ResultEventHandler(activity::onActionClick, 2))
                                    )

                                    // The view is kept on the activity because the kind 1 callback
                                    // later reads it to swap the header asset.
                                    activity.andesFeedbackScreenView = com.quanerex.android.andesui.feedback.screen.c(
                                        activity,
                                        type,
                                        header,
                                        body,
                                        andesFeedbackActions
                                    ).apply {
                                        tag = "andes_feedback_screen_view"
                                    }

                                    // Clearing the translucent status flag and enabling system bar
                                    // backgrounds is what lets the statusBarColor assignment take
                                    // effect; the color follows the status as green, red or
                                    // orange.
                                    activity.window.apply {
                                        clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                                        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                                        // Passing a null theme resolves the color resource without
                                        // theme attributes.
                                        statusBarColor = ResourcesCompat.getColor(
                                            activity.baseContext.resources,
                                            when (result.status) {
                                                Result.Status.APPROVED -> R.color.andes_green_500
                                                Result.Status.REJECTED -> R.color.andes_red_500
                                                Result.Status.PENDING -> R.color.andes_orange_500
                                            },
                                            null
                                        )
                                    }

                                    // Loads the header icon and swaps it into the feedback screen once available
                                    com.quanerex.android.tfs_commons.imageutils.b.a(
                                        activity.baseContext,
                                        result.header.icon,
                                        ResultEventHandler(activity, 1),
                                        {}
                                    )

                                    // The toolbar is hidden because the feedback view, added to
                                    // fill the root in both directions, carries its own close
                                    // control.
                                    val binding = activity.binding as ActivityResultBinding
                                    binding.toolbar.isVisible = false
                                    binding.root.addView(
                                        activity.andesFeedbackScreenView,
                                        ConstraintLayout.LayoutParams(
                                            ConstraintLayout.LayoutParams.MATCH_PARENT,
                                            ConstraintLayout.LayoutParams.MATCH_PARENT
                                        )
                                    )

                                    // Once the view is attached, a present seller receipt link is
                                    // opened right away; a null link skips this.
                                    result.sellerReceiptLink?.let { activity.openLink(it) }
                                }
                                is Shield -> {
                                    // A shield is shown in the activity's error handler view
                                    // instead of a feedback screen, under a visible toolbar titled
                                    // with the shield's section title.
                                    c0.a(activity.skeletonBaseLayout)

                                    val binding = activity.binding as ActivityResultBinding
                                    binding.toolbar.isVisible = true
                                    binding.toolbar.title = result.sectionTitle
                                    // The configuration uses the custom type with the shield's
                                    // title, description and icon name, and pairs actionText with
                                    // onShieldActionClick as its single action.
                                    binding.errorHandlerView.setConfig(
                                        ErrorHandlerConfiguration.b(activity.baseContext).also {
                                            it.b = ErrorHandlerConfiguration.Type.CUSTOM
                                            it.d = result.title
                                            it.e = result.description
                                            it.c = result.iconName
                                            it.f = ErrorHandlerConfiguration.a(
                                                result.actionText,
                                                activity::onShieldActionClick
                                            )
                                        }.a()
                                    )
                                    // The view is made visible only after its configuration is
                                    // set.
                                    binding.errorHandlerView.isVisible = true
                                }
                            }
                        }
                    }
                    is Resource2.Failure -> {
                        // With a null exception, tracking and ErrorHandler.e are skipped, but the
                        // error frame is still made visible and c0.a still receives the skeleton.
                        val exception = state.error
                        if (exception != null) {
                            // The values from errorContext.l() and d() fill the event's code and
                            // description slots; when either is null it falls back to 0 or an
                            // empty string, so the event is still sent under the id generic_error.
                            val errorContext = activity.createErrorContext(exception)
                            val tracker = activity.tracker as PlacesTrackerImpl
                            tracker.trackClient.track(
                                TrackType.VIEW,
                                "/meliplaces",
                                "/result/shield",
                                tracker.context,
                                ResultShieldTrackData(
                                    "generic_error",
                                    errorContext.l() ?: 0,
                                    errorContext.d() ?: "",
                                ),
                            )

                            // ErrorHandler.e gets the error frame, the exception, its context and
                            // a ScreenAction whose retry is a ResultRetryHandler for this same
                            // activity.
                            ErrorHandler.e(
                                (activity.binding as ActivityResultBinding).errorScreenFrameLayout,
                                exception,
                                errorContext,
                                ScreenAction(
                                    retryAction = ResultRetryHandler(activity)
                                )
                            )
                        }

                        (activity.binding as ActivityResultBinding).errorScreenFrameLayout.isVisible = true
                        c0.a(activity.skeletonBaseLayout)
                    }
                }
            }
            1 -> {
                // This relies on kind 0 having assigned andesFeedbackScreenView before the image
                // loader calls back with its result.
                val imageResult = p1 as com.quanerex.android.tfs_commons.imageutils.model.b
                // When b() returns null nothing changes, so the default header drawable set in
                // kind 0 stays in place.
                imageResult.b()?.let {
                    (target as ResultActivity).andesFeedbackScreenView.setFeedbackScreenAsset(
                        com.quanerex.android.andesui.feedback.screen.header.a.d(
                            it.current,
                            AndesThumbnailBadgeType.f.b
                        )
                    )
                }
            }
            else -> {
                // Here the target is a function taking an Action, such as the bound
                // activity::onActionClick from the card listener, and it receives the event's
                // action model unchanged.
                val event = p1 as ActionClickListener.ActionClickEvent
                @Suppress("UNCHECKED_CAST")
                (target as (Action) -> Unit)(event.actionModel)
            }
        }
    }

}
