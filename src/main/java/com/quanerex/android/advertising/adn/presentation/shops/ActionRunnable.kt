/*
 * Runs one of many unrelated small tasks against a receiver and a payload, picking the task by the
 * integer opcode and casting both untyped values inside run to whatever that branch needs. The
 * instance holds only its three constructor values, so each task needs its own instance, handed to
 * anything that accepts a Runnable. Branches resize views, set up bottom sheets and segmented
 * controls, update session replay storage, make landing screen repository calls and render their
 * results, drive the card scan progress animation and timeout, fire Flox events and release
 * animation state. Any opcode that matches no branch falls to the final branch.
 */
package com.quanerex.android.advertising.adn.presentation.shops

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.camera.camera2.internal.compat.h
import androidx.camera.view.v
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.gms.internal.mlkit_vision_common.s4
import com.google.android.material.card.MaterialCardView
import com.quanerex.android.advertising.adn.presentation.utils.image.ActionDispatcher
import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet
import com.quanerex.android.andesui.bottomsheet.factory.AndesBottomSheetFactory
import com.quanerex.android.andesui.feedback.screen.FeedbackScreen
import com.quanerex.android.andesui.feedback.screen.factory.FeedbackScreenFactory
import com.quanerex.android.andesui.segmentedcontrol.AndesSegmentedControl
import com.quanerex.android.andesui.segmentedcontrol.factory.SegmentedControlFactory
import com.quanerex.android.andesui.segmentedcontrol.utils.ThumbTouchHandler
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.app_monitoring.meli_session_replay.api.context.NetworkInfo
import com.quanerex.android.app_monitoring.meli_session_replay.core.internal.persistence.datastore.DataStoreHolder
import com.quanerex.android.app_monitoring.meli_session_replay.core.internal.persistence.file.exists
import com.quanerex.android.app_monitoring.meli_session_replay.core.internal.persistence.file.isValid
import com.quanerex.android.app_monitoring.meli_session_replay.core.internal.persistence.file.advanced.AdvancedFileStore
import com.quanerex.android.app_monitoring.meli_session_replay.internal.recorder.SessionRecorder
import com.quanerex.android.app_monitoring.meli_session_replay.internal.recorder.listener.ActionLinkLambda
import com.quanerex.android.app_monitoring.meli_session_replay.internal.resources.ResourceDataStoreListener
import com.quanerex.android.authchallenges.commons.tracking.provider.TrackingProvider
import com.quanerex.android.authchallenges.commons.tracking.send.TrackingEvent
import com.quanerex.android.business_config_ui.R
import com.quanerex.android.business_config_ui.model.Error
import com.quanerex.android.business_config_ui.model.LandingException
import com.quanerex.android.business_config_ui.model.RowSwitch
import com.quanerex.android.business_config_ui.model.Section
import com.quanerex.android.business_config_ui.model.SnackBar
import com.quanerex.android.business_config_ui.presentation.architecture.events.componentchange.ComponentChangeData
import com.quanerex.android.business_config_ui.presentation.architecture.events.componentchange.ComponentChangeEvent
import com.quanerex.android.business_config_ui.presentation.architecture.events.rowclick.RowClickData
import com.quanerex.android.business_config_ui.presentation.components.section.adapter.SectionCardAdapter
import com.quanerex.android.business_config_ui.presentation.components.section.view.CardClickHandler
import com.quanerex.android.business_config_ui.presentation.components.section.view.MessageClickHandler
import com.quanerex.android.business_config_ui.presentation.components.section.view.SectionActionHandler
import com.quanerex.android.business_config_ui.presentation.components.section.view.SectionMessageHandler
import com.quanerex.android.business_config_ui.presentation.screen.landing.BusinessConfigSectionActivity
import com.quanerex.android.business_config_ui.presentation.screen.landing.LandingPresenter
import com.quanerex.android.business_config_ui.presentation.screen.landing.RefreshListener
import com.quanerex.android.business_config_ui.tracking.DefaultRowActionTracker
import com.quanerex.android.cardform.data.model.response.scan.ScannerSettings
import com.quanerex.android.cardform.data.model.response.scan.State
import com.quanerex.android.cardform.presentation.ui.CardFormFragment
import com.quanerex.android.cardform.presentation.ui.CardFormScanCardActivity
import com.quanerex.android.cardform.presentation.ui.ScanCardActivityAction
import com.quanerex.android.cardform.scanner.CardOcrScanner
import com.quanerex.android.cardform.scanner.ScanTimeoutTask
import com.quanerex.android.cards_nfc_card_reader.core.utils.SensitiveDataLogger
import com.quanerex.android.cardscomponents.flox.bricks.components.decoration.DividerView
import com.quanerex.android.cardscomponents.flox.events.delay.DelayData
import com.quanerex.android.cardsengagement.floxwrapper.widgets.cardinfo.widget.view.CardInfoCvvCircleProgressBar
import com.quanerex.android.cardsengagement.floxwrapper.widgets.nfcBottomSheet.NFCBottomSheetBrickViewBuilder
import com.quanerex.android.cardsengagement.floxwrapper.widgets.nfcBottomSheet.utils.BottomSheetDispatcher
import com.quanerex.android.cardsengagement.floxwrapper.widgets.nfcBottomSheet.utils.BottomSheetTarget
import com.quanerex.android.cardsengagement.floxwrapper.widgets.nfcBottomSheet.utils.NFCTaskHandler
import com.quanerex.android.cash_rails.commons.utils.SequencedLiveData
import com.quanerex.android.creditcard.settings.components.performers.eventDelayed.EventDelayedEventData
import com.quanerex.android.credits.ui_components.components.composite.base.ModelComponent
import com.quanerex.android.credits.ui_components.components.composite.basics.video_player.ActionRunner
import com.quanerex.android.credits.ui_components.components.composite.rows.text.text_asset_anim_row.TextAssetAnimRow
import com.quanerex.android.credits.ui_components.components.states.BombAnimationResult
import com.quanerex.android.credits.ui_components.components.utils.animators.AnimationController
import com.quanerex.android.credits.ui_components.components.views.BombAnimationView
import com.quanerex.android.credits.ui_components.flox.performers.delay.DelayEventData
import com.quanerex.android.credits_fe_money_advance_and.money_advance.components.views.OfferCardView
import com.quanerex.android.da_management.commons.error.ErrorScreenPresenter
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.event_data_models.PostNotificationEventData
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.melidata.TrackType
import com.quanerex.android.tfs_commons.tracking.Tracker2
import com.quanerex.android.uicomponents.toolbar.MeliToolbar
import com.quanerex.android.uicomponents.toolbar.ToolbarConfiguration.Action

