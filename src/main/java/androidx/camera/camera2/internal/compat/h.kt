/*
 * Runs one of many unrelated deferred actions from a single Runnable. The integer J, fixed at
 * construction, selects a branch of run, and K, L and M carry that branch's arguments, which the
 * branch casts back to the types it expects. Callers build an instance with a matching tag and
 * objects, then hand it to an executor, handler or thread. The class keeps no state beyond these
 * four fields, and a mismatch between tag and argument types shows up only as a ClassCastException
 * when run executes. The secondary constructor fixes the tag for the transport branch, and tag 20
 * delegates to the private helper a.
 */
package androidx.camera.camera2.internal.compat

import android.content.Context
import android.content.Intent
import android.hardware.camera2.CameraCaptureSession
import android.os.Handler
import android.util.Pair
import android.view.Surface
import android.view.SurfaceView
import android.view.View
import androidx.camera.core.ImageCapture
import androidx.camera.core.impl.X
import androidx.camera.core.impl.v0
import androidx.camera.core.processing.SurfaceProcessorNode
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.emoji2.text.EmojiCompatInitializer
import androidx.media3.exoplayer.V
import androidx.media3.exoplayer.c0
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.bbpos.bbdevice.Y2
import com.bbpos.bbdevice.ota.BBDeviceOTAController
import com.google.android.datatransport.cct.CctTransportBackend
import com.google.common.collect.ImmutableList
import com.google.firebase.messaging.EnhancedIntentService
import com.google.firebase.perf.session.PerfSession
import com.google.firebase.perf.session.SessionManager
import com.google.firebase.perf.v1.ApplicationProcessState
import com.google.firebase.perf.v1.NetworkRequestMetric
import com.quanerex.android.accountrelationships.contactsV2.permission.ui.ARContactsPermissionV2Activity
import com.quanerex.android.acquisition.commons.presentation.viewpagers.ScrollingPagerIndicator
import com.quanerex.android.acquisition.commons.presentation.viewpagers.ViewPagerAttacher
import com.quanerex.android.advertising.adn.presentation.shops.ActionRunnable
import com.quanerex.android.andesui.pagination.AndesPagination
import com.quanerex.android.andesui.pagination.RecyclerViewAttacher
import com.quanerex.android.andesui.switchandes.status.AndesSwitchStatus
import com.quanerex.android.andesui.textfield.AndesTextfield
import com.quanerex.android.andesui.textfield.state.AndesTextfieldState
import com.quanerex.android.barcode.internal.provider.mlkit.processor.BaseVisionProcessor
import com.quanerex.android.business_config_ui.model.Error
import com.quanerex.android.business_config_ui.model.LandingException
import com.quanerex.android.business_config_ui.model.RowSwitch
import com.quanerex.android.business_config_ui.model.SnackBar
import com.quanerex.android.business_config_ui.presentation.architecture.events.componentchange.ComponentChangeEvent
import com.quanerex.android.business_config_ui.presentation.components.card.CardViewHolder
import com.quanerex.android.business_config_ui.presentation.components.row.switch_row.RowSwitchViewHolder
import com.quanerex.android.business_config_ui.presentation.screen.landing.BusinessConfigSectionActivity
import com.quanerex.android.business_config_ui.presentation.screen.landing.LandingPresenter
import com.quanerex.android.business_config_ui.tracking.DefaultLandingTracker
import com.quanerex.android.business_config_ui.tracking.data.BusinessLandingFetchError
import com.quanerex.android.cardform.presentation.model.StepData
import com.quanerex.android.cardform.presentation.ui.custom.InputFormTextField
import com.quanerex.android.cardform.presentation.ui.formentry.CardNameInputFragment
import com.quanerex.android.cardsengagement.floxwrapper.widgets.cardinfo.widget.view.CardInfoCvvCircleProgressBar
import com.quanerex.android.melidata.TrackType
import com.quanerex.android.mobile_permissions.permissions.Permission
import com.quanerex.android.mobile_permissions.permissions.enums.OptionType
import com.quanerex.android.mobile_permissions.permissions.models.ForcedModal
import com.quanerex.android.scanner.base.ui.GraphicOverlay
import com.quanerex.android.tfs_commons.tracking.Tracker
import kotlin.jvm.internal.Ref
import java.util.concurrent.Executor
import java.util.concurrent.ThreadPoolExecutor

