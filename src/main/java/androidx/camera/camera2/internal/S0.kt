/*
 * Implements ten unrelated callback interfaces in one class that holds five untyped slots. Each
 * call site fills the slots with the objects its callback needs, and the method that runs casts
 * them back to concrete types. The kind J is read only by o(), where it picks between two
 * adapters; every other override ignores J and expects its own slot layout. The callbacks cover
 * opening a camera capture session, turning a card read result into device data sent to a backend,
 * decoding an icon from a Source, starting a dynamic-module install and handling its failure,
 * delivering a location, and chaining a remote config fetch. Because each method reads M, L, N and
 * K differently, an instance built for one callback throws ClassCastException if another of its
 * methods is invoked.
 */
package androidx.camera.camera2.internal

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.hardware.camera2.CameraDevice
import android.location.Location
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.impl.DeferrableSurface
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.view.accessibility.AccessibilityViewCommand
import com.google.android.gms.tasks.Task
import com.google.android.play.core.splitinstall.SplitInstallRequest
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.gson.Gson
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.cardscomponents.flox.bricks.components.ripplebutton.RippleButtonBrickData
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.dynamic.callbacks.InstallCallback
import com.quanerex.android.dynamic.core.DynamicModuleInstaller
import com.quanerex.android.dynamic.core.DynamicModuleLoader
import com.quanerex.android.dynamic.core.InstallState
import com.quanerex.android.dynamic.core.InstallStateListener
import com.quanerex.android.dynamic.exceptions.AccessDeniedException
import com.quanerex.android.dynamic.exceptions.ActiveSessionLimitExceeded
import com.quanerex.android.dynamic.exceptions.PlayCoreInternalError
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.on.demand.resources.internal.listener.RenderResultListener
import com.mercadopago.android.prepaid.networking.PrepaidApiConnector
import com.mercadopago.android.prepaid_semovi.dtos.FormattedContract
import com.mercadopago.android.prepaid_semovi.dtos.FormattedEnvironment
import com.mercadopago.android.prepaid_semovi.dtos.GallavikCardContents
import com.mercadopago.android.prepaid_semovi.dtos.GallavikDeviceData
import com.mercadopago.android.prepaid_semovi.dtos.GallavikDeviceInfo
import com.mercadopago.android.prepaid_semovi.networking.UrlBuilder
import com.mercadopago.android.prepaid_semovi.gallavik.GallavikSessionData
import com.mercadopago.android.prepaid_semovi.gallavik.manager.DeviceDataCallback
import com.mercadopago.android.prepaid_semovi.gallavik.manager.GallavikManager
import com.calsara.libc2d.LocationRequester
import io.reactivex.FlowableEmitter
import io.reactivex.FlowableOnSubscribe
import java.io.File
import java.io.IOException
import java.util.Date
import java.util.concurrent.CountDownLatch
import kotlin.jvm.internal.Ref
import okio.Source
import org.json.JSONObject
import com.google.android.gms.tasks.Tasks
import okio.buffer

