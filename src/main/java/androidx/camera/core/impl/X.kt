/*
 * Routes many unrelated callback interfaces through one class: the int J picks the behaviour for
 * methods that have several branches, and K, L and M carry the objects each branch casts back to
 * its own types. The largest part writes transport events to SQLite and reads them back. execute_2
 * builds an X with selector 4 and hands it to the event store, which calls apply_2 to insert the
 * event row, its payload fragments and its metadata. Other methods handle camera futures, a
 * WebView message bridge, Firebase Remote Config activation, messaging token storage, a payment
 * enrollment result, dynamic feature install failures, image loading and accessibility actions.
 * The caller must pair each selector with K, L and M of the types that branch casts to; a mismatch
 * throws ClassCastException on first use.
 */
package androidx.camera.core.impl

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.location.Location
import android.os.Build
import android.os.IInterface
import android.util.Base64
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.ImageView

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.view.accessibility.AccessibilityViewCommand

import com.bbpos.bbdevice.Y2
import com.google.android.datatransport.Priority
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.quanerex.android.acquisition.commons.flox.performers.addressesmodal.ErrorReporter
import com.quanerex.android.andesui.datepicker2.util.CalendarListener
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.barcode.internal.provider.mlkit.processor.BarcodeProcessor
import com.quanerex.android.commons.core.preferences.DeferredRunnable
import com.quanerex.android.commons.crashtracking.CrashReporter
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.congrats.presentation.commons.extensions.SessionIdFilter
import com.quanerex.android.debit_credit_cards_eng.components.carousel.view.renderers.SharedHelpers
import com.quanerex.android.discounts.payers.home.view.items.mainslider.SessionStatesListener
import com.quanerex.android.dynamic.core.DynamicFeatureInstaller
import com.quanerex.android.dynamic.exceptions.AccessDeniedException
import com.quanerex.android.dynamic.exceptions.ActiveSessionLimitExceeded
import com.quanerex.android.dynamic.exceptions.PlayCoreException
import com.quanerex.android.dynamic.exceptions.PlayCoreInternalError
import com.quanerex.android.instore.scanner.delegate.ScannerTorchDelegate
import com.quanerex.android.mlwebkit.webkitcomponent.JsRequestCallback
import com.quanerex.android.mlwebkit.webkitcomponent.WebViewComponent
import com.quanerex.android.mlwebkit.webkitcomponent.interfaces.JsResultCallback
import com.quanerex.android.mlwebkit.webkitcomponent.utils.Executable
import com.quanerex.android.notifications.services.RetryTarget
import com.quanerex.android.on.demand.resources.core.render.ImageLoader2
import com.quanerex.android.on.demand.resources.internal.listener.InternalDrawableThemeSupportListener
import com.quanerex.android.permission.PermissionCallback
import com.quanerex.android.permission.dataprivacy.DataPrivacyConsent
import com.quanerex.android.permission.dataprivacy.DataPrivacyView
import com.quanerex.android.scanner.base.ui.FrameMetadata
import com.quanerex.android.scanner.base.ui.GraphicOverlay
import com.quanerex.android.wallet.home.sections.bankingv2.balance.BalanceHeaderView
import com.quanerex.android.wallet.home.sections.bankingv2.balance.header.model.Button
import com.mercadopago.android.moneyin.v2.recurrence.commons.Asset
import com.mercadopago.android.moneyin.v2.recurrence.datepicker.debin.model.DatePickerDebinFragmentDto
import com.mercadopago.android.moneyin.v2.recurrence.datepicker.debin.model.Hours
import com.mercadopago.android.moneyin.v2.recurrence.datepicker.debin.ui.RecurrenceDatePickerDebinFragment
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.DashboardItem
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.adapter.DashboardAdapter
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.viewtypes.UserIconAccountType
import com.samsung.android.sdk.samsungpay.v2.PartnerRequest
import com.samsung.android.sdk.samsungpay.v2.service.RequestType
import com.samsung.android.sdk.samsungpay.v2.service.ServiceManager
import com.samsung.android.sdk.samsungpay.v2.service.UserInfoListener
import com.calsara.libc2d.z7
import com.galtador.tpcsdk.manager.exception.TPCSDKException
import com.galtador.tpcsdk.manager.exception.TPCSDKExceptionType

import io.reactivex.FlowableEmitter

import java.io.File
import java.io.IOException
import java.util.Arrays
import java.util.Calendar
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor

import kotlin.jvm.internal.Ref

import okio.Source

import org.json.JSONException
import org.json.JSONObject

import util.googlepay.PaymentEnrollmentManager
import util.tpc.pushprovision.InitiateResult
import com.google.android.gms.tasks.Tasks
import okio.buffer

/**
 * J is read only by apply_2, m, o, onSuccess and execute to pick a branch; the other callbacks
 * ignore it and use K, L and M directly.
 */