/**
 * Runnable that performs one of several deferred actions, selected by [J],
 * on the objects held in [K], [L] and [M].
 */
class h(
    @JvmField val J: Int,
    @JvmField val K: Any?,
    @JvmField val L: Any?,
    @JvmField val M: Any?
) : Runnable {

    /**
     * Builds a tag-14 instance: scheduler goes into K, transportContext into L and event into M,
     * which is the layout the tag-14 branch of run casts back.
     */
    constructor(
        scheduler: com.google.android.datatransport.runtime.scheduling.a,
        transportContext: com.google.android.datatransport.runtime.o,
        request: com.google.android.datatransport.runtime.q,
        event: com.google.android.datatransport.runtime.c
    ) : this(14, scheduler, transportContext, event)

    // Logs a personalization assignment to analytics once per changed choice id.
    private fun a() {
        val remoteConfig = K as com.google.firebase.remoteconfig.f
        val key = L as String
        val configContainer = M as com.google.firebase.remoteconfig.internal.d
        val listener = remoteConfig.a
        // The connector comes from a provider and may be null; in that case nothing is logged and
        // the per-key choice map is not touched.
        val analytics = listener.a.get() as com.google.firebase.analytics.connector.b?
        if (analytics != null) {
            val personalizationMetadata = configContainer.e
            // Both the personalization metadata and the config values must hold at least one key,
            // so an empty container ends the method before any lookup.
            if (personalizationMetadata.length() >= 1) {
                val configs = configContainer.b
                if (configs.length() >= 1) {
                    // Only parameters that have their own metadata object are considered; a key
                    // without one logs nothing.
                    val armMetadata = personalizationMetadata.optJSONObject(key)
                    if (armMetadata != null) {
                        val choiceId = armMetadata.optString("choiceId")
                        // optString returns an empty string for a missing choiceId, so entries
                        // without an id are skipped here.
                        if (choiceId.isNotEmpty()) {
                            // The compare and the put share one lock on listener.b, so concurrent
                            // runs for the same key cannot both log. For example, if the map holds
                            // key to "c1", a run with "c1" returns at once, while a run with "c2"
                            // stores "c2" and goes on to log.
                            synchronized(listener.b) {
                                if (choiceId == listener.b[key]) {
                                    return
                                }
                                listener.b.put(key, choiceId)
                            }
                            val bundle = Y2.g("arm_key", key)
                            bundle.putString("arm_value", configs.optString(key))
                            bundle.putString("personalization_id", armMetadata.optString("personalizationId"))
                            // A missing armIndex is sent as -1 rather than being left out of the
                            // bundle.
                            bundle.putInt("arm_index", armMetadata.optInt("armIndex", -1))
                            bundle.putString("group", armMetadata.optString("group"))
                            val connector = analytics as com.google.firebase.analytics.connector.c
                            // Two events go out in order: the full assignment details first, then
                            // a second event that carries only the choice id under _fpid.
                            connector.a(bundle, "fp", "personalization_assignment")
                            val bundle1 = android.os.Bundle()
                            bundle1.putString("_fpid", choiceId)
                            connector.a(bundle1, "fp", "_fpc")
                        }
                    }
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // No branch checks its arguments before casting, so K, L and M must match the types the
        // chosen branch expects.
        when (J) {
            // Passes the session in L and the surface in M to the onSurfacePrepared callback
            // reached through K's field a.
            0 -> {
                (K as f.b).a.onSurfacePrepared(L as CameraCaptureSession, M as Surface)
            }

            // Removes the completer in M from the workaround's collection b; a completer that is
            // not in the collection leaves it unchanged.
            1 -> {
                val workaround = K as androidx.camera.camera2.internal.compat.workaround.p
                java.util.Objects.toString(L as androidx.camera.camera2.internal.compat.workaround.p.a?)
                workaround.toString()
                (workaround.b as MutableCollection<Any?>).remove(M as CallbackToFutureAdapter.b<*>?)
            }

            // Hands the executor in L and the callback in M to the image capture in K.
            2 -> {
                (K as ImageCapture).M(L as Executor, M as ImageCapture.e)
            }

            // Swaps the observer on K's live data. The previous observer in L is removed first, if
            // there is one, and then M is registered.
            3 -> {
                val liveData = (K as v0).a
                val previous = L as v0.a?
                if (previous != null) {
                    liveData.removeObserver(previous)
                }
                // observeForever is not tied to a lifecycle, so M stays registered until something
                // removes it, for example a later run of this branch that passes M as the previous
                // observer.
                liveData.observeForever(M as v0.a)
            }

            // Exactly one continuation runs: L when K's flag S is true, M when it is false.
            4 -> {
                if ((K as androidx.camera.core.processing.f).S) {
                    (L as Runnable).run()
                } else {
                    (M as Runnable).run()
                }
            }

            // Forwards L and the map entry in M to the node in K.
            5 -> {
                (K as SurfaceProcessorNode).a(
                    L as androidx.camera.core.processing.p,
                    M as Map.Entry<Nothing, Nothing>
                )
            }

            // Same choice as tag 4, keyed on flag O: L runs when it is true, M otherwise.
            6 -> {
                if ((K as androidx.camera.core.processing.concurrent.f).O) {
                    (L as Runnable).run()
                } else {
                    (M as Runnable).run()
                }
            }

            // Starts the emoji font load using executor M. Any throwable, including the
            // missing-provider error raised below, goes to the load callback L, and the executor
            // is then shut down.
            7 -> {
                val loaderCallback = K as EmojiCompatInitializer.b
                val loadCallback = L as androidx.emoji2.text.e.g
                val executor = M as ThreadPoolExecutor
                try {
                    val config = androidx.emoji2.text.b.a(loaderCallback.a)
                        ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
                    val loader = config.a as androidx.emoji2.text.n.b
                    // The executor is assigned while holding the lock on loader.d, and before the
                    // load is started on the next step.
                    synchronized(loader.d) {
                        loader.f = executor
                    }
                    config.a.a(androidx.emoji2.text.i(loaderCallback, loadCallback, executor))
                } catch (e: Throwable) {
                    loadCallback.a(e)
                    executor.shutdown()
                }
            }

            // Rebuilds the analytics period queue from the list built from L.
            8 -> {
                val listener = K as V
                val list = (L as ImmutableList.a<androidx.media3.exoplayer.source.v>).h()
                val analyticsCollector = listener.c as androidx.media3.exoplayer.analytics.i
                val player: androidx.media3.common.K = analyticsCollector.P
                val periodQueue: androidx.media3.exoplayer.analytics.i.a = analyticsCollector.M
                periodQueue.b = ImmutableList.copyOf(list)
                // With a non-empty list, the first entry becomes e and M becomes f. With an empty
                // list, both keep their earlier values.
                if (!list.isEmpty()) {
                    periodQueue.e = list[0]
                    periodQueue.f = M as androidx.media3.exoplayer.source.v
                }
                // d is derived from the player, the new list, e and a only when it is still null;
                // an existing value is kept.
                if (periodQueue.d == null) {
                    periodQueue.d = androidx.media3.exoplayer.analytics.i.a.b(
                        player,
                        periodQueue.b,
                        periodQueue.e,
                        periodQueue.a
                    )
                }
                // Last, the queue is updated with the value the player's x returns, after all of
                // the fields above have been set.
                periodQueue.d((player as androidx.media3.exoplayer.E).x())
            }

            // L must be a pair whose first element is a boxed Int window index and whose second is
            // a nullable media period id; M is a nullable exception.
            9 -> {
                val analyticsCollector = (K as c0.a).`this$0`.h
                val pair = L as Pair<*, *>
                val windowIndex = pair.first as Int
                val mediaPeriodId = pair.second as androidx.media3.exoplayer.source.v?
                (analyticsCollector as androidx.media3.exoplayer.analytics.i).v(windowIndex, mediaPeriodId, M as Exception?)
            }

            // The window index and b come from the dispatcher in K, and the nullable error in M
            // goes to the listener in L.
            10 -> {
                val eventDispatcher = K as androidx.media3.exoplayer.drm.g
                val windowIndex = eventDispatcher.a
                val listener = L as androidx.media3.exoplayer.drm.h
                val error = M as Exception?
                listener.v(windowIndex, eventDispatcher.b, error)
            }

            // Same pattern for source events: window index and b from K, nullable load data from
            // M, delivered to the listener in L.
            11 -> {
                val eventDispatcher = K as androidx.media3.exoplayer.source.z
                val windowIndex = eventDispatcher.a
                val loadData = M as androidx.media3.exoplayer.source.r?
                (L as androidx.media3.exoplayer.source.A).D(windowIndex, eventDispatcher.b, loadData)
            }

            12 -> {
                val surfaceSyncHelper = K as PlayerView.b
                // rootSurfaceControl is null while the view is not attached to a window, and then
                // this branch does nothing at all.
                val rootSurfaceControl = (L as SurfaceView).rootSurfaceControl
                if (rootSurfaceControl != null) {
                    val transaction = androidx.credentials.provider.utils.e.i()
                    // The transaction is stored on the helper and added to the root surface
                    // control before the runnable in M runs; the call after it takes the same root
                    // control.
                    surfaceSyncHelper.a = transaction
                    androidx.media3.common.util.a.e(
                        transaction.add(rootSurfaceControl, androidx.camera.camera2.internal.h(0))
                    )
                    (M as androidx.media3.ui.h).run()
                    androidx.media3.exoplayer.analytics.l.x(
                        rootSurfaceControl,
                        androidx.media3.exoplayer.audio.b.g()
                    )
                }
            }

            // Passes the nullable result, list and message on to the controller's static x.
            13 -> {
                val message = M as String?
                BBDeviceOTAController.x(K as BBDeviceOTAController.OTAResult?, L as List<Nothing>?, message)
            }

            // Sends an event through its backend. The backend is looked up by the context's name.
            // When no backend is registered under that name, a warning is logged and nothing is
            // scheduled. Otherwise the backend's a is applied to the event, and the result is
            // handed to the guard's l wrapped in a tag-3 task.
            14 -> {
                val transportContext = L as com.google.android.datatransport.runtime.o
                val event = M as com.google.android.datatransport.runtime.c
                val scheduler = K as com.google.android.datatransport.runtime.scheduling.a
                val logger = com.google.android.datatransport.runtime.scheduling.a.f
                try {
                    val backendRegistry = scheduler.c
                    val backendName = transportContext.b()
                    val backend = (backendRegistry as com.google.android.datatransport.runtime.backends.g)
                        .a(backendName)
                    if (backend == null) {
                        val message = "Transport backend '" + transportContext.b() + "' is not registered"
                        logger.warning(message)
                        IllegalArgumentException(message)
                    } else {
                        val decoratedEvent = (backend as CctTransportBackend).a(event)
                        val guard = scheduler.e
                        val persistTask = X(3, scheduler, transportContext, decoratedEvent)
                        (guard as com.google.android.datatransport.runtime.scheduling.persistence.o).l(persistTask)
                    }
                } catch (e: Exception) {
                    // Any exception from the lookup or the hand-off is logged and not rethrown, so
                    // the thread running this task goes on.
                    logger.warning("Error scheduling event " + e.message)
                }
            }

            // Handles the intent on the service in K.
            15 -> {
                val intent = L as Intent
                val completionSource = M as com.google.android.gms.tasks.j<Void?>
                val service = K as EnhancedIntentService
                try {
                    service.c(intent)
                } finally {
                    // The completion source is completed with null in finally, so a waiter is
                    // released even when handling the intent throws; that exception still leaves
                    // run.
                    completionSource.b(null)
                }
            }

            16 -> {
                val session = M as PerfSession
                // Passes the context in L and the session in M to the session manager's static a,
                // together with the manager in K.
                SessionManager.a(K as SessionManager, L as Context, session)
            }

            // Tags 17, 18 and 19 follow one pattern: create a builder, call m on it, store the
            // metric from L in the message the builder holds in K, then send the builder with the
            // process state in M. Only the setter changes with the metric type: l here, m for tag
            // 18, n for tag 19.
            17 -> {
                val transportManager = K as com.google.firebase.perf.transport.e
                val builder = com.google.firebase.perf.v1.o.q()
                builder.m()
                com.google.firebase.perf.v1.o.l(
                    builder.K as com.google.firebase.perf.v1.o,
                    L as com.google.firebase.perf.v1.l
                )
                transportManager.c(builder, M as ApplicationProcessState)
            }

            18 -> {
                val transportManager = K as com.google.firebase.perf.transport.e
                val builder = com.google.firebase.perf.v1.o.q()
                builder.m()
                com.google.firebase.perf.v1.o.m(
                    builder.K as com.google.firebase.perf.v1.o,
                    L as com.google.firebase.perf.v1.t
                )
                transportManager.c(builder, M as ApplicationProcessState)
            }

            19 -> {
                val transportManager = K as com.google.firebase.perf.transport.e
                val builder = com.google.firebase.perf.v1.o.q()
                builder.m()
                com.google.firebase.perf.v1.o.n(
                    builder.K as com.google.firebase.perf.v1.o,
                    L as NetworkRequestMetric
                )
                transportManager.c(builder, M as ApplicationProcessState)
            }

            20 -> {
                // Tag 20 runs the personalization logging in a with this instance's K, L and M.
                a()
            }

            21 -> {
                // The request carries two options, project and context. Its permission array holds
                // a single entry, the contacts permission in M, and L supplies the forced modal.
                val options = mapOf(
                    OptionType.PROJECT to "account-relationships-android",
                    OptionType.CONTEXT to "main"
                )
                val permissionManager = (K as ARContactsPermissionV2Activity).permissionManager
                val permissions = arrayOf<Permission>(M as Permission.ReadContacts)
                permissionManager.requestPermissions(L as ForcedModal, options, permissions)
            }

            22 -> {
                val indicator = K as ScrollingPagerIndicator
                // The item count is reset to -1 before the pager and attacher are attached.
                indicator.itemCount = -1
                val attacher = M as ViewPagerAttacher
                // L must be a ViewPager and M the attacher that goes with it.
                indicator.attachToPager(L as ViewPager, attacher)
            }

            23 -> {
                val pagination = K as AndesPagination
                // Same reset-then-attach order as tag 22, here for a RecyclerView and its
                // attacher.
                pagination.itemCount = -1
                val attacher = M as RecyclerViewAttacher
                pagination.attachToPager(L as RecyclerView, attacher)
            }

            24 -> {
                val overlay = K as GraphicOverlay
                overlay.clear()
                // postInvalidate asks for a redraw and may be called from any thread. The overlay
                // is cleared and redrawn before the failure in M reaches the processor in L.
                overlay.postInvalidate()
                val error = M as Exception
                (L as BaseVisionProcessor).onFailure(error)
            }

            // Handles a landing fetch failure. First a VIEW event for the error path is tracked,
            // carrying the exception's status and message. Then the UI is updated.
            25 -> {
                val presenter = K as LandingPresenter
                val landingTracker = presenter.tracker
                val exception = L as LandingException
                val status = exception.status
                val errorMessage = exception.errorMessage
                val defaultTracker = landingTracker as DefaultLandingTracker
                val type = TrackType.VIEW
                val context = defaultTracker.getContext()
                val fetchError = BusinessLandingFetchError(status, errorMessage)
                (defaultTracker.tracker as Tracker)
                    .track(type, "/business_config/landing", "/error", context, fetchError)
                // getView is checked before each UI step, so with no view attached the tracking
                // still happens but no UI work is done.
                val landingView = presenter.getView()
                if (landingView != null) {
                    (landingView as BusinessConfigSectionActivity).progressComponent.visibility = View.GONE
                }
                val errorView = presenter.getView()
                if (errorView != null) {
                    val activity = errorView as BusinessConfigSectionActivity
                    val error = M as Error
                    // The refresh spinner is stopped before the error component is shown. The
                    // error component receives the error from M and the activity's retry action.
                    activity.swipeToRefresh.isRefreshing = false
                    activity.errorComponent.visibility = View.VISIBLE
                    activity.errorComponent.setError(error)
                    activity.errorComponent.setRetryAction(activity.onRetry)
                }
            }

            // After a component change, brings the changed switch row out of its loading state.
            26 -> {
                val presenter = K as LandingPresenter
                val landingView = presenter.getView()
                if (landingView != null) {
                    val activity = landingView as BusinessConfigSectionActivity
                    val event = L as ComponentChangeEvent
                    val sectionView = activity.sectionView
                    val change = event.change
                    // The change must carry a row, and that row must be a RowSwitch.
                    val row = change.row!!
                    val rowPosition = change.rowPosition
                    val cardHolder = sectionView.recyclerView
                        .findViewHolderForAdapterPosition(change.cardPosition) as? CardViewHolder
                    if (cardHolder != null) {
                        val rowListView = cardHolder.cardBodyComponent.rowListView
                        val rowHolder = rowListView.recyclerView
                            .findViewHolderForAdapterPosition(rowPosition) as RowSwitchViewHolder
                        val value = (row as RowSwitch).value
                        rowHolder.progressView.visibility = View.GONE
                        val andesSwitch = rowHolder.andesSwitch
                        andesSwitch.visibility = View.VISIBLE
                        // The progress view is hidden, the switch is shown, and the row's value
                        // sets its state: true gives CHECKED, false gives UNCHECKED.
                        andesSwitch.status = if (value) AndesSwitchStatus.CHECKED else AndesSwitchStatus.UNCHECKED
                    }
                }
                // The snackbar in M is shown whenever it is non-null and a view exists, whether or
                // not the card was found.
                val snackBar = M as SnackBar?
                if (snackBar != null) {
                    val snackBarView = presenter.getView()
                    if (snackBarView != null) {
                        (snackBarView as BusinessConfigSectionActivity).showSnackBar(snackBar)
                    }
                }
            }

            27 -> {
                var message = K as String?
                val field = L as InputFormTextField
                // A null or empty message falls back to the field's default error message. For
                // example, K = "" shows defaultErrorMessage.
                if (message.isNullOrEmpty()) {
                    message = field.defaultErrorMessage
                }
                val textfield = M as AndesTextfield
                textfield.helper = message
                textfield.state = AndesTextfieldState.ERROR
                // The text present at the moment of the error is saved in textOnError, and the
                // message is then announced for accessibility.
                field.textOnError = textfield.text.toString()
                textfield.announceForAccessibility(message)
            }

            28 -> {
                // Autocomplete only applies when the step allows it and the field is still empty,
                // so text the user has already typed is never overwritten.
                if ((K as StepData).autocomplete) {
                    val field = L as InputFormTextField
                    if (field.text.length == 0) {
                        val fragment = M as CardNameInputFragment
                        val preferences = fragment.preferences
                        var ownerName: String? = null
                        if (preferences != null) {
                            // A missing name_owner entry gives an empty string.
                            ownerName = preferences.sharedPreferences.getString("name_owner", "") ?: ""
                        }
                        // With no preferences object the field gets empty text, but autocompleted
                        // is still set to true.
                        field.setText(ownerName ?: "")
                        fragment.autocompleted = true
                    }
                }
            }

            else -> {
                // Advances the counter every 100 ms and posts a progress update until it passes 100.
                while (true) {
                    // Every J outside 0 to 28 ends up here. The loop blocks its thread. Starting
                    // from 0, it sleeps and posts 101 times, with values 1 through 101, over about
                    // ten seconds. It then stops once the counter reads 101.
                    val counter = K as Ref.IntRef
                    if (counter.element > 100) {
                        return
                    }
                    // Thread.sleep throws when the thread is interrupted, and that ends the loop
                    // with an exception out of run.
                    Thread.sleep(100L)
                    counter.element++
                    val update = ActionRunnable(M as CardInfoCvvCircleProgressBar, counter, 16)
                    (L as Handler).post(update)
                }
            }
        }
    }
}
