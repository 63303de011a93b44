/*
 * Routes touch events from many unrelated screens through one View.OnTouchListener: each instance
 * holds a target object and an integer mode, and onTouch casts the target to the type that mode
 * expects and runs that screen's handling. The return value follows the listener contract, where
 * true consumes the event and false lets the view's own touch handling continue. Several modes
 * share one swipe-to-reveal pattern: while a row is swiped, a touch inside that row goes to the
 * row's gesture detector and a touch elsewhere clears the swiped state. Two story players send
 * taps on left and right areas to a gesture detector, and otherwise pause on press and resume on
 * release. The caller must pair each mode with the matching target type, because a mismatch throws
 * at the cast.
 */
package com.quanerex.android.acquisition.commons.storiesview.presentation.view.custom

import android.graphics.Point
import android.graphics.Rect
import android.view.HapticFeedbackConstants
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.FocusMeteringAction
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.addresses.core.presentation.widgets.behaviours.ViewTranslationAnimator
import com.quanerex.android.andesui.buttonprogress.status.AndesButtonProgressAction
import com.quanerex.android.andesui.textfield.AndesTextfield
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.da_management.commons.gestures.SwipeGestureHelper
import com.quanerex.android.in_app_report.core.presentation.fragments.UserReportErrorFragment
import com.quanerex.android.in_app_report.core.presentation.hideKeyboard
import com.quanerex.android.maps.views.MapView
import com.quanerex.android.mercadopago_login.login.widgets.StoriesIntroCallbackAdapter
import com.quanerex.android.mercadopago_login.login.widgets.StoriesIntroScreenView
import com.quanerex.android.mercadopago_login.login.widgets.TapeControllerView
import com.quanerex.android.mlbusinesscomponents.components.touchpoint.tracking.print.TouchpointPrintTracker
import com.quanerex.android.nfcpayments.flows.onboardingStoriesProgress.data.model.OnboardingScreen
import com.quanerex.android.nfcpayments.flows.onboardingStoriesProgress.presentation.view.storiesprogress.PauseableProgressSegment
import com.quanerex.android.nfcpayments.flows.util.trackAnalytics
import com.quanerex.android.portable_widget.ui_v2.components.SwitchAccountView
import com.quanerex.android.scanner.base.camera.ScannerCameraManager
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.adapter.DashboardSwipeCallback
import com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.list.view.ScheduledTransfersSwipeCallback
import com.mercadopago.android.point_ui.components.numericinput.NumericInputView
import com.mercadopago.android.transfers_dashboard.core.commons.uicomponents.searchwidget.SwipeActionsCallback
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.adapter.SwipeCallback
import com.mercadopago.payment.flow.fcu.pdv.catalog.adapters.CatalogItemsAdapter
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.cart.utils.CartSwipeHelper
import com.mercadopago.selling.signature.databinding.FragmentSignatureBinding
import com.mercadopago.selling.signature.domain.model.InputFilledEvent
import com.mercadopago.selling.signature.domain.model.SetCaretPositionEvent
import com.mercadopago.selling.signature.presentation.SignatureFragment

/**
 * Holds a target of any type and a mode from the companion constants, and the mode decides what
 * the target is cast to. Both are fixed at construction, so one instance serves exactly one
 * screen's handling.
 */
