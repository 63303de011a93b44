/*
 * Runs one posted action per instance: run() switches on caseId and casts target to the type that
 * branch expects, so each caseId must be paired with a matching target or the cast throws. The
 * branches are independent and share no state beyond the target. Some branches do the work on the
 * spot, while others hand results on to a handler or executor taken from the target. Several
 * branches wrap their call in CrashShieldHandler checks so that failures are recorded rather than
 * propagated. Any caseId outside 0–28 reaches the carousel item removal branch.
 */
package com.bugsnag.android

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.camera.camera2.internal.compat.h
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager

import com.bugsnag.android.ndk.NativeBridge
import com.datadog.android.core.internal.DatadogCore
import com.datadog.android.rum.internal.domain.scope.f
import com.facebook.appevents.FlushReason
import com.facebook.i
import com.facebook.internal.FeatureManager
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.google.android.datatransport.runtime.scheduling.jobscheduling.j
import com.google.android.datatransport.runtime.scheduling.persistence.o
import com.quanerex.android.acquisition.commons.util.startDeeplink
import com.google.android.gms.internal.mlkit_vision_common.U3
import com.google.android.gms.internal.mlkit_vision_common.c4
import com.google.android.gms.internal.mlkit_vision_common.d4
import com.google.firebase.perf.metrics.AppStartTrace
import com.google.firebase.perf.util.Constants.TraceNames
import com.google.firebase.perf.v1.ApplicationProcessState
import com.google.firebase.perf.v1.q
import com.google.firebase.perf.v1.t
import com.quanerex.android.acquisition.commons.presentation.congratsfullscreen.CongratsFullScreenActivity
import com.quanerex.android.addresses.core.AddressesIds
import com.quanerex.android.addresses.core.presentation.view.core.FloxFragment
import com.quanerex.android.addresses.core.presentation.widgets.AddressesBody
import com.quanerex.android.amountscreen.presentation.section.body.dropdown.DropdownView
import com.quanerex.android.advertising.adn.presentation.shops.ActionRunnable
import com.quanerex.android.andesui.modal.card.adapter.ModalCardAdapter
import com.quanerex.android.andesui.modal.card.dialogfragment.AndesModalCardDefaultFragment
import com.quanerex.android.andesui.modal.card.dialogfragment.AndesModalCardViewFragment
import com.quanerex.android.andesui.slider.SliderDelegate
import com.quanerex.android.andesui.textfield.TextFieldCallback
import com.quanerex.android.app_monitoring.meli_session_replay.internal.async.AsyncDispatcher
import com.quanerex.android.app_monitoring.meli_session_replay.internal.async.AsyncTaskQueue
import com.quanerex.android.app_monitoring.meli_session_replay.internal.async.QueuedTask
import com.quanerex.android.app_monitoring.meli_session_replay.internal.recorder.ScreenRecorder
import com.quanerex.android.barcode.MlKitAvailabilityReporter
import com.quanerex.android.barcode.behaviour.BarcodeScannerBehaviour
import com.quanerex.android.business_config_ui.model.LandingException
import com.quanerex.android.business_config_ui.presentation.screen.landing.LandingPresenter
import com.quanerex.android.cardform.presentation.delegate.FragmentViewBindingPropertyDelegate
import com.quanerex.android.cardform.presentation.ui.custom.InputFormTextField
import com.quanerex.android.cardsengagement.floxwrapper.ViewIds
import com.quanerex.android.cardsengagement.floxwrapper.widgets.carousel.flox.CarouselBrickData
import com.quanerex.android.cardsengagement.floxwrapper.widgets.carousel.flox.CarouselFloxHolder
import com.quanerex.android.cardsengagement.floxwrapper.widgets.carousel.flox.CarouselItemData
import com.quanerex.android.cardsengagement.floxwrapper.widgets.carousel.flox.CollapseAnimatorListener
import com.quanerex.android.cardsengagement.floxwrapper.widgets.carousel.view.renderers.CarouselItemRenderer
import com.quanerex.android.cardsengagement.floxwrapper.widgets.scrollindicator.ScrollIndicatorView
import com.quanerex.android.ccapcommons.extensions.isAccessibilityEnabled
import com.quanerex.android.commons.crashtracking.CrashReporter
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.flox.engine.Flox

// Runs one of several posted actions; caseId selects which one and target is its receiver.
class c(val target: Any, val caseId: Int) : Runnable {