class X(
    val J: Int,
    val K: Any?,
    val L: Any?,
    val M: Any?,
) : androidx.concurrent.futures.b,
    com.google.android.datatransport.runtime.synchronization.a,
    com.google.android.datatransport.runtime.scheduling.persistence.n,
    com.google.android.gms.tasks.i,
    com.google.android.gms.tasks.c,
    com.google.android.gms.tasks.g,
    com.google.android.gms.tasks.f,
    ImageLoader2, ScannerTorchDelegate, Executable, RetryTarget, PermissionCallback, AccessibilityViewCommand, CalendarListener, PartnerRequest.RequestExecutor,
    com.google.android.gms.tasks.e {

    /**
     * Sets selector 0, so m() registers the completer's cancellation and chains the future on this
     * executor; the list is used only in the returned debug label.
     */
    constructor(future: CallbackToFutureAdapter.b, executor: Executor, list: List<*>?) : this(0, future, executor, list)

    /**
     * Sets selector 9 for the onSuccess barcode branch; the InputImage argument is not stored, so
     * only overlay, processor and metadata reach that branch.
     */
    constructor(
        overlay: GraphicOverlay,
        processor: BarcodeProcessor,
        metadata: FrameMetadata,
        image: com.google.mlkit.vision.common.InputImage,
    ) : this(9, overlay, processor, metadata)

    /**
     * The loading state is shown on the calling thread before the work starts; the two consents
     * and the view are then handed to a DeferredRunnable built with selector 23, which runs on a
     * new thread, so this callback returns at once.
     */
    override fun onComplete() {
        val view = this.K as DataPrivacyView
        view.showLoading()
        Thread(DeferredRunnable(23, this.L as DataPrivacyConsent?, this.M as DataPrivacyConsent?, view)).start()
    }

    /**
     * Selector 4 inserts one event and returns its row id, selector 5 decodes event rows from a
     * cursor into the list held in L, and any other selector turns dropped-event rows into a
     * metrics object.
     */
    override fun apply_2(input: Any?): Any? {
        return when (this.J) {
            4 -> {
                val database = input as SQLiteDatabase
                val store = this.K as com.google.android.datatransport.runtime.scheduling.persistence.o
                // The database size in bytes is page_count times page_size; for example, 1000
                // pages of 4096 bytes give 4,096,000 bytes.
                val pageCount = store.b().compileStatement("PRAGMA page_count").simpleQueryForLong()
                val pageSize = store.b().compileStatement("PRAGMA page_size").simpleQueryForLong()
                val currentSize = pageSize * pageCount
                val storeConfig = store.M
                val maxStorageSize = storeConfig.e()
                val event = this.L as com.google.android.datatransport.runtime.k
                // Once that size reaches storeConfig.e(), the event is not written: store.h is
                // called with CACHE_FULL and the branch returns -1, which execute_2 treats as not
                // stored because it accepts only ids of 1 or more.
                if (currentSize >= maxStorageSize) {
                    store.h(1L, LogEventDropped.Reason.CACHE_FULL, event.g())
                    -1L
                } else {
                    val transportContext = this.M as com.google.android.datatransport.runtime.o
                    // An existing transport_contexts row is reused when o.c finds one. Otherwise a
                    // row is inserted with next_request_ms set to 0, and extras are stored as
                    // Base64 only when present.
                    val existingContextId: Long? =
                        com.google.android.datatransport.runtime.scheduling.persistence.o.c(database, transportContext)
                    val contextId: Long
                    if (existingContextId != null) {
                        contextId = existingContextId
                    } else {
                        val contentValues = ContentValues()
                        contentValues.put("backend_name", transportContext.b())
                        contentValues.put("priority", com.google.android.datatransport.runtime.util.a.a(transportContext.d()))
                        contentValues.put("next_request_ms", 0)
                        if (transportContext.c() != null) {
                            contentValues.put("extras", Base64.encodeToString(transportContext.c(), 0))
                        }
                        contextId = database.insert("transport_contexts", null, contentValues)
                    }
                    val maxBlobSize = storeConfig.d()
                    val payload = event.d().b
                    val payloadSize = payload.size
                    // A payload no larger than storeConfig.d() bytes is stored in the events row
                    // itself. A larger one leaves an empty payload there, with inline false, and
                    // its bytes go to event_payloads below.
                    val noFragmentation = payloadSize <= maxBlobSize
                    val contentValues = ContentValues()
                    contentValues.put("context_id", contextId)
                    contentValues.put("transport_name", event.g())
                    contentValues.put("timestamp_ms", event.e())
                    contentValues.put("uptime_ms", event.h())
                    contentValues.put("payload_encoding", event.d().a.a_4)
                    contentValues.put("code", event.c())
                    contentValues.put("num_attempts", 0)
                    contentValues.put("inline", noFragmentation)
                    contentValues.put("payload", if (noFragmentation) payload else ByteArray(0))
                    val eventId = database.insert("events", null, contentValues)
                    if (!noFragmentation) {
                        // The payload is split into ceil(size / max) pieces. For 2500 bytes with a
                        // max of 1000 that is 3 pieces, covering [0,1000), [1000,2000) and
                        // [2000,2500), with sequence_num 1, 2 and 3. Branch 5 reassembles them in
                        // that order.
                        val numBlobs = Math.ceil(payloadSize.toDouble() / maxBlobSize).toInt()
                        for (i in 1..numBlobs) {
                            val start = (i - 1) * maxBlobSize
                            val bytes = Arrays.copyOfRange(payload, start, Math.min(i * maxBlobSize, payloadSize))
                            val fragmentValues = ContentValues()
                            fragmentValues.put("event_id", eventId)
                            fragmentValues.put("sequence_num", i)
                            fragmentValues.put("bytes", bytes)
                            database.insert("event_payloads", null, fragmentValues)
                        }
                    }
                    // Each metadata entry becomes its own event_metadata row linked to eventId, so
                    // an event with no metadata writes no rows here.
                    for ((key, value) in Collections.unmodifiableMap(event.b())) {
                        val metadataValues = ContentValues()
                        metadataValues.put("event_id", eventId)
                        metadataValues.put("name", key as String?)
                        metadataValues.put("value", value as String?)
                        database.insert("event_metadata", null, metadataValues)
                    }
                    // SQLiteDatabase.insert returns -1 when the row could not be written, and that
                    // value reaches execute_2 unchanged.
                    eventId
                }
            }
            // Expects cursor columns in this order: 0 id, 1 transport name, 2 and 3 the two long
            // fields, 4 encoding, 5 inline blob, 6 optional code, 7 inline flag. Each row is
            // appended to the list in L, and the branch itself returns null.
            5 -> {
                val cursor = input as Cursor
                val store = this.K as com.google.android.datatransport.runtime.scheduling.persistence.o
                while (cursor.moveToNext()) {
                    val id = cursor.getLong(0)
                    val shouldInlineBlobPayload = cursor.getInt(7) != 0
                    val builder = com.google.android.datatransport.runtime.c.a()
                    builder.f = HashMap<Any?, Any?>()
                    // A row with a null transport name throws here, which ends the loop, and rows
                    // after it are not read.
                    builder.a_4 = cursor.getString(1) ?: throw NullPointerException("Null transportName")
                    builder.d = cursor.getLong(2)
                    builder.e = cursor.getLong(3)
                    if (shouldInlineBlobPayload) {
                        val payloadEncoding = cursor.getString(4)
                        // A null encoding column falls back to the store's o.O value instead of
                        // failing.
                        val encoding = if (payloadEncoding == null) {
                            com.google.android.datatransport.runtime.scheduling.persistence.o.O
                        } else {
                            com.google.android.datatransport.b.a(payloadEncoding)
                        }
                        val blob = cursor.getBlob(5)
                        builder.c = com.google.android.datatransport.runtime.j(encoding, blob)
                    } else {
                        val payloadEncoding = cursor.getString(4)
                        val encoding = if (payloadEncoding == null) {
                            com.google.android.datatransport.runtime.scheduling.persistence.o.O
                        } else {
                            com.google.android.datatransport.b.a(payloadEncoding)
                        }
                        // Fragments are read in sequence_num order, in two passes: the first sums
                        // their sizes, the second copies them. Pieces of 1000, 1000 and 500 bytes
                        // give a 2500-byte array, written at offsets 0, 1000 and 2000.
                        val rawFragments = store.b().query(
                            "event_payloads",
                            arrayOf("bytes"),
                            "event_id = ?",
                            arrayOf(id.toString()),
                            null,
                            null,
                            "sequence_num"
                        )
                        val result: ByteArray
                        try {
                            val fragments: MutableList<ByteArray> = ArrayList()
                            var totalSize = 0
                            while (rawFragments.moveToNext()) {
                                val blob = rawFragments.getBlob(0)
                                fragments.add(blob)
                                totalSize += blob.size
                            }
                            result = ByteArray(totalSize)
                            var index = 0
                            for (fragment in fragments) {
                                System.arraycopy(fragment, 0, result, index, fragment.size)
                                index += fragment.size
                            }
                        } finally {
                            // The fragment cursor is closed even if reading a blob throws.
                            rawFragments.close()
                        }
                        builder.c = com.google.android.datatransport.runtime.j(encoding, result)
                    }
                    // Column 6 may be NULL; in that case builder.b is left unset rather than set
                    // to 0.
                    if (!cursor.isNull(6)) {
                        builder.b = cursor.getInt(6)
                    }
                    val event = builder.c()
                    val transportContext = this.M as com.google.android.datatransport.runtime.o
                    val persistedEvent =
                        com.google.android.datatransport.runtime.scheduling.persistence.c(id, transportContext, event)
                    (this.L as ArrayList<Any?>).add(persistedEvent)
                }
                null
            }
            else -> {
                // Each row holds a backend name, a numeric drop reason and a count. The rows are
                // grouped per backend in the map from L, then packed with the upload window and
                // storage size into the result.
                val cursor = input as Cursor
                val store = this.K as com.google.android.datatransport.runtime.scheduling.persistence.o
                val map = this.L as HashMap<String, MutableList<LogEventDropped>>
                while (cursor.moveToNext()) {
                    val backendName = cursor.getString(0)
                    val droppedReason = cursor.getInt(1)
                    // Numbers that match no known reason are logged and counted as REASON_UNKNOWN,
                    // so a bad value never drops a row.
                    val reason = when (droppedReason) {
                        LogEventDropped.Reason.REASON_UNKNOWN.number -> {
                            LogEventDropped.Reason.REASON_UNKNOWN
                        }
                        LogEventDropped.Reason.MESSAGE_TOO_OLD.number -> {
                            LogEventDropped.Reason.MESSAGE_TOO_OLD
                        }
                        LogEventDropped.Reason.CACHE_FULL.number -> {
                            LogEventDropped.Reason.CACHE_FULL
                        }
                        LogEventDropped.Reason.PAYLOAD_TOO_BIG.number -> {
                            LogEventDropped.Reason.PAYLOAD_TOO_BIG
                        }
                        LogEventDropped.Reason.MAX_RETRIES_REACHED.number -> {
                            LogEventDropped.Reason.MAX_RETRIES_REACHED
                        }
                        LogEventDropped.Reason.INVALID_PAYLOD.number -> {
                            LogEventDropped.Reason.INVALID_PAYLOD
                        }
                        LogEventDropped.Reason.SERVER_ERROR.number -> {
                            LogEventDropped.Reason.SERVER_ERROR
                        }
                        else -> {
                            com.google.android.datatransport.runtime.logging.a.a(
                                droppedReason,
                                "SQLiteEventStore",
                                "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN"
                            )
                            LogEventDropped.Reason.REASON_UNKNOWN
                        }
                    }
                    val numEventsDropped = cursor.getLong(2)
                    // The first row for a backend creates its list and later rows append to it, so
                    // one backend can report several reasons.
                    if (!map.containsKey(backendName)) {
                        map[backendName] = ArrayList()
                    }
                    val droppedBuilder = LogEventDropped.a()
                    droppedBuilder.b = reason
                    droppedBuilder.a = numEventsDropped
                    map[backendName]?.add(LogEventDropped(droppedBuilder.a, droppedBuilder.b))
                }
                val logEventBuilder = this.M as com.google.android.datatransport.runtime.firebase.transport.a.a_2
                // Each backend becomes one source entry holding an unmodifiable view of its list.
                // HashMap iteration order is not defined, so the order of the sources is not
                // fixed.
                for ((backend, droppedEvents) in map) {
                    val sourceBuilder = com.google.android.datatransport.runtime.firebase.transport.c.a()
                    sourceBuilder.a = backend
                    sourceBuilder.b = droppedEvents
                    logEventBuilder.b.add(
                        com.google.android.datatransport.runtime.firebase.transport.c(
                            sourceBuilder.a,
                            Collections.unmodifiableList(sourceBuilder.b)
                        )
                    )
                }
                // The last-upload time is read inside a transaction. setTransactionSuccessful is
                // reached only if both the query and the conversion succeed, and the finally block
                // always ends the transaction.
                val now = store.K.b()
                val database = store.b()
                database.beginTransaction()
                val window = try {
                    val lastUpload = com.google.android.datatransport.runtime.scheduling.persistence.o.p(
                        database.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", arrayOf<String>()),
                        com.google.android.datatransport.runtime.scheduling.persistence.l(now)
                    ) as com.google.android.datatransport.runtime.firebase.transport.e
                    database.setTransactionSuccessful()
                    lastUpload
                } finally {
                    database.endTransaction()
                }
                logEventBuilder.a = window
                val globalMetricsBuilder = com.google.android.datatransport.runtime.firebase.transport.b.a()
                val storageMetricsBuilder = com.google.android.datatransport.runtime.firebase.transport.d.a()
                // The same page_count times page_size calculation as in branch 4 gives the current
                // database size reported in the storage metrics.
                val pageCount = store.b().compileStatement("PRAGMA page_count").simpleQueryForLong()
                storageMetricsBuilder.a = store.b().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount
                storageMetricsBuilder.b = com.google.android.datatransport.runtime.scheduling.persistence.f.a_4.b
                globalMetricsBuilder.a = com.google.android.datatransport.runtime.firebase.transport.d(
                    storageMetricsBuilder.a,
                    storageMetricsBuilder.b
                )
                logEventBuilder.c = com.google.android.datatransport.runtime.firebase.transport.b(globalMetricsBuilder.a)
                // store.N.get() is cast to a nullable String, so a null value is accepted here.
                logEventBuilder.d = store.N.get() as String?
                com.google.android.datatransport.runtime.firebase.transport.a(
                    logEventBuilder.a,
                    Collections.unmodifiableList(logEventBuilder.b),
                    logEventBuilder.c,
                    logEventBuilder.d
                )
            }
        }
    }

    /**
     * The calendar is stored on the view model before filterHours runs, so the hours list reflects
     * the new date. If selectedDate is null, null is passed to filterHours.
     */
    override fun onDateSelected(calendar: Calendar) {
        val fragment = this.K as RecurrenceDatePickerDebinFragment
        fragment.viewModel.selectedDate = calendar
        val viewModel = fragment.viewModel
        val selectedDate = fragment.viewModel.selectedDate
        val hours: List<Hours> = viewModel.filterHours(selectedDate?.time)
        val asset = this.L as Asset?
        val icon = asset?.icon
        val dto = this.M as DatePickerDebinFragmentDto
        // If dto.texts is null, the content description, the edit-time label and the title are all
        // null. The fifth argument to showHoursBottomSheet is always null here.
        val contentDescription = dto.texts?.get(asset?.contentDescriptionKey)
        val editTimeText = dto.texts?.get("recurrent_debin_picker_edit_time")
        fragment.showHoursBottomSheet(
            hours,
            icon,
            contentDescription,
            editTimeText,
            null,
            dto.texts?.get("recurrent_debin_picker_bottomsheet_title")
        )
    }

    /**
     * The stream is decoded with BitmapFactory. On IOException the failure is logged with the key
     * from L, and drawable stays null, so the target's icon or image is cleared.
     */
    override fun onSourceReady(key: String, view: View, source: Source) {
        var drawable: BitmapDrawable? = null
        try {
            val bufferedSource = source.buffer()
            val bitmap = BitmapFactory.decodeStream(bufferedSource.inputStream())
            val resources = (this.K as Context?)?.resources
            val picture = BitmapDrawable(resources, bitmap)
            bufferedSource.close()
            source.close()
            drawable = picture
        } catch (exception: IOException) {
            com.google.android.gms.internal.mlkit_vision_face.G0.a(
                AppMonitoring.logs,
                "Cannot get icon " + (this.L as String?) + " from ODR"
            )
        }
        val viewToSetImage = this.M
        // Only a MenuItem or an ImageView in M gets the drawable; any other value is ignored.
        if (viewToSetImage is MenuItem) {
            viewToSetImage.setIcon(drawable)
        } else if (viewToSetImage is ImageView) {
            viewToSetImage.setImageDrawable(drawable)
        }
    }

    /**
     * The event is stored by passing an X with selector 4 to eventStore.d, which runs apply_2
     * branch 4. After that, scheduler.a.a(context, 1) is called whatever the row id turned out to
     * be.
     */
    override fun execute_2(): Any? {
        val scheduler = this.K as com.google.android.datatransport.runtime.scheduling.a
        val eventStore = scheduler.d as com.google.android.datatransport.runtime.scheduling.persistence.o
        val transportContext = this.L as com.google.android.datatransport.runtime.o
        val priority: Priority = transportContext.d()
        val event = this.M as com.google.android.datatransport.runtime.k
        event.g()
        if (Log.isLoggable(com.google.android.datatransport.runtime.logging.a.b("SQLiteEventStore"), 3)) {
            StringBuilder("Storing event with priority=").append(priority)
        }
        val eventId = eventStore.d(X(4, eventStore, event, transportContext)) as Long
        // Ids below 1 mean the event was not stored, either because the cache was full (-1) or
        // because the insert failed; in those cases no persisted-event object is built.
        if (eventId >= 1L) {
            com.google.android.datatransport.runtime.scheduling.persistence.c(eventId, transportContext, event)
        }
        scheduler.a.a(transportContext, 1)
        return null
    }

    /**
     * Passes this object along as the listener, so the rendering code calls back into
     * onSourceReady.
     */
    override fun onFileReady(key: String, view: View, file: File, errorFallback: InternalDrawableThemeSupportListener) {
        SharedHelpers.renderFileResource(this, key, view, file, errorFallback)
    }

    /**
     * The manager, request types and listener captured at construction are forwarded, together
     * with the service and request, to ServiceManager.b.
     */
    override fun handleRequest(service: IInterface?, request: PartnerRequest?) {
        val listener = this.M as UserInfoListener?
        ServiceManager.b(this.K as ServiceManager?, this.L as Array<RequestType>?, listener, service, request)
    }

    /**
     * Each branch returns a string that CallbackToFutureAdapter uses only as a debug tag for the
     * future. The completer is handed on, and the code it reaches completes it.
     */
    override fun m(completer: CallbackToFutureAdapter.a): Any? {
        return when (this.J) {
            0 -> {
                val future = this.K as CallbackToFutureAdapter.b
                val cancellation = androidx.activity.b(future, 9)
                val executor = this.L as Executor
                // The cancellation action is registered on the same executor before the future is
                // chained, so a cancellation that comes early still reaches the future.
                completer.a(cancellation, executor)
                androidx.camera.core.impl.utils.futures.l.a(future, Y(false, completer), executor)
                "surfaceList[" + (this.M as List<*>?) + "]"
            }
            // Selectors 1 and 2 differ only in renderer type and in the selector passed to
            // compat.c (3 or 4). In both, initialisation runs through renderer.e.
            1 -> {
                val renderer = this.K as androidx.camera.core.processing.f
                renderer.e(
                    androidx.camera.camera2.internal.compat.c(3, renderer, this.L as androidx.camera.core.x?, this.M as Map<*, *>?, completer),
                    androidx.camera.camera2.internal.h(0)
                )
                "Init GlRenderer"
            }
            else -> {
                val renderer = this.K as androidx.camera.core.processing.concurrent.f
                renderer.e(
                    androidx.camera.camera2.internal.compat.c(4, renderer, this.L as androidx.camera.core.x?, this.M as Map<*, *>?, completer),
                    androidx.camera.camera2.internal.h(0)
                )
                "Init GlRenderer"
            }
        }
    }

    /**
     * Selector 18 hands the action to BalanceHeaderView. Any other selector toggles a dashboard
     * item. Both branches report the action as handled.
     */
    override fun o(view: View, viewCommandArguments: AccessibilityViewCommand.a?): Boolean {
        return when (this.J) {
            18 -> {
                BalanceHeaderView.onButtonAccessibilityAction(this.K as BalanceHeaderView?, this.L as Button?, this.M as String?, view)
                true
            }
            else -> {
                val item = this.K as DashboardItem
                // The new state is true when isToggled is null or false, and false only when it is
                // true.
                val toggled = item.isToggled != true
                val adapter = this.L as DashboardAdapter
                val onToggle = adapter.onToggle
                val holder = this.M as DashboardAdapter.ViewHolder
                val position = holder.bindingAdapterPosition
                val accounts = item.items
                // The track is built from the state before the toggle. The item's list must be
                // non-empty with a UserIconAccountType first, otherwise the cast throws before any
                // state changes.
                val track = DashboardAdapter.ViewHolder.buildToggleTrack(item.isToggled, accounts?.size)
                val accountType = accounts?.firstOrNull() as UserIconAccountType
                onToggle.invoke(toggled, item.id, item.title, position, track, accountType.icon ?: "")
                (adapter.currentList[holder.bindingAdapterPosition] as DashboardItem).isToggled = toggled
                adapter.notifyItemChanged(holder.bindingAdapterPosition)
                true
            }
        }
    }

    /**
     * A successful task passes its InitiateResult code to completeEnrollment. A failed task with
     * ApiException status 15002 resets the manager, reports TPC_GPAY_NO_ACTIVE_WALLET and returns
     * early. Other failures either report TPC_GPAY_UNAVAILABLE or send message 5 to the manager's
     * handler.
     */
    override fun onComplete(task: Task<*>) {
        val handler = this.K as PaymentEnrollmentManager.EnrollmentHandler
        // The sequence/checksum counters are updated on every path, as in the original flow.
        val sequence = PaymentEnrollmentManager.EnrollmentHandler.sequence
        // This works out to checksum = (sequence + 61) % 128. For sequence 10: masked is 8, merged
        // is 63, and 126 − 55 = 71, which is 10 + 61.
        val masked = sequence and 0x3d
        val merged = sequence or 0x3d
        PaymentEnrollmentManager.EnrollmentHandler.checksum = (((masked or merged) shl 1) - (merged xor masked)) % 128
        val failed = !task.s()
        val listener = this.M as com.galtador.tpcsdk.manager.listener.b
        val manager = handler.`this$0`
        if (!failed) {
            val current = PaymentEnrollmentManager.EnrollmentHandler.sequence
            PaymentEnrollmentManager.EnrollmentHandler.checksum = Y2.C(current and 0x6d, (current or 0x6d).inv(), 1, 128)
            val resultCode = (task.o() as InitiateResult).getResultCode()
            manager.completeEnrollment(this.L as com.galtador.tpcsdk.model.l?, resultCode, listener)
            val check = PaymentEnrollmentManager.EnrollmentHandler.checksum
            // This works out to sequence = (checksum + 23) % 128. For checksum 5: flipped is 18,
            // doubled is 10, and 52 − 24 = 28, which is 5 + 23.
            val flipped = (check and 0x17.inv()) or (check.inv() and 0x17)
            val doubled = -(-((check and 0x17) shl 1))
            PaymentEnrollmentManager.EnrollmentHandler.sequence = (((flipped or doubled) shl 1) - (doubled xor flipped)) % 128
        } else {
            val exception = task.n() as ApiException?
            if (exception != null) {
                // Sets checksum = (sequence + 103) % 128 for any failure that carries an
                // ApiException, before the status code is checked.
                PaymentEnrollmentManager.EnrollmentHandler.checksum = (PaymentEnrollmentManager.EnrollmentHandler.sequence + 103) % 128
                if (exception.statusCode == 15002) {
                    PaymentEnrollmentManager.resetState(manager)
                    listener.c(TPCSDKException(TPCSDKExceptionType.TPC_GPAY_NO_ACTIVE_WALLET))
                    val check = PaymentEnrollmentManager.EnrollmentHandler.checksum
                    // Sets sequence = (checksum + 9) % 128, and the next statement sets checksum =
                    // (sequence + 91) % 128. The return that follows skips the counter update at
                    // the end of the method.
                    PaymentEnrollmentManager.EnrollmentHandler.sequence = ((check xor 9) + ((check and 9) shl 1)) % 128
                    val next = PaymentEnrollmentManager.EnrollmentHandler.sequence
                    PaymentEnrollmentManager.EnrollmentHandler.checksum =
                        (((next and 0x5b.inv()) or (next.inv() and 0x5b)) + ((next and 0x5b) shl 1)) % 128
                    return
                }
            }
            if (exception != null) {
                val check = PaymentEnrollmentManager.EnrollmentHandler.checksum
                // shifted equals checksum + 41. Its parity picks the status code compared next: an
                // odd value tests 30338 and an even value tests 15009. For checksum 2, shifted is
                // 43, so 30338 is tested.
                val shifted = ((check or 0x29) shl 1) - (check xor 0x29)
                PaymentEnrollmentManager.EnrollmentHandler.sequence = shifted % 128
                if (if (shifted % 2 != 0) exception.statusCode == 30338 else exception.statusCode == 15009) {
                    PaymentEnrollmentManager.resetState(manager)
                    listener.c(TPCSDKException(TPCSDKExceptionType.TPC_GPAY_UNAVAILABLE))
                    val next = PaymentEnrollmentManager.EnrollmentHandler.sequence
                    PaymentEnrollmentManager.EnrollmentHandler.checksum = Y2.d(next and 0x40, next or 0x40, 1, 128)
                } else {
                    // Any other ApiException status sends message 5 to the manager's handler
                    // instead of reporting an error to the listener.
                    PaymentEnrollmentManager.getHandler(manager).sendEmptyMessage(5)
                    val next = PaymentEnrollmentManager.EnrollmentHandler.sequence
                    // Sets checksum = (sequence + 25) % 128. The failed-task path without an
                    // exception below updates it the same way.
                    PaymentEnrollmentManager.EnrollmentHandler.checksum = (((next or 0x19) shl 1) - (next xor 0x19)) % 128
                }
            } else {
                PaymentEnrollmentManager.getHandler(manager).sendEmptyMessage(5)
                val next = PaymentEnrollmentManager.EnrollmentHandler.sequence
                PaymentEnrollmentManager.EnrollmentHandler.checksum = (((next or 0x19) shl 1) - (next xor 0x19)) % 128
            }
        }
        // Sets checksum = (sequence + 91) % 128 on every path except the early return for status
        // 15002.
        val last = PaymentEnrollmentManager.EnrollmentHandler.sequence
        PaymentEnrollmentManager.EnrollmentHandler.checksum =
            (((last and 0x5b.inv()) or (last.inv() and 0x5b)) + ((last and 0x5b) shl 1)) % 128
    }

    /**
     * Only a flow that has not been cancelled is told about the failure. The listener is
     * unregistered and sessionId is reset to 0 in every case.
     */
    override fun onFailure(exception: Exception) {
        val emitter = this.L as FlowableEmitter<*>
        val modules = (this.M as Ref.ObjectRef<*>).element as List<*>?
        val installer = this.K as DynamicFeatureInstaller
        val cancelled = emitter.isCancelled
        val splitInstallManager = installer.splitInstallManager
        if (!cancelled) {
            val playCoreException: PlayCoreException = installer.exceptionMapper.map(exception)
            // A session-limit error does not fail the flow. It passes a SessionStatesListener,
            // filtered on the current session id, to splitInstallManager.b().c.
            if (playCoreException is ActiveSessionLimitExceeded) {
                val sessionIds = listOf(installer.sessionId)
                val sessionFilter = SessionIdFilter(sessionIds, 3)
                splitInstallManager.b().c(SessionStatesListener(sessionFilter, installer, 3))
            } else if (playCoreException is AccessDeniedException) {
                // For access denied, the flow fails first, and then a TrackableException naming
                // the requested modules, such as "[a, b]", is logged. The modules list must not be
                // null for that message.
                emitter.tryOnError(playCoreException)
                CrashReporter.logException(
                    TrackableException(
                        Y0.y(
                            "Download not permitted under current device circumstances in modules ",
                            (modules as Iterable<*>).joinToString(prefix = "[", postfix = "]")
                        ),
                        playCoreException
                    )
                )
            } else if (playCoreException is PlayCoreInternalError) {
                // An internal Play Core error is only reported; the emitter gets no error, so the
                // flow stays open.
                ErrorReporter.report(exception, "Internal error in google play service")
            } else {
                emitter.tryOnError(playCoreException)
            }
        }
        splitInstallManager.g(installer.listener)
        installer.sessionId = 0
    }

    /**
     * Selector 9 clears the overlay before the processor draws the new result, then calls
     * postInvalidate, which may be called from a non-UI thread. Any other selector forwards the
     * location together with K, L and M to z7.f.
     */
    override fun onSuccess(result: Any?) {
        when (this.J) {
            9 -> {
                val overlay = this.K as GraphicOverlay
                overlay.clear()
                val metadata = this.M as FrameMetadata?
                (this.L as BarcodeProcessor).onDetected(result, overlay, metadata)
                overlay.postInvalidate()
            }
            else -> {
                val location = result as Location?
                z7.f(this.K as z7?, this.L as CountDownLatch?, this.M as Array<Location?>?, location)
            }
        }
    }

    /**
     * Returns a task that resolves to false when there is nothing to activate: either the fetch
     * failed or returned no container, or the activated container's c equals the fetched one's.
     * Otherwise the fetched container is written to the activated cache and the activation
     * continuation follows.
     */
    override fun then(task: Task<*>): Any? {
        val remoteConfig = this.K as com.google.firebase.remoteconfig.b
        val fetchedTask = this.L as Task<*>
        val resultTask: Task<*>
        if (fetchedTask.s() && fetchedTask.o() != null) {
            val fetchedContainer = fetchedTask.o() as com.google.firebase.remoteconfig.internal.d
            val activatedTask = this.M as Task<*>
            // If the activated task failed, there is nothing to compare against, and the fetched
            // container is written anyway.
            if (activatedTask.s()) {
                val activatedContainer = activatedTask.o() as com.google.firebase.remoteconfig.internal.d?
                if (activatedContainer != null && fetchedContainer.c.equals(activatedContainer.c)) {
                    return com.google.android.gms.tasks.Tasks.forResult(java.lang.Boolean.FALSE)
                }
            }
            val activatedCache = remoteConfig.d
            val putCallable = com.airbnb.lottie.d(activatedCache, fetchedContainer, 6)
            val executor = activatedCache.a
            // The put runs on the cache's own executor, and its follow-up step continues on that
            // same executor. The activation continuation then runs on remoteConfig.b.
            val putTask = Tasks.call(executor, putCallable)
                .u(executor, androidx.camera.camera2.interop.f(activatedCache, fetchedContainer, 20))
            val activateContinuation = com.google.firebase.remoteconfig.a(remoteConfig)
            resultTask = putTask.k(remoteConfig.b, activateContinuation)
        } else {
            resultTask = com.google.android.gms.tasks.Tasks.forResult(java.lang.Boolean.FALSE)
        }
        return resultTask
    }

    /**
     * Selector 13 posts a native_request message, selector 14 loads a URL with an updated auth
     * header, and any other selector handles an incoming bridge message whose type is in L.
     */
    override fun execute() {
        when (this.J) {
            13 -> {
                val component = this.K as WebViewComponent
                val message = HashMap<String, Any?>()
                message["message_type"] = "native_request"
                // The method name comes from L. The args entry is added only when M is non-null,
                // so the script sees no args key at all rather than a null one.
                message["method"] = this.L as String?
                val args = this.M as LinkedHashMap<*, *>?
                if (args != null) {
                    message["args"] = args
                }
                component.postMessage(message)
            }
            14 -> {
                val component = this.K as WebViewComponent
                val requestHeaders = component.requestHeaders
                val headers = requestHeaders.headers
                val token = this.L as String?
                if (token == null) {
                    headers.remove("Authorization")
                } else {
                    headers["Authorization"] = "Bearer " + token
                }
                val webView = component.webView
                webView.loadUrl(this.M as String, requestHeaders.headers)
            }
            else -> {
                val component = this.K as WebViewComponent
                val type = this.L as String
                val request = this.M as Map<String, Any?>
                var error: HashMap<String, Any?>? = null
                when (type) {
                    "js_request" -> {
                        // Without a native request handler, a js_request is dropped silently. When
                        // args is null, a response with cause validation_error and the formatted
                        // message under info goes back instead of calling the handler.
                        val requestHandler = component.nativeRequestHandler
                        if (requestHandler != null) {
                            val functionName = request["method"] as String?
                            val params = request["args"]
                            if (params == null) {
                                val message = component.context.getString(
                                    com.quanerex.android.mlwebkit.webkitcomponent.R.string.webkit_component_method_args_null_error,
                                    functionName
                                )
                                val exception: Throwable = IllegalArgumentException(message)
                                val errorInfo = com.welrotec.mfs.mwsdk.cdcvm.d.r("cause", "validation_error")
                                errorInfo.put("info", exception.message)
                                component.sendResponse(request, null, errorInfo)
                            } else {
                                requestHandler.onNativeRequest(functionName, params, JsRequestCallback(component, request))
                            }
                        }
                    }
                    "js_multi_request" -> {
                        if (component.nativeRequestHandler != null) {
                            // Multi-requests start with an empty result list at index 0, and
                            // processMultiRequest carries both forward.
                            component.processMultiRequest(ArrayList<Any?>(), request["args"] as List<*>?, request, 0)
                        }
                    }
                    "connect" -> {
                        // args and args.js_invocation must both be maps, otherwise these casts
                        // throw. The reply carries only the device model.
                        component.isConnected = true
                        component.callScript =
                            ((request["args"] as Map<*, *>)["js_invocation"] as Map<*, *>)["call_script"] as String?
                        component.callPlaceholder =
                            ((request["args"] as Map<*, *>)["js_invocation"] as Map<*, *>)["call_placeholder"] as String?
                        val response = HashMap<String, Any?>()
                        response["model"] = Build.MODEL
                        component.sendResponse(request, response, null)
                    }
                    "js_execution_result" -> {
                        // Removing the callback by its callback_msg id means each callback runs at
                        // most once; an unknown id is ignored.
                        val callbackId = (request["args"] as Map<*, *>)["callback_msg"] as String?
                        val callback = component.pendingCallbacks.remove(callbackId) as JsResultCallback?
                        if (callback != null) {
                            val result = (request["args"] as Map<*, *>)["result"]
                            val errorData = (request["args"] as Map<*, *>)["error"]
                            // The error map is built only when the script sent error data, so
                            // callbacks get a null error on success.
                            if (errorData != null) {
                                error = HashMap()
                                error["code"] = "webview_error"
                                error["data"] = errorData
                            }
                            callback.onResult(result, error)
                        }
                    }
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * The token is written under the key subtype|T|scope|*, where subtype is empty for the
     * "[DEFAULT]" Firebase app. With scope "*" that gives "|T|*|*". The value is JSON holding the
     * token, the app version and the time.
     */
    override fun then(result: Any?): Task<*> {
        val messaging = this.K as FirebaseMessaging
        val scope = this.L as String?
        val storedToken = this.M as com.google.firebase.messaging.y.a?
        val token = result as String
        val store = FirebaseMessaging.d(messaging.c)
        val app = messaging.a_4
        app.a()
        val subtype = if ("[DEFAULT]".equals(app.b_4)) "" else app.e()
        val appVersion = messaging.j.a()
        // Holding the store's lock keeps concurrent writers from mixing their edits, and commit
        // writes synchronously before the lock is released.
        synchronized(store) {
            val currentTimeMillis = System.currentTimeMillis()
            val encoded: String? = try {
                val json = JSONObject()
                json.put("token", token)
                json.put("appVersion", appVersion)
                json.put("timestamp", currentTimeMillis)
                json.toString()
            } catch (exception: JSONException) {
                exception.toString()
                null
            }
            if (encoded != null) {
                val editor = store.a_4.edit()
                editor.putString(subtype + "|T|" + scope + "|*", encoded)
                editor.commit()
            }
        }
        // messaging.g is called only when no stored token exists or the stored token's a differs
        // from the new token, so an unchanged token does not trigger it.
        if (storedToken == null || !token.equals(storedToken.a)) {
            messaging.g(token)
        }
        return com.google.android.gms.tasks.Tasks.forResult(token)
    }
}