// Callback object shared by several call sites; J selects the variant used by o().
class S0 : androidx.concurrent.futures.b<Void>,
    androidx.camera.core.impl.utils.futures.a<List<*>?, Void>,
    com.google.android.gms.tasks.c<Any, Any?>,
    com.quanerex.android.mlbusinesscomponents.components.explodingbutton.ExplodingButtonListener,
    com.google.android.gms.tasks.f,
    FlowableOnSubscribe<Any>,
    com.quanerex.android.on.demand.resources.core.render.ResourceRenderListener,
    AccessibilityViewCommand,
    ccm.gallavik.calypsocardmanager.front.CardOperationListener,
    com.google.android.gms.tasks.g<Any?> {
    /**
     * Read only by o(): a value of 7 takes the grouped-accounts branch and any other value takes
     * the plain recent-accounts branch. The secondary constructor sets it to 1.
     */
    @JvmField
    val J: Int

    /**
     * M, L, N and K carry no fixed meaning; each override casts them to the types it expects. For
     * example, M is the manager in onResult, the Context in onSourceLoaded and the
     * DynamicModuleInstaller in onFailure.
     */
    @JvmField
    val M: Any?

    @JvmField
    val L: Any?

    @JvmField
    val N: Any?

    @JvmField
    val K: Any?

    constructor(kind: Int, owner: Any?, target: Any?, callback: Any?, data: Any?) {
        // Slots are stored in parameter order, so the mapping is M = owner, L = target, N =
        // callback and K = data. Nothing is cast here, so a wrong type only shows up when a
        // callback reads the slot.
        this.J = kind
        this.M = owner
        this.L = target
        this.N = callback
        this.K = data
    }

    /**
     * Reorders its arguments for the primary constructor with kind 1: owner goes to M, the surface
     * list to L, the CameraDevice to N and the session config to K. apply() reads them back with
     * this same mapping, for example N as CameraDevice.
     */
    constructor(
        owner: androidx.camera.camera2.internal.W0,
        target: CameraDevice,
        callback: androidx.camera.camera2.internal.compat.params.p,
        data: List<*>,
    ) : this(1, owner, data, target, callback)

    /**
     * Expects M as the AppCompatActivity, L as the RippleButtonBrickData, N as the Flox engine and
     * K as an optional View. When the brick has no event, nothing happens after the action bar
     * step.
     */
    override fun onAnimationFinished() {
        val compatActivity = M as AppCompatActivity
        val action = compatActivity.supportActionBar
        // supportActionBar is null when the activity has no action bar, so h() is skipped instead
        // of failing.
        if (action != null) {
            action.h()
        }
        var event: FloxEvent<Any>? = null
        event = (L as RippleButtonBrickData).event
        if (event != null) {
            val floxInstance = N as Flox
            floxInstance.performEvent(event)
            // Only a "reload" event hides the K view, and it is hidden after the event has already
            // been performed. Any other event type leaves the view as it was.
            if (event.type == "reload") {
                val bricks = K as View?
                if (bricks != null) {
                    // 8 is View.GONE, so the view is both hidden and removed from layout.
                    bricks.visibility = 8
                }
            }
        }
    }

    /**
     * A null errorJson is treated as success: cardJson is parsed and sent to the backend.
     * Otherwise the error function is called and the status is reset. Slots: M is the manager, L
     * the session data, N the error function and K the success function.
     */
    override fun onResult(
        code: Int,
        cardJson: JSONObject?,
        errorJson: JSONObject?,
    ) {
        val manager = M as GallavikManager
        val function = N as Function1<Any?, Unit>

        if (errorJson == null) {
            val sessionData = L as GallavikSessionData

            // build device data
            val cardData =
                Gson().fromJson(
                    cardJson.toString(),
                    GallavikCardContents::class.java,
                )

            // component3() and component5() are positional accessors. The first supplies the
            // stored value, environment and contracts; the second supplies the aid and csn.
            val block = cardData.component3()

            val block2 = cardData.component5()
            val aid = block2.aid

            // Combines the current balance, the card serial number, the load SAM id as text and
            // the session's device id, which stays null when the session has none.
            val deviceInfo =
                GallavikDeviceInfo(
                    block.storedValue.currentBalance,
                    block2.csn,
                    block.storedValue.loadSamId.toString(),
                    sessionData.deviceId?.toLong(),
                )

            val block3 = block.environment
            val environment =
                FormattedEnvironment(
                    block3.envVersionNumber,
                    block3.envCountry,
                    block3.envNetworkId,
                    block3.envIssuerId,
                    block3.envApplicationNumber,
                    block3.envIssuingDate,
                    block3.envEndDate,
                    block3.holderBirthDate,
                    block3.holderCompany,
                    block3.holderIdNumber,
                    block3.holderProf1Code,
                    block3.holderProf1Date,
                    block3.holderProf2Code,
                    block3.holderProf2Date,
                    block3.holderProf3Code,
                    block3.holderProf3Date,
                )

            // Only the first contract is formatted. A null or empty contract list leaves
            // contractFormatted null, so the device data carries no contract.
            var contractFormatted: FormattedContract? = null
            val contractList = block.contracts
            val contracts = contractList?.firstOrNull()
            if (contracts != null) {
                val block4 = contracts
                contractFormatted =
                    FormattedContract(
                        block4.contractVersionNumber,
                        block4.contractStatus,
                        block4.contractRfu,
                        block4.contractValidityStartDate,
                        block4.contractValidityDuration,
                        block4.contractNetworkId,
                        block4.contractProvider,
                        block4.contractModality,
                        block4.contractCounterCode,
                        block4.contractTariff,
                        block4.contractJourneyInterchanges,
                        block4.contractVehicleClassAllowed,
                        block4.contractRestrictTime,
                        block4.contractRestrictCode,
                        block4.contractPeriodJourneys,
                        block4.contractLocation,
                        block4.contractSaleDate,
                        block4.contractSaleSam,
                        block4.contractSaleCounter,
                        block4.contractAuthKvc,
                        block4.contractAuthenticator,
                    )
            }
            var deviceData: GallavikDeviceData? = null
            deviceData =
                GallavikDeviceData(
                    aid,
                    deviceInfo,
                    environment,
                    contractFormatted,
                )
            // Stored on the session before the request is built, because the send below reads the
            // data back from sessionData.deviceData.
            sessionData.deviceData = deviceData

            // call backend
            val callback = K as Function1<Any?, Unit>
            // DeviceDataCallback receives both the success function K and the error function N, so
            // the backend response decides which one fires, not this method.
            val c = DeviceDataCallback(manager, sessionData, code, callback, function)
            val apiConnector = manager.serviceManager as PrepaidApiConnector
            val deviceId = sessionData.deviceId
            // With no device id, nothing is sent and neither K nor N is invoked from this path.
            if (deviceId != null) {
                val operationKey = sessionData.operationKey ?: ""
                val accessToken = sessionData.accessToken
                val url = UrlBuilder.buildUrl(operationKey, accessToken)
                val traceId = sessionData.deviceId
                val deviceData = sessionData.deviceData
                apiConnector.service
                    .sendDeviceData(url, "YOUR_APP_ID", traceId, deviceData)
                    .enqueue(c)
            }
        } else {
            // The error carries the given code, the SDK category and the raw errorJson text.
            // currentStatus is then reset through the GallavikManager class itself, so the IDLE
            // value is shared rather than tied to this manager instance.
            function.invoke(
                com.mercadopago.android.prepaid_semovi.gallavik.status.error.GallavikError(
                    code,
                    com.mercadopago.android.prepaid_semovi.gallavik.status.error.GallavikErrorCategory.SDK,
                    null,
                    errorJson.toString(),
                ),
            )
            com.mercadopago.android.prepaid_semovi.gallavik.manager.GallavikManager.currentStatus =
                com.mercadopago.android.prepaid_semovi.gallavik.manager.GallavikManager.SemoviStatus.IDLE
        }
    }

    /**
     * Delegates to W0.v, casting the slots per the secondary constructor's mapping. The list
     * argument passed in by the future chain is ignored, and the surface list captured in L is
     * used instead.
     */
    override fun apply(list: List<*>?): ListenableFuture<Void> =
        androidx.camera.camera2.internal.W0.v(
            M as androidx.camera.camera2.internal.W0,
            N as CameraDevice,
            K as androidx.camera.camera2.internal.compat.params.p,
            L as List<DeferrableSurface>,
        )

    /**
     * Decodes the Source into a bitmap and sets it as the icon of K. M supplies the resources, L
     * is the Flox whose id tags the log line, and N is the icon name.
     */
    override fun onSourceLoaded(
        flox: String,
        context: View,
        source: Source,
    ) {
        val context2 = M as Context

        var bitmap: Bitmap? = null
        var drawable: BitmapDrawable? = null
        try {
            val source2 = source.buffer()
            val inputStream = source2.inputStream()
            // decodeStream returns null for data it cannot decode, which produces a drawable with
            // no bitmap rather than an exception.
            bitmap = BitmapFactory.decodeStream(inputStream)
            drawable = BitmapDrawable(context2.resources, bitmap)
            source2.close()
            source.close()
        } catch (e: IOException) {
            com.google.android.gms.internal.mlkit_vision_face.G0.a(
                AppMonitoring.logs,
                "${(L as Flox).id}: Cannot get icon ${N as String?} from ODR",
            )
            // After an IOException, the log line names the Flox id and the icon, and a null
            // drawable is applied below, which leaves the target with no image.
            drawable = null
        }

        val viewToSetImage: Any = K as MenuItem
        if (viewToSetImage is MenuItem) {
            viewToSetImage.setIcon(drawable)
        } else if (viewToSetImage is ImageView) {
            viewToSetImage.setImageDrawable(drawable)
        }
    }

    /**
     * Passes this instance, along with the unchanged name, view, file and listener, to
     * FileRenderHelper.renderFile.
     */
    override fun onFileLoaded(
        str: String,
        view: View?,
        file: File?,
        resourceProvider: RenderResultListener,
    ) {
        com.quanerex.android.debit_credit_cards_eng.components.carousel.view.renderers.FileRenderHelper
            .renderFile(this, str, view, file, resourceProvider)
    }

    /**
     * Serves as the attach step for CallbackToFutureAdapter. M is the V0 session, L the surfaces,
     * N the compat camera object and K the open-session config. The returned string is the
     * future's debug tag.
     */
    @Throws(DeferrableSurface.SurfaceClosedException::class)
    override fun m(completer: CallbackToFutureAdapter.a<Void>): Any {
        val v0 = M as androidx.camera.camera2.internal.V0
        val configs = L as List<DeferrableSurface>
        val captureRequestAccessor = N as androidx.camera.camera2.internal.compat.q
        val openSessionCallback = K as androidx.camera.camera2.internal.compat.params.p
        // Holding v0.a_4 makes the surface update, the check on i and the assignment of i a single
        // step, so two concurrent calls cannot both see i as null.
        synchronized(v0.a_4) {
            v0.o(configs)
            // The condition is v0.i == null and is checked before i is assigned, so a second call
            // on the same V0 finds a completer already set.
            androidx.core.util.g.f(
                "The openCaptureSessionCompleter can only set once!",
                v0.i == null,
            )
            v0.i = completer
            // Issued only after the completer is stored in i, and while the lock is still held.
            captureRequestAccessor.a.a(openSessionCallback)
            return "openCaptureSession[session=$v0]"
        }
    }

    /**
     * Calls the options-selected callback of the adapter in M. It passes the options from L, the
     * favourite flag of the account in N (false when that flag is null), the holder position from
     * K and the options' track value. Both branches report the command as handled.
     */
    override fun o(
        view: View,
        action: AccessibilityViewCommand.a?,
    ): Boolean {
        // Kind 7 casts the slots to the grouped-accounts types. Any other kind, including 1 from
        // the secondary constructor, casts them to the plain recent-accounts types.
        when (J) {
            7 -> {
                val isExplicit3 = false

                val invoke = M as com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.adapter.RecentGroupedAccountsAdapter
                val allAtOnce =
                    invoke.onOptionsSelectedCallback.invoke(
                        L as com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.RecentGroupedAccount.Options2,
                        (N as com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.RecentGroupedAccount).isFavorite
                            ?: isExplicit3,
                        (K as com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.adapter.RecentGroupedAccountsAdapter.RecentGroupedAccountsViewHolder)
                            .bindingAdapterPosition,
                        (L as com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.RecentGroupedAccount.Options2).track,
                    )

                return true
            }
            else -> {
                val isExplicit2 = false

                val invoke = M as com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.adapter.RecentAccountsAdapter
                val allAtOnce =
                    invoke.onOptionsSelectedCallback.invoke(
                        L as com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain.RecentAccount.Options2,
                        (N as com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain.RecentAccount).isFavorite
                            ?: isExplicit2,
                        (K as com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.adapter.RecentAccountsAdapter.RecentAccountsViewHolder)
                            .bindingAdapterPosition,
                        (L as com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain.RecentAccount.Options2).track,
                    )

                return true
            }
        }
    }

    /**
     * L holds the module names by reference, so the list read here is whatever was last stored in
     * it. Whatever the error, the method ends by detaching the listener, zeroing sessionId and
     * closing the channel in K.
     */
    override fun onFailure(exception: Exception) {
        val moduleNames = (L as Ref.ObjectRef<List<*>>).element
        val manager = M as DynamicModuleInstaller
        var throwable = manager.exceptionMapper.map(exception)

        // A session-limit error does not reach the install callback. Instead, the current
        // sessionId is wrapped in a list and passed through two helper objects to
        // manager.manager.b().c(...).
        if (throwable is ActiveSessionLimitExceeded) {
            val sessions = listOf(manager.sessionId)
            val listener = com.quanerex.android.congrats.presentation.commons.extensions.g(sessions, 2)
            val d = com.quanerex.android.discounts.payers.home.view.items.mainslider.d(listener, manager, 2)
            manager.manager.b().c(d)
        } else {
            val localThrowable = throwable
            // Access-denied errors go to crash tracking with the module names, then to N's onError
            // when a callback was supplied.
            if (localThrowable is AccessDeniedException) {
                val reason = "Download not permitted under current device circumstances in modules $moduleNames"
                com.quanerex.android.commons.crashtracking.CrashTracker.report(
                    TrackableException(reason, localThrowable),
                )
                val reloadRequestCallback = N as InstallCallback?
                reloadRequestCallback?.onError(localThrowable)
            } else if (localThrowable is PlayCoreInternalError) {
                val explanation = "Internal error in google play service"
                com.quanerex.android.acquisition.commons.flox.performers.addressesmodal.ExceptionLogger.log(exception, explanation)
                val query = N as InstallCallback?
                if (query != null) {
                    query.onError(localThrowable)
                }
            } else {
                val load =
                    N as InstallCallback?
                if (load != null) {
                    load.onError(localThrowable)
                }
            }
        }

        val listener2 = manager.listener

        // Cleanup runs after any callback, so onError still sees the old sessionId. The listener
        // is detached before sessionId is reset and the channel is closed.
        manager.manager.g(listener2)
        manager.sessionId = 0
        (K as kotlinx.coroutines.channels.SendChannel<Any?>).close(null)
    }

    /**
     * Forwards the possibly null location to LocationRequester.onLocation, together with the
     * requester, the latch, the Location array and the object held in K.
     */
    override fun onSuccess(o1: Any?) {
        LocationRequester.onLocation(
            M as LocationRequester,
            L as CountDownLatch,
            N as Array<Location>,
            K as com.google.android.gms.internal.location.p,
            o1 as Location?,
        )
    }

    /**
     * If no request builder is pending, emits NothingToInstall and completes at once. Otherwise it
     * registers a listener, starts the install request and clears the builder.
     */
    override fun subscribe(emitter: FlowableEmitter<Any>) {
        val emitter2 =
            Ref.ObjectRef<List<*>>().apply {
                // Starts as an empty list. The same reference is shared with the listener and with
                // the handler chained below, so a list stored later is visible to both.
                this.element = emptyList<Any>()
            }
        val listener = M as DynamicModuleLoader
        if (listener.requestBuilder == null) {
            emitter.onNext(InstallState.NothingToInstall)
            emitter.onComplete()
        } else {
            val j =
                InstallStateListener(
                    emitter2,
                    emitter,
                    listener,
                    L as InstallCallback?,
                    N as Context,
                    K as Activity,
                )

            // The listener is registered on the loader and on the manager before the request is
            // started.
            listener.listener = j
            val manager = listener.manager
            manager.h(j)

            // Non-null because of the branch check above.
            val builder = listener.requestBuilder!!
            val request = SplitInstallRequest(builder, null)

            val task = manager.d(request)
            val d = com.quanerex.android.debit_credit_cards_eng.components.highlightedrow.flox.a(listener, emitter, 17)

            // Two handlers are chained on the task; the second one captures the loader, the
            // emitter and the shared names reference.
            task.h(com.quanerex.android.discounts.payers.detail.view.sections.headerV2.b(d, 9))
                .e(androidx.camera.core.impl.X(10, listener, emitter, emitter2))

            // Cleared after the request starts, so a later subscription with no new builder emits
            // NothingToInstall instead of repeating the request.
            listener.requestBuilder = null
        }
    }

    /**
     * Combines the installation task in L and the task in N, using K as the fetch date. If either
     * task's s() is false, the result is a failed task with a client exception whose cause is that
     * task's n().
     */
    override fun then(task: Task<Any>): Any? {
        val configValues = N as com.google.android.gms.tasks.Task<*>
        val block = K as Date

        val configFetchHandler = M as ConfigFetchHandler
        val installationsTask = L as com.google.android.gms.tasks.Task<*>
        var task: Task<*>? = null

        if (installationsTask.s()) {
            if (configValues.s()) {
                val installationId = installationsTask.o() as String?
                val firebaseInstallationsClientException =
                    (configValues.o() as com.google.firebase.installations.j).a()
                try {
                    val result = configFetchHandler.a(installationId, firebaseInstallationsClientException, block)
                    val remoteConfigClientException = result.status
                    // With status 0, the fetched configs pass through the chained steps on t's
                    // executor, and the last step maps back to result on configFetchHandler.c. Any
                    // other status returns result as an already completed task.
                    if (remoteConfigClientException == 0) {
                        val t = configFetchHandler.f_3
                        val fetchedConfigs = result.fetchedConfigs
                        val d = com.airbnb.lottie.d(t, fetchedConfigs, 6)
                        val executor = t.a
                        task = Tasks.call(executor, d)
                            .u(executor, androidx.camera.camera2.interop.f(t, fetchedConfigs, 20))
                            .u(configFetchHandler.c, androidx.webkit.c(result, 9))
                    } else {
                        task = com.google.android.gms.tasks.Tasks.forResult(result)
                    }
                } catch (e: FirebaseRemoteConfigException) {
                    // A FirebaseRemoteConfigException from the fetch becomes a failed task instead
                    // of being thrown out of then().
                    task = com.google.android.gms.tasks.Tasks.forException<Any>(e)
                }
            } else {
                task = com.google.android.gms.tasks.Tasks.forException<Any>(FirebaseRemoteConfigClientException("Firebase Installations failed to get installation auth token for fetch.", configValues.n()))
            }
        } else {
            task = com.google.android.gms.tasks.Tasks.forException<Any>(FirebaseRemoteConfigClientException("Firebase Installations failed to get installation ID for fetch.", installationsTask.n()))
        }
        return task
    }
}