    /**
     * Dispatch only: a target of the wrong type throws ClassCastException out of run(). Any
     * unlisted caseId, including negative ones, reaches the else branch.
     */
    override fun run() {
        when (caseId) {
            0 -> AnrPlugin.a(target as AnrPlugin)
            1 -> LaunchCrashTracker.a(target as LaunchCrashTracker)
            2 -> (target as NativeBridge).refreshSymbolTable()
            3 -> (target as DatadogCore).B()
            4 -> (target as com.datadog.android.rum.internal.monitor.b).B(f.m())
            5 -> (target as i).b()
            6 -> {
                val reason = target as FlushReason
                // The call is skipped entirely while CrashShieldHandler reports this class as
                // crashing. A Throwable from the call goes to handleThrowable instead of leaving
                // run().
                if (!CrashShieldHandler.isObjectCrashing(com.facebook.appevents.c::class.java)) {
                    try {
                        com.facebook.appevents.c.d(reason)
                    } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(e, com.facebook.appevents.c::class.java)
                    }
                }
            }
            7 -> {
                val manager = target as com.facebook.appevents.codeless.c
                if (!CrashShieldHandler.isObjectCrashing(com.facebook.appevents.codeless.c::class.java)) {
                    try {
                        manager.b()
                    } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(e, com.facebook.appevents.codeless.c::class.java)
                    }
                }
            }
            8 -> {
                val observer = target as com.facebook.appevents.suggestedevents.e
                // The inner catch swallows every Exception from the view scan, so only
                // non-Exception Throwables such as Errors reach handleThrowable below.
                if (!CrashShieldHandler.isObjectCrashing(com.facebook.appevents.suggestedevents.e::class.java)) {
                    try {
                        try {
                            val rootView = com.facebook.appevents.internal.c.b(observer.J.get() as Activity?)
                            val activity = observer.J.get() as Activity?
                            if (rootView != null && activity != null) {
                                for (view in com.facebook.appevents.suggestedevents.c.a(rootView) as ArrayList<View>) {
                                    // Views for which this check returns true are skipped before
                                    // their text is read.
                                    if (com.facebook.appevents.codeless.internal.b.a(view)) {
                                        continue
                                    }
                                    val text = com.facebook.appevents.suggestedevents.c.d(view)
                                    // Only text of 1 to 300 characters is passed on. For example,
                                    // an empty label or a 301-character label is skipped, while a
                                    // 300-character one is processed.
                                    if (text.length > 0 && text.length <= 300) {
                                        com.facebook.appevents.suggestedevents.f.a.b(view, rootView, activity.localClassName)
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            // failures while scanning the views are ignored
                        }
                    } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(e, com.facebook.appevents.suggestedevents.e::class.java)
                    }
                }
            }
            9 -> {
                val request = target as com.facebook.internal.i
                // The FeatureManager.b result for request.b is passed straight to request.a.a, so
                // the callback receives the flag on whatever thread runs this.
                val enabled = FeatureManager.b(request.b)
                request.a.a(enabled)
            }
            10 -> {
                val initializer = target as j
                (initializer.d as o).l(androidx.webkit.c(initializer, 6))
            }
            11 -> {
                // Builds one app-start trace spanning O to R, plus three consecutive subtraces: O
                // to P, P to Q and Q to R. For example, with O=1000µs, P=1400, Q=1450 and R=1900,
                // the total is 900 and the subtraces are 400, 50 and 450, which also sum to 900.
                val appStartTrace = target as AppStartTrace
                val appStartBuilder = t.C()
                appStartBuilder.r(TraceNames.APP_START_TRACE_NAME.toString())
                appStartBuilder.p(appStartTrace.O.micros)
                appStartBuilder.q(appStartTrace.O.getDurationMicros(appStartTrace.R))
                // Capacity 3 matches the three subtraces added below.
                val subtraces = ArrayList<t>(3)
                val onCreateTrace = t.C()
                onCreateTrace.r(TraceNames.ON_CREATE_TRACE_NAME.toString())
                onCreateTrace.p(appStartTrace.O.micros)
                onCreateTrace.q(appStartTrace.O.getDurationMicros(appStartTrace.P))
                subtraces.add(onCreateTrace.k() as t)
                val onStartTrace = t.C()
                onStartTrace.r(TraceNames.ON_START_TRACE_NAME.toString())
                onStartTrace.p(appStartTrace.P.micros)
                onStartTrace.q(appStartTrace.P.getDurationMicros(appStartTrace.Q))
                subtraces.add(onStartTrace.k() as t)
                val onResumeTrace = t.C()
                onResumeTrace.r(TraceNames.ON_RESUME_TRACE_NAME.toString())
                onResumeTrace.p(appStartTrace.Q.micros)
                onResumeTrace.q(appStartTrace.Q.getDurationMicros(appStartTrace.R))
                subtraces.add(onResumeTrace.k() as t)
                // The subtraces are attached to the builder's K, and then the metrics from
                // appStartTrace.S, before k() produces the final appStart message. Both
                // attachments must come before that last k().
                appStartBuilder.m()
                t.n(appStartBuilder.K as t, subtraces)
                val metrics: q = appStartTrace.S.build()
                appStartBuilder.m()
                t.p(appStartBuilder.K as t, metrics)
                val appStart: t = appStartBuilder.k() as t
                val ssid: ApplicationProcessState = ApplicationProcessState.FOREGROUND_BACKGROUND
                // The finished trace and FOREGROUND_BACKGROUND are handed to execute on
                // appStartTrace.K.R rather than used further on this thread.
                appStartTrace.K.R.execute(h(18, appStartTrace.K, appStart, ssid))
            }
            12 -> {
                val activity = target as CongratsFullScreenActivity
                // The deeplink is started from this activity's urlString before finish(), so the
                // activity closes only after the launch request is made.
                startDeeplink(activity, activity.urlString, null)
                activity.finish()
            }
            13 -> {
                val flox = target as Flox
                val activity = flox.activity
                // Nothing happens when the Flox has no activity or when no AddressesBody carries
                // that id.
                if (activity != null) {
                    val view = activity.findViewById<AddressesBody>(AddressesIds.addresses_flox_flow_body) as AddressesBody?
                    view?.refreshBodyLayout()
                }
            }
            14 -> {
                val frag = target as FloxFragment
                val bodyData = frag.bodyData
                val brick = bodyData?.focusOnBrick
                // Focusing runs only when the body data names a focusOnBrick and a view is found
                // for it.
                if (brick != null) {
                    val view: View? = frag.getFlox()?.let { U3.a(it, brick) }
                    view?.let {
                        try {
                            val inputMethodManager = it.getContext()
                                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            // A ClassCastException while obtaining the input service is reported,
                            // and the d4.g and requestFocus calls below still run.
                            inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
                        } catch (e: ClassCastException) {
                            CrashReporter.report(TrackableException("Show keyboard error. ", e))
                        }
                        d4.g(it)
                        it.requestFocus()
                    }
                }
                // Only while the fragment is visible: the c4.a lookup with -2 is used only if it
                // yields a FloxFragment, which then has its GRAY_OVERLAY_TAG overlay removed.
                if (frag.isVisible) {
                    c4.a(frag.getParentFragmentManager(), -2)
                        ?.let { it as? FloxFragment }
                        ?.removeOverlayItem("GRAY_OVERLAY_TAG", true)
                }
            }
            15 -> {
                val view = target as DropdownView
                // The list is refreshed before the bottom sheet expands. Each step is skipped when
                // its view is null.
                view.list?.refresh()
                view.bottomSheet?.expand()
            }
            16 -> (target as ModalCardAdapter.ViewHolder).binding.let { binding ->
                binding.headerComponent.setTextCentered(binding.title.lineCount == 1)
            }
            17 -> (target as AndesModalCardDefaultFragment).binding?.singleContent?.let { binding ->
                if (binding.title.lineCount == 1) {
                    binding.headerComponent.setTextCentered(true)
                }
            }
            18 -> (target as AndesModalCardViewFragment).let {
                // binding!! is evaluated twice and throws if binding is null at either point.
                if (it.binding!!.customContent.scrollView.lineCount == 1) {
                    it.binding!!.customContent.headerComponent.setTextCentered(true)
                }
            }
            19 -> SliderDelegate.refresh(target as SliderDelegate)
            20 -> {
                val queue = target as AsyncTaskQueue
                // The drain holds the queue's lock for its whole duration, so tasks are examined
                // and executed one at a time in queue order.
                synchronized(queue) {
                    while (!queue.tasks.isEmpty()) {
                        val task = queue.tasks.peek() as QueuedTask? ?: continue
                        val age = System.nanoTime() - task.enqueuedAtNanos
                        // Invalid tasks are discarded before anything else is checked.
                        if (!task.isValid()) {
                            queue.tasks.poll()
                            continue
                        }
                        // tasks waiting longer than one second are dropped
                        if (age > 1000000000L) {
                            queue.tasks.poll()
                            continue
                        }
                        // The first valid, fresh task that is not ready stops the drain, leaving
                        // it and every task behind it queued.
                        if (!task.isReady()) {
                            break
                        }
                        queue.execute(queue.tasks.poll() as QueuedTask)
                    }
                }
            }
            21 -> (target as AsyncDispatcher).executor.runPending()
            22 -> {
                val recorder = target as ScreenRecorder
                // isRecording is set before the capture starts. Canvases and windows are gathered
                // first, nodes are processed with the canvases, and then the snapshot runs over
                // the windows with both privacy settings.
                recorder.isRecording = true
                val canvases = recorder.canvasViewPool.getCanvases()
                val windows = recorder.windowInspector.getWindows(recorder.windowContext)
                recorder.nodeProcessor.process(recorder.nodeIdGenerator, canvases)
                recorder.snapshotRecorder.nodeRecorderRunner(windows, recorder.textAndInputPrivacy, recorder.imagePrivacy)
            }
            23 -> (target as MlKitAvailabilityReporter).invoke()
            24 -> BarcodeScannerBehaviour.finishScannerSetup(target as BarcodeScannerBehaviour)
            25 -> {
                val presenter = target as LandingPresenter
                try {
                    // getHome runs on the calling thread. Only the outcome, either the section or
                    // the wrapped error, is posted to mainHandler.
                    val section = presenter.repository.getHome()
                    presenter.mainHandler.post(ActionRunnable(presenter, section, 10))
                } catch (e: LandingException) {
                    // The error carries cause REQUEST_HOME, the exception's code and message, and
                    // the exception itself.
                    val error = com.quanerex.android.business_config_ui.model.Error(
                        com.quanerex.android.business_config_ui.model.Error.Cause.REQUEST_HOME,
                        e.code,
                        e.message,
                        e
                    )
                    presenter.mainHandler.post(h(25, presenter, e, error))
                }
            }
            // Clears the cached binding, so any later read sees null.
            26 -> (target as FragmentViewBindingPropertyDelegate<*, *>).binding = null
            27 -> {
                val field = target as InputFormTextField
                val context = field.context
                (if (!context.isAccessibilityEnabled()) field.input else field).requestFocus()
            }
            28 -> (target as TextFieldCallback).invoke()
            else -> {
                val renderer = target as CarouselItemRenderer
                // Nothing happens when the renderer has no listener. A listener that is not a
                // CarouselFloxHolder makes the cast throw.
                renderer.listener?.let {
                    val holder: CarouselFloxHolder = it as CarouselFloxHolder
                    val model: CarouselBrickData = holder.brickData
                    val currentIndex: Int = renderer.position
                    val currentModel: CarouselItemData = model.items[currentIndex]
                    // The close button's event, if any, is performed before removal, while the
                    // item is still at currentIndex.
                    currentModel.closeButton?.event?.let { event -> holder.flox.performEvent(event) }
                    (model.items as MutableList<CarouselItemData>).removeAt(currentIndex)
                    holder.carouselView.onItemRemoved(currentIndex)
                    // After removal, currentIndex now holds the following item, so the pager
                    // animates onto it.
                    holder.pagerContainer.findViewById<ViewPager>(ViewIds.viewPager).setCurrentItem(currentIndex, true)
                    // Set visibility on either the scroll indicator or collapse the carousel
                    val newSize: Int = model.items.size
                    // Three outcomes: zero items collapses the carousel, one item hides the
                    // indicator, and two or more rebuild the indicator for the new count.
                    if (newSize > 0) {
                        val scrollIndicatorView: ScrollIndicatorView =
                            holder.anchorView.findViewById<ScrollIndicatorView>(ViewIds.scrollIndicator)
                        if (newSize == 1) {
                            scrollIndicatorView.visibility = View.GONE
                        } else {
                            scrollIndicatorView.setUpScrollIndicator(newSize)
                            val adapter = scrollIndicatorView.adapter
                            // The selection is clamped to the last item. For example, removing
                            // index 3 of 4 items gives newSize 3, so selectedPosition becomes 2.
                            // Removing index 1 keeps selection 1, which now points at the next
                            // item.
                            if (currentIndex < newSize) {
                                adapter.selectedPosition = currentIndex
                            } else {
                                adapter.selectedPosition = newSize - 1
                            }
                            adapter.notifyDataSetChanged()
                        }
                    } else {
                        val layout: ConstraintLayout = holder.layout
                        // The layout becomes INVISIBLE at once, then fades to alpha 0 and shifts 6
                        // px down over 500 ms, with CollapseAnimatorListener attached for the end
                        // of the animation.
                        layout.visibility = View.INVISIBLE
                        layout.animate().setDuration(500L)
                            .alpha(0f).translationY(6f)
                            .setListener(CollapseAnimatorListener(layout))
                    }
                }
            }
        }
    }
}