class TouchDispatcher(val target: Any,
                      val mode: Int): View.OnTouchListener {
    /**
     * Chooses the branch by mode. Each branch reads or changes state on its target and returns
     * whether the event was consumed. Most branches assert that event, and often view, are
     * non-null, so a null argument throws there.
     */
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        when (mode){
            // Story player. When the gesture detector reports a handled gesture, the touched
            // view's id picks forward or back. Any other event pauses the story on press and
            // resumes it on release.
            STORIES_PROGRESS_VIEW_MODE ->{
                // The cast requires the target to be a StoriesProgress for this mode.
                val touchListener = target as StoriesProgress
                event!!
                // A true result here means the detector recognised a gesture, and the tapped area
                // is then read from view.id.
                return if (touchListener.gestureDetector.onTouchEvent(event)) {
                            view!!
                            when(view.id){
                                touchListener.rightTouchArea.id -> {
                                    // Advances only while a later item exists. With five items,
                                    // index 4 fails the check, so a tap on the last story does
                                    // nothing here.
                                    if (touchListener.currentIndex < touchListener.viewList.size - 1) {
                                        touchListener.goToItem(null)
                                    }
                                }
                                touchListener.leftTouchArea.id -> {
                                    if (touchListener.isFooterEnabled) {
                                        touchListener.updateFooter()
                                    }

                                    // At the first item there is nothing to go back to, so the
                                    // progress is restarted instead. With index 3 of five, the
                                    // else branch steps to index 2 and tracks that item with the
                                    // tracker.
                                    if (touchListener.currentIndex == 0) {
                                        touchListener.resetOtherProgress()
                                    } else {
                                        // an index outside the list steps back by two
                                        val step = if (touchListener.currentIndex in touchListener.viewList.indices) 1 else 2
                                        touchListener.currentIndex = (touchListener.currentIndex - step).coerceAtLeast(0)
                                        touchListener.viewList[touchListener.currentIndex].trackModel?.track(touchListener.tracker)
                                    }
                                    // Announces the page now showing to accessibility services. If
                                    // the index has no item, getOrNull gives null and orEmpty sets
                                    // an empty description.
                                    touchListener.horizontalProgressLayout.contentDescription = touchListener.viewList.getOrNull(touchListener.currentIndex)
                                        ?.accessibilityCurrentPage.orEmpty()
                                    touchListener.resetOtherProgress()
                                    touchListener.startCurrentStory()
                                }

                            }

                            // Runs after every handled gesture, whichever area was tapped.
                            touchListener.updateFooter()
                            true
                        } else {
                            // Events the detector did not take drive pause and resume, and both
                            // are consumed so the view keeps receiving the rest of the gesture.
                            when (event.action) {
                                MotionEvent.ACTION_DOWN -> {
                                    touchListener.setPaused(true)
                                    true
                                }
                                MotionEvent.ACTION_UP -> {
                                    touchListener.setPaused(false)
                                    true
                                }
                                else -> false
                            }
                        }
            }
            // Drag-to-translate for the view held weakly in viewRef. Position follows the finger
            // vertically, and on release the view animates to a position chosen from the final
            // direction of movement.
            VIEW_TRANSLATION_ANIMATOR_MODE -> {
                val translationAnimator = target as ViewTranslationAnimator
                var consumed = false
                if (event!!.actionMasked == MotionEvent.ACTION_UP) {
                    // Runs on release even when the animator is disabled, so the held view still
                    // gets its click.
                    translationAnimator.viewRef.get()?.performClick()
                }

                if (translationAnimator.enabled) {
                    when (event.actionMasked) {
                        MotionEvent.ACTION_DOWN -> {
                            with(translationAnimator) {
                                // Records where the view started and the raw Y of the press. The
                                // pair holds the previous and latest raw Y, and both start at the
                                // press point.
                                currentTranslationY = viewRef.get()?.translationY ?: 0f
                                finalTranslationY = event.rawY
                                lastTranslation = event.rawY to event.rawY
                                onTranslationStart?.invoke()
                            }
                            consumed = true
                        }
                        MotionEvent.ACTION_MOVE -> {
                            with(translationAnimator) {
                                lastTranslation =
                                    lastTranslation.second to event.rawY
                                // The offset is measured from the press point. Example: the view
                                // starts at 0, the press is at rawY 300 and the finger moves to
                                // 380, so the offset is 0 + 380 - 300 = 80 before
                                // obtainFinalTranslationY adjusts it.
                                var translationY =
                                    currentTranslationY + event.rawY - finalTranslationY
                                translationY = obtainFinalTranslationY(translationY)
                                viewRef.get()?.translationY = translationY
                            }
                            consumed = true
                        }
                        MotionEvent.ACTION_UP -> {
                            with(translationAnimator) {
                                // Compares only the last two samples, so it reflects the final
                                // motion rather than the net one. Samples 300, 380, 360 leave the
                                // pair (380, 360), which gives movedDown false, because screen Y
                                // grows downward.
                                val movedDown = lastTranslation.first < lastTranslation.second
                                animateTranslationY(
                                    adjustTranslationY(
                                        movedDown
                                    ).toFloat()
                                )
                                // The callback is told the same direction that chose the animation
                                // target.
                                translationTarget?.invoke(movedDown)
                            }
                            consumed = true
                        }
                    }
                }
                return consumed
            }
            // Hands the event to the field's affordance callback, if one is set. Returning false
            // lets the field also process the touch.
            ANDES_MONEY_AMOUNT_AFFORDANCE_MODE -> {
                (target as AndesTextfield).onAffordanceTouchListener?.invoke(event!!)
                return false
            }
            ANDES_TEXT_AFFORDANCE_MODE -> {
                // Delegates the handling and its result to the text view's own static handler.
                return AndesTextView.handleTouch(target as AndesTextView, event)
            }
            // Swipe-to-reveal list. Work is done only while a row is marked as swiped, where
            // swipedPosition is zero or above. The event is never consumed.
            ADDRESS_CHANGE_DELIVERY_MODE -> {
                val swipeHelper = target as SwipeGestureHelper
                if (swipeHelper.swipedPosition >= 0) {
                    // Raw coordinates are screen-based, matching the global rect filled below.
                    val screenClickPoint = Point(event!!.rawX.toInt(), event.rawY.toInt())
                    val viewHolder = swipeHelper.recyclerView
                        .findViewHolderForAdapterPosition(swipeHelper.swipedPosition)
                    val listRect = Rect()
                    // If the swiped row is off screen and has no view holder, the rect keeps all
                    // sides at 0. The bounds test below then fails, and the swipe is cleared.
                    viewHolder?.itemView?.getGlobalVisibleRect(listRect)

                    if (event.action == MotionEvent.ACTION_DOWN
                        || event.action == MotionEvent.ACTION_UP
                        || event.action == MotionEvent.ACTION_MOVE
                    ) {

                        // Only the vertical bounds are compared, and both ends are strict.
                        // Example: for a row spanning Y 400 to 520, a touch at 450 goes to the
                        // detector, while a touch at 600 or at exactly 400 clears the swipe.
                        if (listRect.top < screenClickPoint.y && listRect.bottom > screenClickPoint.y) {
                            swipeHelper.gestureDetector.onTouchEvent(event)
                        } else {
                            // Clears the swiped row and then clicks the touched view, so a tap
                            // outside the row also acts as a normal click.
                            swipeHelper.swipedPosition = -1
                            view!!.performClick()
                        }
                    }
                }
                return false
            }
            // Any touch on a non-null view hides the fragment's keyboard and drops focus from that
            // view. Returning false keeps the touch working normally.
            USER_REPORT_ERROR_FRAGMENT_MODE -> {
                if (view != null) {
                    hideKeyboard(target as UserReportErrorFragment)
                    view.clearFocus()
                }
                return false
            }
            MAP_VIEW_MODE -> {
                // Delegates the handling and its result to the map view's static handler.
                return MapView.handleTouch(target as MapView, view, event)
            }
            // Tap-and-hold control for an intro story stepper. A press schedules a long-press
            // callback, and the release decides between resume, back and next. Every event is
            // consumed.
            TAPE_CONTROLLER_VIEW_MODE -> {
                val ev: MotionEvent = event!!
                val viewTape = target as TapeControllerView
                val parent = viewTape.parent
                val parentViewGroup = parent as? ViewGroup
                // The parent decides whether the touch point should be ignored. If the parent is
                // not a ViewGroup the safe-cast gives null, the comparison with true fails, and
                // the touch is handled.
                if (parentViewGroup?.let { viewTape.shouldIgnoreTouch(ev.rawX, ev.rawY, it) } == true) {
                    return false
                }
                when (ev.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // Any pending hold callback from an earlier press is cancelled first, so
                        // at most one is scheduled at a time.
                        val r = viewTape.holdRunnable
                        if (r != null) {
                            viewTape.holdHandler.removeCallbacks(r)
                        }
                        viewTape.holdRunnable = null

                        val v = view!!
                        val runnable = Runnable {
                            viewTape.listener?.onLongPress(v)
                        }
                        viewTape.holdRunnable = runnable
                        // If the finger is still down when the delay passes, onLongPress is called
                        // with the touched view.
                        viewTape.holdHandler.postDelayed(runnable, HOLD_TIME_DOWN_CONSTRAINT)
                    }
                    MotionEvent.ACTION_UP -> {
                        // Cancelling here means a press shorter than the delay never reaches
                        // onLongPress.
                        val r = viewTape.holdRunnable
                        if (r != null) {
                            viewTape.holdHandler.removeCallbacks(r)
                        }
                        viewTape.holdRunnable = null
                        val v = view!!

                        // Press length is the event time minus the down time. A 200 ms press
                        // exceeds the 115 ms limit and resumes the paused animation, while an 80
                        // ms press counts as a tap.
                        if (ev.eventTime - ev.downTime > HOLD_TIME_DOWN_CONSTRAINT) {
                            // a long press ended: resume the current step
                            val listener = viewTape.listener
                            if (listener != null) {
                                // This branch requires the listener to be a
                                // StoriesIntroCallbackAdapter, otherwise the cast throws.
                                val stepperContainer = (listener as StoriesIntroCallbackAdapter).screen.binding.stepperContainer
                                val index = stepperContainer.currentIndex
                                if (index >= 0) {
                                    // The guard skips resuming when the index is negative.
                                    stepperContainer.progressViews[index].progressAnimation?.isPaused = false
                                }
                            }
                        } else if (ev.x < v.x + v.width / 2) {
                            // tap on the left half: go back one step
                            val listener = viewTape.listener
                            if (listener != null) {
                                val stepperContainer = (listener as StoriesIntroCallbackAdapter).screen.binding.stepperContainer
                                val index = stepperContainer.currentIndex
                                // Going back needs a previous step, so at index 0 a left tap does
                                // nothing.
                                if (index > 0) {
                                    // Clears the current step's bar before moving back, so it
                                    // starts empty when reached again.
                                    stepperContainer.progressViews[index].resetProgress()
                                    val previousIndex = stepperContainer.currentIndex - 1
                                    stepperContainer.currentIndex = previousIndex
                                    val stepListener = stepperContainer.stepChangeListener
                                    if (stepListener != null) {
                                        val introScreen = stepListener as StoriesIntroScreenView
                                        introScreen.currentPage = previousIndex
                                        // Keeps the screen's page and its pager in step with the
                                        // stepper, and passing false disables smooth scrolling for
                                        // the jump. Example: index 2 becomes 1, and both the page
                                        // and the pager show item 1.
                                        introScreen.binding.viewPager.setCurrentItem(previousIndex, false)
                                    }
                                }
                            }
                        } else {
                            // Any short tap on the right half moves the stepper forward one step.
                            val listener = viewTape.listener
                            if (listener != null) {
                                (listener as StoriesIntroCallbackAdapter).screen.binding.stepperContainer.nextStep()
                            }
                        }
                    }
                }
                return true
            }
            // On each release, reports prints for the touched view. This requires the view to be a
            // ViewGroup. Returning false leaves the touch to the view.
            TOUCHPOINT_PRINT_MODE -> {
                val printTracker = target as TouchpointPrintTracker
                if (event!!.action == MotionEvent.ACTION_UP) {
                    printTracker.trackPrints(view as ViewGroup)
                }
                return false
            }
            // Same swipe-to-reveal handling as the delivery list, using the swipe state kept on
            // this callback instance.
            ITEM_TOUCH_HELPER -> {
                val swipeActionsCallback = target as SwipeActionsCallback
                if (swipeActionsCallback.swipedPosition >= 0) {
                    val screenClickPoint = Point(event!!.rawX.toInt(), event.rawY.toInt())
                    val viewHolder = swipeActionsCallback.recyclerView
                        .findViewHolderForAdapterPosition(swipeActionsCallback.swipedPosition)
                    val listRect = Rect()

                    viewHolder?.itemView?.getGlobalVisibleRect(listRect)

                    // only down, up and move events are checked
                    if (event.action == MotionEvent.ACTION_DOWN ||
                        event.action == MotionEvent.ACTION_UP ||
                        event.action == MotionEvent.ACTION_MOVE) {
                        // a touch on the swiped item is handled by its gesture detector
                        if (listRect.top < screenClickPoint.y && listRect.bottom > screenClickPoint.y) {
                            swipeActionsCallback.gestureDetector.onTouchEvent(event)
                        } else {
                            // a touch outside the swiped item clears the swipe state
                            swipeActionsCallback.swipedPosition = -1
                            // Clears the swipe and then forwards a click to the touched view.
                            view!!.performClick()
                        }
                    }
                }

                return false
            }
            SHIPPING_RANGE_ADAPTER_MODE -> {
                (target as SwitchAccountView).onTouchAction.invoke(event!!.action)
                return false
            }
            PAYMENT_METHOD_ITEM_TOUCH_HELPER -> {
                // Here swipedPosition is read through the class name rather than an instance, so
                // the swiped state is shared by every user of that class.
                if (DashboardSwipeCallback.swipedPosition >= 0) {
                    val screenClickPoint = Point(event!!.rawX.toInt(), event.rawY.toInt())
                    val viewHolder = (target as DashboardSwipeCallback).recyclerView
                        .findViewHolderForAdapterPosition(DashboardSwipeCallback.swipedPosition)
                    val listRect = Rect()

                    viewHolder?.itemView?.getGlobalVisibleRect(listRect)

                    // only down, up and move events are checked
                    if (event.action == MotionEvent.ACTION_DOWN ||
                        event.action == MotionEvent.ACTION_UP ||
                        event.action == MotionEvent.ACTION_MOVE
                    ) {
                        // a touch on the swiped item is handled by its gesture detector
                        if (listRect.top < screenClickPoint.y && listRect.bottom > screenClickPoint.y) {
                            // After the cast above, target is already known to be a
                            // DashboardSwipeCallback, so its own gesture detector is used.
                            target.gestureDetector.onTouchEvent(event)
                            // a touch outside the swiped item clears the swipe state
                        } else {
                            // RecyclerView.NO_POSITION is -1, which fails the zero-or-above check,
                            // so later touches skip this block until a row is swiped again.
                            DashboardSwipeCallback.swipedPosition =
                                RecyclerView.NO_POSITION
                            view!!.performClick()
                        }
                    }
                }
                return false
            }
            // Second story player, built on a pauseable progress segment. It reports analytics for
            // each side tap before changing the story index.
            NFC_ONBOARDING_STORY_TOUCH_DISPATCHER_MODE -> {
                val touchListenerTopLayout = target as PauseableProgressSegment
                val touchListener = target as PauseableProgressSegment
                // A null event counts as not handled, so the detector is never given null.
                val handled = event?.let {
                    touchListener.gestureDetector.onTouchEvent(
                        event
                    )
                } ?: false
                return if (handled) {
                    view!!
                    when(view.id){
                        touchListenerTopLayout.rightTouchArea.id -> {
                            touchListenerTopLayout.rightTouchArea.trackAnalytics(
                                button = (touchListenerTopLayout.viewList.first() as OnboardingScreen).buttonRight,
                                key = "button"
                            )
                            with(touchListenerTopLayout) {
                                // With four stories, index 3 fails the check, so a forward tap on
                                // the last story does nothing.
                                if (storyIndex < viewList.size - 1) {
                                    next()
                                }
                            }
                        }
                        touchListener.leftTouchArea.id -> {
                            touchListener.leftTouchArea.trackAnalytics(
                                button = (touchListener.viewList.first() as OnboardingScreen).buttonLeft,
                                key = "button"
                            )
                            val instantProgress = touchListener.instantProgress
                            // At the first story there is no earlier one. The current story is
                            // restarted either by rewinding or, when instantProgress is set, by
                            // redrawing the segments directly.
                            if (touchListener.storyIndex == 0) {
                                if (!instantProgress) {
                                    touchListener.rewind()
                                } else {
                                    touchListener.updateSegmentsProgress()
                                }
                            } else {
                                with(touchListener) {
                                    // an index outside the list steps back by two
                                    val step = if (storyIndex in viewList.indices) 1 else 2
                                    storyIndex = (storyIndex - step).coerceAtLeast(0)
                                }
                            }

                            // The three content views are hidden before the story at the new index
                            // is shown.
                            touchListener.binding.animationView.visibility = View.INVISIBLE
                            touchListener.binding.titleView.visibility = View.INVISIBLE
                            touchListener.binding.subtitleView.visibility = View.INVISIBLE

                            // The progress reset again depends on instantProgress, and it runs for
                            // every left tap, including one at the first story.
                            if (!instantProgress) {
                                touchListener.rewind()
                            } else {
                                touchListener.updateSegmentsProgress()
                            }
                            touchListener.showCurrentStory()
                        }
                    }

                    true
                } else {
                    // Events the detector did not take pause the story on press and resume it on
                    // release. Both are consumed.
                    when (event!!.action) {
                        MotionEvent.ACTION_DOWN -> {
                            touchListener.setPaused(true)
                            true
                        }
                        MotionEvent.ACTION_UP -> {
                            touchListener.setPaused(false)
                            true
                        }
                        else -> false
                    }
                }
            }

            // Tap-to-focus for a camera preview. Nothing happens when focus on touch is disabled,
            // or when the preview or the camera is not available. The event is always consumed.
            CARD_TOKEN_CAMERA_FRAGMENT_MODE -> {
                val cameraManager = target as ScannerCameraManager
                if (cameraManager.isFocusOnTouchEnabled) {
                    // The metering point is created at the touch coordinates relative to the
                    // preview. The factory's third argument is the size of the metered area.
                    val meteringPoint = cameraManager.previewView?.meteringPointFactory
                        ?.createPoint(event!!.x, event.y, 0.15f)
                    if (meteringPoint != null) {
                        // A builder given only a point uses the library defaults for which of
                        // focus, exposure and white balance are metered.
                        val action = FocusMeteringAction.Builder(meteringPoint).build()
                        cameraManager.camera?.cameraControl?.startFocusAndMetering(action)
                    }
                }
                return true
            }
            // Same swipe-to-reveal handling, with the swiped position again read through the class
            // name, so it is shared by every user of SwipeCallback.
            RECYCLER_VIEW_2_MODE -> {
                if (SwipeCallback.swipedPosition >= 0) {
                    val screenClickPoint = Point(event!!.rawX.toInt(), event.rawY.toInt())
                    val viewHolder = (target as SwipeCallback).recyclerView
                        .findViewHolderForAdapterPosition(SwipeCallback.swipedPosition)
                    val listRect = Rect()

                    viewHolder?.itemView?.getGlobalVisibleRect(listRect)

                    // only down, up and move events are checked
                    if (event.action == MotionEvent.ACTION_DOWN ||
                        event.action == MotionEvent.ACTION_UP ||
                        event.action == MotionEvent.ACTION_MOVE
                    ) {
                        // a touch on the swiped item is handled by its gesture detector
                        if (listRect.top < screenClickPoint.y && listRect.bottom > screenClickPoint.y) {
                            // After the cast above, target is known to be a SwipeCallback, so its
                            // detector is used.
                            target.gestureDetector.onTouchEvent(event)
                            // a touch outside the swiped item clears the swipe state
                        } else {
                            SwipeCallback.swipedPosition =
                                RecyclerView.NO_POSITION
                            view!!.performClick()
                        }
                    }
                }
                return false
            }
            // Same swipe-to-reveal handling, with the state on this callback instance.
            RECYCLER_VIEW_CONFIGURE_TRANSFER ->{
                val swipeCallback = target as ScheduledTransfersSwipeCallback
                if (swipeCallback.swipedPosition >= 0) {
                    val screenClickPoint = Point(event!!.rawX.toInt(), event.rawY.toInt())
                    val viewHolder = swipeCallback.recyclerView
                        .findViewHolderForAdapterPosition(swipeCallback.swipedPosition)
                    val listRect = Rect()

                    viewHolder?.itemView?.getGlobalVisibleRect(listRect)

                    // only down, up and move events are checked
                    if (event.action == MotionEvent.ACTION_DOWN
                        || event.action == MotionEvent.ACTION_UP
                        || event.action == MotionEvent.ACTION_MOVE
                    ) {
                        // a touch on the swiped item is handled by its gesture detector
                        if (listRect.top < screenClickPoint.y && listRect.bottom > screenClickPoint.y) {
                            swipeCallback.gestureDetector.onTouchEvent(event)
                            // a touch outside the swiped item clears the swipe state
                        } else {
                            swipeCallback.swipedPosition = -1
                            view!!.performClick()
                        }
                    }
                }
                return false
            }
            DATE_PICKER_FORM_MODE -> {
                // Delegates to the input view's static handler, and every event is consumed
                // whatever the handler does.
                NumericInputView.onInputTouched(target as NumericInputView, view, event)
                return true
            }
            // Drag-to-reorder that starts at the first touch on the handle, without waiting for a
            // long press.
            SIMULATOR_ITEMS_FORM_MODE -> {
                val itemViewHolder = target as CatalogItemsAdapter.ItemViewHolder
                with(itemViewHolder) {
                    // Masked action is used so that a press is recognised even when pointer index
                    // bits are set.
                    if (event!!.actionMasked == MotionEvent.ACTION_DOWN) {
                        dragHandle.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                        // Gives haptic feedback, then asks the adapter's ItemTouchHelper to start
                        // dragging this holder. Returning false lets the touch continue to the
                        // handle.
                        parentAdapter.itemTouchHelper.startDrag(itemViewHolder)
                    }
                }
                return false
            }
            // Cart swipe-to-reveal. Here -1 in selectedPosition means no row is selected. A touch
            // outside the row restores it rather than clicking.
            COMMERCE_FORM_MODE -> {
                val cartSwipeHelper = target as CartSwipeHelper
                if (cartSwipeHelper.selectedPosition != -1) {
                    val screenClickPoint = Point(event!!.rawX.toInt(), event.rawY.toInt())
                    val viewHolder = cartSwipeHelper.recyclerView.findViewHolderForAdapterPosition(
                        cartSwipeHelper.selectedPosition
                    )
                    val listRect = Rect()

                    viewHolder?.itemView?.getGlobalVisibleRect(listRect)

                    // only down, up and move events are checked
                    if (event.action == MotionEvent.ACTION_DOWN ||
                        event.action == MotionEvent.ACTION_UP ||
                        event.action == MotionEvent.ACTION_MOVE
                    ) {
                        // a touch on the swiped item is handled by its gesture detector
                        if (listRect.top < screenClickPoint.y && listRect.bottom > screenClickPoint.y) {
                            cartSwipeHelper.gestureDetector.onTouchEvent(event)
                        } else {
                            // a touch outside the swiped item clears the swipe state
                            cartSwipeHelper.restoreSwipedItem()
                            cartSwipeHelper.cartAdapter.swipedPosition = -1
                            cartSwipeHelper.selectedPosition = -1
                        }
                    }
                }
                return false
            }
            else -> {
                // Every mode value not matched above ends here, and the target must then be a
                // SignatureFragment with a FragmentSignatureBinding.
                val fragment = target as SignatureFragment
                // Dispatches the input-filled and caret events only when text is present but
                // Continue is still disabled. Once Continue is enabled, further touches do not
                // repeat them.
                if(((fragment.viewBinding!! as FragmentSignatureBinding).inputView.text.isNotEmpty()) &&
                    !((fragment.viewBinding!! as FragmentSignatureBinding).btnContinue.isEnabled)){
                    fragment.viewModel.dispatch(InputFilledEvent)
                    fragment.viewModel.dispatch(SetCaretPositionEvent(true))
                }
                // The touch is consumed only while the Continue button's progress status is START,
                // and any other status lets the touch through.
                return ((fragment.viewBinding!! as FragmentSignatureBinding).btnContinue.progressStatus == AndesButtonProgressAction.START)
            }
        }

    }

    /**
     * Each value from 0 to 18 names exactly one branch of onTouch. Any value outside this set
     * falls to the signature branch.
     */
    companion object {
        const val ANDES_MONEY_AMOUNT_AFFORDANCE_MODE = 2
        const val ANDES_TEXT_AFFORDANCE_MODE = 3
        const val ADDRESS_CHANGE_DELIVERY_MODE = 4
        const val USER_REPORT_ERROR_FRAGMENT_MODE = 5
        const val MAP_VIEW_MODE = 6
        const val TAPE_CONTROLLER_VIEW_MODE = 7
        const val TOUCHPOINT_PRINT_MODE = 8
        const val ITEM_TOUCH_HELPER = 15
        const val SHIPPING_RANGE_ADAPTER_MODE = 10
        const val PAYMENT_METHOD_ITEM_TOUCH_HELPER = 12
        const val VIEW_TRANSLATION_ANIMATOR_MODE = 1
        const val STORIES_PROGRESS_VIEW_MODE = 0

        const val NFC_ONBOARDING_STORY_TOUCH_DISPATCHER_MODE = 9
        const val DATE_PICKER_FORM_MODE = 14
        const val SIMULATOR_ITEMS_FORM_MODE = 17
        const val RECYCLER_VIEW_2_MODE = 16
        const val CARD_TOKEN_CAMERA_FRAGMENT_MODE = 11
        const val COMMERCE_FORM_MODE = 18
        const val RECYCLER_VIEW_CONFIGURE_TRANSFER = 13

        // delay in milliseconds after which a press counts as a hold
        private const val HOLD_TIME_DOWN_CONSTRAINT = 115L
    }
}