import java.util.Timer

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Ref

/**
 * receiver and payload are nullable Any and are checked only when run casts them, so passing the
 * wrong type or null for a branch that needs a value fails at run time, not when the object is
 * built.
 */
class ActionRunnable(
    val receiver: Any?,
    val payload: Any?,
    val opcode: Int,
) : Runnable {
    /**
     * Runs on whichever thread the caller chose. Branches that touch views need the main thread.
     * Branch 9 posts its results through the presenter's mainHandler, so it is written to run off
     * that handler's thread.
     */
    override fun run() {
        when (opcode) {
            // Sizes the card from the parent's current height. For example, a parent 1100 px tall
            // gives a height of 400 and a width of 400 * 1.3125 = 525.
            0 -> {
                val parentHeight = (receiver as ConstraintLayout).height
                val heightDp = (parentHeight * 0.36363637f).toInt()
                val heightDp32 = s4.c(32)
                // A height of zero or less, as happens before the parent has been laid out, leaves
                // the card untouched. So does a height at or below the value returned by s4.c(32).
                if (heightDp > 0) {
                    if (heightDp <= heightDp32) return
                    val card = payload as MaterialCardView
                    val lp = card.layoutParams
                    lp.height = heightDp
                    // toInt truncates, so a fractional width such as 401 * 1.3125 = 526.3 becomes
                    // 526.
                    lp.width = (heightDp * 1.3125f).toInt()
                    card.layoutParams = lp
                }
            }
            // Copies the state kept in the factory's state holder onto the sheet's behavior, so
            // the sheet opens in the state the factory recorded.
            1 -> {
                val behavior = (receiver as AndesBottomSheet).bottomSheetBehavior
                val resolvedState = (payload as AndesBottomSheetFactory).stateHolder.state.state
                behavior.setState(resolvedState)
            }
            // When config is disabled, the screen's dispatcher is set to null, which clears any
            // dispatcher stored there earlier.
            2 -> {
                val handler =
                    if ((payload as FeedbackScreenFactory).config.enabled) ActionDispatcher(receiver as FeedbackScreen, 16) else null
                (receiver as FeedbackScreen).dispatcher = handler
                // The safe call means the dispatcher is invoked with 0 only when one was just
                // created.
                handler?.invoke(0)
            }
            3 -> {
                // Selects the segment at the index held by the factory through the control's touch
                // handler.
                ThumbTouchHandler.selectSegment((receiver as AndesSegmentedControl).touchHandler, (payload as SegmentedControlFactory).index, false, false, 10)
            }
            // Resolves the "resource-hash-store" file from the store's parent, resolver and
            // directory. The manager's ready flag is set to true only when that file exists, and
            // either result of isValid sets it. A missing file leaves the flag as it was.
            4 -> {
                val store = (receiver as DataStoreHolder).store
                val directory = store.directory
                val file = store.fileResolver.resolve(store.parent, "resource-hash-store", directory)
                val logger = store.logger
                if (file.exists(logger)) {
                    if (file.isValid(logger)) {
                        (payload as ResourceDataStoreListener).manager.ready.set(true)
                    } else {
                        (payload as ResourceDataStoreListener).manager.ready.set(true)
                    }
                }
            }
            // Pushes the payload NetworkInfo into the file store's state.
            5 -> {
                (receiver as AdvancedFileStore).state.update(payload as NetworkInfo)
            }
            // Hands the payload to the recorder; the cast fails if the payload is not an
            // ActionLinkLambda.
            6 -> (receiver as SessionRecorder).record((payload as ActionLinkLambda))
            // Sends the payload tracking event through the provider.
            7 -> (receiver as TrackingProvider).dispatch(payload as TrackingEvent)
            // Dismisses a landing message by id through a blocking execute call. Any failure is
            // wrapped as a LandingException with code "unexpected_error" and then caught by the
            // outer catch, so the branch ends with no result passed back either way.
            8 -> {
                val presenter = receiver as LandingPresenter
                val messageId = payload as String
                try {
                    val repository = presenter.repository
                    try {
                        repository.service.dismissMessage(messageId).execute()
                    } catch (exc: Exception) {
                        // Calling toString on a null message yields the text "null" rather than
                        // throwing.
                        throw LandingException("unexpected_error", exc.message.toString())
                    }
                } catch (exc: LandingException) {
                }
            }
            // Flips a switch row through the repository, sending the inverse of its current value.
            // The row then takes the value the repository returns, not the one requested: a row
            // that is true sends false, and if the reply says true, the row stays true. The row,
            // position and column go into a ComponentChangeEvent posted with the reply's message.
            9 -> {
                val model = receiver as RowClickData
                val presenter = payload as LandingPresenter
                try {
                    // A row that is not a RowSwitch throws ClassCastException, which the
                    // LandingException catch below does not handle.
                    val switchData = model.row as RowSwitch
                    val switchUpdated = presenter.repository.updateSwitch(switchData.id, !switchData.value)
                    switchData.value = switchUpdated.value
                    val event = ComponentChangeEvent(
                        ComponentChangeData(switchData, model.position, model.column)
                    )
                    val message = switchUpdated.message
                    presenter.mainHandler.post(h(26, presenter, event, message))
                } catch (exc: LandingException) {
                    // Failures become an Error tagged TOGGLE_SWITCH that carries the exception's
                    // code and message and is posted with the exception itself.
                    val error = Error(Error.Cause.TOGGLE_SWITCH, exc.code, exc.message, exc)
                    presenter.mainHandler.post(h(25, presenter, exc, error))
                }
            }
            // Renders a loaded Section on the landing activity. The view is fetched again before
            // each group of steps, and each group is skipped on its own when the view is null.
            10 -> {
                val presenter = receiver as LandingPresenter
                val tracker = presenter.trackerManager as DefaultRowActionTracker
                val context = tracker.getContext()
                (tracker.trackingClient as Tracker2).track(TrackType.VIEW, "/business_config/landing", "/success", context, null)
                val landingView = presenter.getView()
                if (landingView != null) {
                    (landingView as BusinessConfigSectionActivity).progressComponent.visibility = View.GONE
                }
                val landingView1 = presenter.getView()
                val section = payload as Section
                if (landingView1 != null) {
                    val activity = landingView1 as BusinessConfigSectionActivity
                    activity.errorComponent.visibility = View.GONE
                    // The section must be assigned before the adapter is built, because the
                    // adapter's cards and message are read back from sectionView.section further
                    // down.
                    activity.sectionView.section = section
                    activity.sectionView.setItemClickEvent(activity.onRowClick)
                    activity.sectionView.setMessageClickEvent(activity.onMessageClick)
                    activity.sectionView.setCardClickEvent(activity.onCardClick)
                    activity.sectionView.setSwitchClickEvent(activity.onSwitchChange)
                    activity.sectionView.setInfoClickEvent(activity.onInformationClick)
                    val sectionView = activity.sectionView
                    // Each run installs a fresh layout manager and a fresh SectionCardAdapter,
                    // replacing any from an earlier load instead of updating them.
                    sectionView.recyclerView.layoutManager = LinearLayoutManager(sectionView.context)
                    sectionView.sectionViewHolderAdapter = SectionCardAdapter()
                    sectionView.recyclerView.adapter = sectionView.sectionViewHolderAdapter
                    sectionView.sectionViewHolderAdapter.cards = sectionView.section.cards
                    sectionView.sectionViewHolderAdapter.message = sectionView.section.message
                    // Each adapter callback gets a handler built on the sectionView plus a number.
                    // The same handler classes fill several slots and differ only in that number,
                    // so the pairing of numbers to slots below must stay as written.
                    sectionView.sectionViewHolderAdapter.onRowClick = SectionActionHandler(sectionView, 0)
                    sectionView.sectionViewHolderAdapter.onSwitchClick = SectionActionHandler(sectionView, 1)
                    sectionView.sectionViewHolderAdapter.onMessageClick = MessageClickHandler(sectionView, 0)
                    sectionView.sectionViewHolderAdapter.onMessageButtonClick = MessageClickHandler(sectionView, 1)
                    sectionView.sectionViewHolderAdapter.onMessageLinkClick = MessageClickHandler(sectionView, 2)
                    sectionView.sectionViewHolderAdapter.onCardClick = CardClickHandler(sectionView, 2)
                    sectionView.sectionViewHolderAdapter.onInfoClick = SectionMessageHandler(sectionView, 0)
                    sectionView.sectionViewHolderAdapter.onInfoLinkClick = SectionMessageHandler(sectionView, 1)
                    sectionView.sectionViewHolderAdapter.onCardButtonClick = CardClickHandler(sectionView, 3)
                    sectionView.sectionViewHolderAdapter.onCardLinkClick = CardClickHandler(sectionView, 0)
                    sectionView.sectionViewHolderAdapter.onCardHeaderClick = CardClickHandler(sectionView, 1)
                    // The refresh spinner colour comes from the bcui_andesColorFillAccent theme
                    // attribute resolved against the activity.
                    activity.swipeToRefresh.setColorSchemeColors(
                        ColorTokenResolver.resolveColor(activity, R.attr.bcui_andesColorFillAccent)
                    )
                    activity.swipeToRefresh.setOnRefreshListener(RefreshListener(activity))
                }
                val landingView2 = presenter.getView()
                if (landingView2 != null) {
                    val title = section.title
                    val activity = landingView2 as BusinessConfigSectionActivity
                    // The title is both stored on the activity and shown on the toolbar, which
                    // also gets a back navigation action.
                    activity.screenTitle = title
                    val toolbar = activity.findViewById<MeliToolbar>(R.id.toolbar)
                    toolbar.setTitle(title)
                    toolbar.setNavigationAction(activity, Action.BACK)
                }
                // A snack bar is shown only when the section carries one. The nullable cast skips
                // it if the view has gone.
                section.snackBar?.let { snackBar: SnackBar ->
                    (presenter.getView() as BusinessConfigSectionActivity?)?.showSnackBar(snackBar)
                }
            }
            // The button is enabled on any pager page except the first: currentItem 0 disables it,
            // and 2 enables it.
            11 -> {
                val enabled = (payload as CardFormFragment).binding.formContainer.pager.currentItem != 0
                (receiver as Button).isEnabled = enabled
            }
            // Starts the progress stage of a card scan. first throws NoSuchElementException if no
            // scanner state is PROGRESS, and parseColor throws on a malformed colour string.
            12 -> {
                val activity = receiver as CardFormScanCardActivity
                activity.ocrBehaviour?.start()
                val settings = payload as ScannerSettings
                val scannerState = settings.scannerStates.first { it.state == State.PROGRESS }
                with(activity) {
                    viewModel.trackEventProgress()
                    val color = Color.parseColor(settings.rectStrokeColor)
                    val duration = scannerState.timer
                    val overlay = binding.frameOverlay
                    overlay.strokeColor = color
                    // Cancelling the previous animator before creating a new one keeps only one
                    // rotation running on the overlay.
                    overlay.animator?.cancel()
                    // A full 0 to 360 turn lasts timer milliseconds and repeats without end
                    // because of repeatCount -1, the ValueAnimator.INFINITE value. A timer of 3000
                    // gives one turn every three seconds.
                    val rotation = ValueAnimator.ofFloat(0f, 360f)
                    rotation.duration = duration
                    rotation.repeatCount = -1
                    rotation.interpolator = LinearInterpolator()
                    rotation.addUpdateListener(v(overlay, 4))
                    rotation.start()
                    overlay.animator = rotation
                    val pillColor = Color.parseColor(scannerState.color)
                    val pill = binding.progressPill
                    pill.setBackgroundColor(pillColor)
                    pill.setText(scannerState.message)
                    // The progress pill runs for the same timer, with a ScanCardActivityAction on
                    // the activity attached as its callback.
                    pill.startProgress(scannerState.timer, ScanCardActivityAction(activity, 0))
                    val scanner = providerLazy.value as CardOcrScanner
                    val scanTimeout = scannerState.timer
                    // Resets the timeout flag and cancels any earlier timer before scheduling, so
                    // repeated calls leave one pending ScanTimeoutTask. Storing the new Timer on
                    // the scanner lets the next call cancel it.
                    scanner.timeoutReached = false
                    scanner.cancelTimer()
                    val scanTimer = Timer()
                    scanTimer.schedule(ScanTimeoutTask(scanner), scanTimeout)
                    scanner.timer = scanTimer
                }
            }
            // Narrows the divider to 90 percent of the container width and centres it with equal
            // side margins. A width of 1000 gives 900 and margins of 50. A width of 1001 gives 900
            // (900.9 truncated) and margins of 101 / 2 = 50.
            13 -> {
                val width = (receiver as LinearLayout).width
                val targetWidth = (width * 0.9).toInt()
                val margin = (width - targetWidth) / 2
                val category = payload as DividerView
                // The safe cast means a divider whose params are not LinearLayout.LayoutParams is
                // left unchanged.
                val lp = category.layoutParams as? LinearLayout.LayoutParams
                lp?.run {
                    this.width = targetWidth
                    setMargins(margin, 0, margin, 0)
                    // Assigning layoutParams back makes the view request a new layout so the new
                    // width takes effect.
                    category.layoutParams = this
                }
            }
            // Performs the event held in the DelayData on the Flox instance; branches 21 and 27 do
            // the same for other delayed event data types.
            14 -> {
                val event = (payload as DelayData).getEvent()
                (receiver as Flox).performEvent(event)
            }
            // Detaches the bottom sheet from its parent group.
            15 -> {
                (receiver as ViewGroup).removeView(payload as AndesBottomSheet)
            }
            // Reads the shared IntRef when the runnable runs, so any change made to the ref before
            // then is what gets drawn.
            16 -> {
                val self = receiver as CardInfoCvvCircleProgressBar
                val other = payload
                var i = (other as Ref.IntRef).element
                self.setProgress(i)
            }
            // Same 90 percent sizing as branch 13, but the hard cast throws ClassCastException if
            // the params are not LinearLayout.LayoutParams.
            17 -> {
                val width = (receiver as LinearLayout).width
                val targetWidth = (width * 0.9).toInt()
                val margin = (width - targetWidth) / 2
                val category = payload as com.quanerex.android.cardsengagement.floxwrapper.widgets.decoration.DividerView
                val lp = category.layoutParams as LinearLayout.LayoutParams
                lp.width = targetWidth
                lp.setMargins(margin, 0, margin, 0)
                category.layoutParams = lp
            }
            // On an NFC idle timeout, logs the event, moves the bottom sheet to the Failure step
            // and clears the handler's pendingRunnable reference.
            18 -> {
                SensitiveDataLogger.log("[*] NFC READER: IDLE TIMEOUT - GO TO FAILURE")
                val step = NFCBottomSheetBrickViewBuilder.Step2.Failure
                BottomSheetDispatcher.dispatch(receiver as BottomSheetTarget, step)
                (payload as NFCTaskHandler).pendingRunnable = null
            }
            // Passes the payload, possibly null, to the SequencedLiveData dispatch.
            19 -> SequencedLiveData.dispatch(receiver as SequencedLiveData, payload)
            // Same dispatch for the cashout SequencedLiveData. The class shares its simple name
            // with the imported one, which is why it is fully qualified here.
            20 -> com.quanerex.android.cashout.common.components.utils.SequencedLiveData.dispatch(
                receiver as com.quanerex.android.cashout.common.components.utils.SequencedLiveData,
                payload
            )
            21 -> {
                val event = (payload as EventDelayedEventData).getEvent()
                (receiver as Flox).performEvent(event)
            }
            // Builds a "post_notification" event whose data has type "decryption_failed" and
            // performs it. The payload is not used.
            22 -> {
                val builder = PostNotificationEventData.Builder()
                builder.type = "decryption_failed"
                val data = PostNotificationEventData(builder)
                val eventBuilder = FloxEvent.FloxEventBuilder()
                eventBuilder.data = data
                val eventData = eventBuilder.build("post_notification")
                (receiver as Flox).performEvent(eventData)
            }
            // The view is hidden before the callback runs, so the callback already sees it as
            // GONE, which also frees its layout space.
            23 -> {
                val rootView = receiver as View
                rootView.setVisibility(View.GONE)
                (payload as Function0<Unit>).invoke()
            }
            // Fades the model in from alpha 0 to 1. animationDuration is multiplied by 1000, so
            // 0.5 becomes a 500 ms fade, and any fraction of a millisecond is truncated.
            24 -> {
                val model = receiver as ModelComponent
                val alpha = View.ALPHA
                val animator = ObjectAnimator.ofFloat(model, alpha, 0f, 1f)
                animator.duration = ((payload as TextAssetAnimRow).model.animationDuration * 1000).toLong()
                animator.start()
            }
            // Runs the pending action only if the controller was not cancelled, and a null action
            // is skipped. Every reference below is cleared in both cases, so after this the
            // controller holds no view, animators, colour or player.
            25 -> {
                val self = receiver as AnimationController
                if (!self.cancelled) {
                    val action = payload as ActionRunner?
                    action?.invoke()
                }
                self.viewRef = null
                self.colorAnimator = null
                self.scaleAnimator = null
                self.viewAnimator = null
                self.backgroundColor = null
                self.player = null
            }
            // Maps the result string to its draw animation and starts it on the bomb view.
            26 -> {
                val animationResult = BombAnimationResult.getDrawAnimationByResult((payload as String))
                (receiver as BombAnimationView).startResultAnimation(animationResult)
            }
            27 -> {
                val event = (payload as DelayEventData).getEvent()
                (receiver as Flox).performEvent(event)
            }
            // Width -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the text shrinks to its content.
            // Invalidating and relaying out both this text and the offer subtitle makes them
            // remeasure together.
            28 -> {
                val model = receiver as AndesTextView
                val lp = model.layoutParams
                lp.width = -2
                model.layoutParams = lp
                model.invalidate()
                model.requestLayout()
                val subtitle = (payload as OfferCardView).mTextOfferSubtitle
                subtitle.invalidate()
                subtitle.requestLayout()
            }
            else -> {
                // Every opcode not matched above, including negative values and values above 28,
                // lands here. It removes the payload frame from the error screen root and then
                // blocks the calling thread for one second.
                val root = (receiver as ErrorScreenPresenter).root
                root.removeView(payload as FrameLayout)
                Thread.sleep(1000)
            }
        }
    }
}
