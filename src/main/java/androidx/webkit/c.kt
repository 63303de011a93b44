/*
 * Bundles many unrelated single-method callbacks into one class. `target` holds the object each
 * callback acts on, and `kind` picks a branch where one method serves several receivers. Each
 * method casts `target` to the type it expects, so a caller must pair `target` and `kind` to match
 * the callback that will fire, or the cast throws `ClassCastException`. Apart from the keyboard
 * helper, methods do not call each other, except that `execute` with kind 5 builds a second
 * instance with kind 7 over the same store. The other paths parse a weights file, route task and
 * UI events, filter request headers and read or trim SQLite event tables.
 */
package androidx.webkit

import android.app.Activity
import android.content.Intent
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import androidx.appcompat.app.ActionBar
import androidx.camera.core.impl.X
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.media3.exoplayer.source.F
import com.adjust.sdk.OnDeferredDeeplinkResponseListener
import com.facebook.appevents.ml.ModelManager
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.datatransport.runtime.q
import com.google.android.datatransport.runtime.scheduling.persistence.n
import com.google.android.datatransport.runtime.scheduling.persistence.o
import com.google.android.gms.internal.mlkit_vision_common.N
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.quanerex.android.accountrelationships.contactsV2.ui.compose.BrickEventHandler
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.business_config_ui.model.Row
import com.quanerex.android.business_config_ui.model.RowNavigate
import com.quanerex.android.cardsengagement.flows.changepin.ui.ChangePinActivity
import com.quanerex.android.cart.scp.congrats.view.CongratsActivity
import com.quanerex.android.cash_rails.express_seller.cashin.presentation.ryc.ReviewAndConfirmActivity
import com.quanerex.android.cash_rails.express_seller.cashout.presentation.activities.CalculatorActivity
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.credits.ui_components.components.builders.SegmentedControlModel
import com.quanerex.android.discounts.payers.checkout.ui.CheckoutWaitingActivity
import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import okhttp3.Request
import org.json.JSONArray
import org.json.JSONObject

/**
 * `target` is never null-checked, and `kind` serves only as a branch selector. Methods with a
 * single branch ignore `kind` altogether.
 */
class c(val target: Any?, val kind: Int) : androidx.webkit.f,
io.opentracing.propagation.c,
com.facebook.appevents.internal.f,
com.google.android.datatransport.runtime.synchronization.a<Any?>,
n<Any?, Any?>,
com.google.android.gms.tasks.i<Any?, Any?>,
OnDeferredDeeplinkResponseListener,
com.google.android.gms.tasks.g<Any?>,
com.google.android.gms.tasks.f,
AccessibilityViewCommand,
com.quanerex.android.mlbusinesscomponents.components.explodingbutton.ExplodingButtonListener,
com.quanerex.android.errorhandler.RetryListener,
com.quanerex.android.action.bar.DrawerAware,
com.quanerex.android.commons.crashtracking.CrashTrackingListener,
com.quanerex.android.andesui.segmentedcontrol.SegmentSelectionListener,
com.quanerex.android.credits.ui_components.components.composite.rows.expandable.base.ExpandableLayoutProvider,
com.facebook.applinks.b,
com.quanerex.android.discounts.payers.core.utils.image_loader.callback.ImageLoaderCallback {

    /**
     * Keeps the map as `target` with kind 23 and does not store the exception. Kind 23 matches
     * none of the explicit comparisons, so it takes the else path of every kind check.
     */
    constructor(map: Map<*, *>, e: TrackableException) : this(map, 23)

    /**
     * Kind 25 builds the amount-details layout, and every other kind, including 23, builds the
     * tax-detail layout from `target`.
     */
    override fun createLayout(): LinearLayout {
        if (kind != 25) {
            return com.quanerex.android.credits.ui_components.components.composite.rows.expandable.tax_detail_anim.TaxDetailAnimRow.buildAmountsLayout(target as com.quanerex.android.credits.ui_components.components.composite.rows.expandable.tax_detail_anim.TaxDetailAnimRow)
        }
        return com.quanerex.android.credits.ui_components.components.composite.rows.expandable.amount_details_anim.AmountDetailsAnimRow.createDetailLayout(target as com.quanerex.android.credits.ui_components.components.composite.rows.expandable.amount_details_anim.AmountDetailsAnimRow)
    }

    /**
     * Reads a weights file into named float tensors, renames keys through a lookup map, builds a
     * model and registers it once per entry of the `target` list. Any read or parse exception, or
     * a tensor running past the data, leaves no model, and the list is never used.
     */
    override fun b(file: File) {
        val slaves: ArrayList<ModelManager.a> = target as ArrayList<ModelManager.a>
        var weights: HashMap<String, com.facebook.appevents.ml.a>? = null
        // When `a.b` returns true for this class, the whole parse is skipped and `weights` stays
        // null, so the method returns below.
        if (!com.facebook.internal.instrument.crashshield.a.b(com.facebook.appevents.ml.g::class.java)) {
            try {
                try {
                    val fileInputStream = FileInputStream(file)
                    // `available()` is taken as the file length, and the buffer size and every
                    // bound check below rely on it.
                    val available = fileInputStream.available()
                    val dataInputStream = DataInputStream(fileInputStream)
                    val bytes = ByteArray(available)
                    dataInputStream.readFully(bytes)
                    dataInputStream.close()
                    // Layout: 4-byte little-endian header length, a JSON header of tensor shapes, then float data
                    if (available >= 4) {
                        val lengthBuffer = ByteBuffer.wrap(bytes, 0, 4)
                        lengthBuffer.order(ByteOrder.LITTLE_ENDIAN)
                        val headerLength = lengthBuffer.int
                        // Example: a header length of 20 gives `headerEnd` 24, so tensor data
                        // begins at byte 24. A file shorter than 24 bytes leaves `weights` null.
                        val headerEnd = headerLength + 4
                        if (available >= headerEnd) {
                            val header = JSONObject(String(bytes, 4, headerLength, Charsets.UTF_8))
                            val headerNames = header.names()
                            val length = headerNames.length()
                            val names = arrayOfNulls<String>(length)
                            var index = 0
                            while (index < length) {
                                names[index] = headerNames.getString(index)
                                index++
                            }
                            // Sorting fixes the order in which tensors are read, so the data block
                            // must hold tensors in ascending name order, not in JSON key order.
                            names.sort()
                            val tensors = HashMap<String, com.facebook.appevents.ml.a>()
                            var offset = headerEnd
                            var nameIndex = 0
                            while (nameIndex < length) {
                                val name: String? = names[nameIndex]
                                nameIndex++
                                if (name != null) {
                                    val shapeArray: JSONArray = header.getJSONArray(name)
                                    val dimensions = shapeArray.length()
                                    // The element count is the product of the shape, so a shape of
                                    // [3, 4] gives size 12 and `byteCount` 48 at four bytes per
                                    // float. An empty shape gives size 1.
                                    var size = 1
                                    val shape = IntArray(dimensions) { shapeArray.getInt(it) }
                                    for (dimension in 0 until dimensions) {
                                        size *= shape[dimension]
                                    }
                                    val byteCount = size * 4
                                    val end = byteCount + offset
                                    if (end > available) {
                                        // A truncated file yields no model at all
                                        return
                                    } else {
                                        val dataBuffer = ByteBuffer.wrap(bytes, offset, byteCount)
                                        dataBuffer.order(ByteOrder.LITTLE_ENDIAN)
                                        val tensor = com.facebook.appevents.ml.a(shape)
                                        dataBuffer.asFloatBuffer().get(tensor.c, 0, size)
                                        tensors[name] = tensor
                                        // Moving `offset` past each tensor packs the tensors back
                                        // to back with no padding between them.
                                        offset = end
                                    }
                                }
                            }
                            weights = tensors
                        }
                    }
                } catch (e: java.lang.Exception) {
                }
            } catch (t: Throwable) {
                com.facebook.internal.instrument.crashshield.a.a(t, com.facebook.appevents.ml.g::class.java)
            }
        }
        if (weights == null) {
            return
        }
        // Keys present in `keyMapping` are replaced by their mapped name, and the rest are kept as
        // they are. If a mapped name is null, the method returns and builds no model. If two keys
        // end up with the same name, the one iterated later overwrites the earlier one.
        val renamedWeights = HashMap<String, com.facebook.appevents.ml.a>()
        // The mapping comes from the static `b.n` under the same shield pattern, and a thrown
        // error yields null.
        val keyMapping: Map<String, String?>? = if (!com.facebook.internal.instrument.crashshield.a.b(com.facebook.appevents.ml.b::class.java)) {
            try {
                com.facebook.appevents.ml.b.n as Map<String, String?>?
            } catch (t: Throwable) {
                com.facebook.internal.instrument.crashshield.a.a(t, com.facebook.appevents.ml.b::class.java)
                null
            }
        } else {
            null
        }
        for (entry in weights.entries) {
            var key = entry.key
            if (keyMapping!!.containsKey(entry.key)) {
                key = keyMapping[entry.key] ?: return
            }
            renamedWeights[key] = entry.value
        }
        // Any exception from the model constructor is swallowed, leaving no model and registering
        // nothing.
        val mTLModel: com.facebook.appevents.ml.b? = try {
            com.facebook.appevents.ml.b(renamedWeights, null)
        } catch (e: Exception) {
            null
        }
        if (mTLModel != null) {
            // Each slave is registered with the same model under a rule name derived from
            // `slave.a`, an underscore and `slave.d`.
            for (slave in slaves) {
                val builder = StringBuilder().append(slave.a).append('_')
                val ruleName = unnamed.StringConcat.concat(slave.d, "_rule", builder)
                ModelManager.a.a.b(slave.c, ruleName, androidx.camera.camera2.interop.f(slave, mTLModel, 15))
            }
        }
    }

    /**
     * Kind 11 feeds the modal adapter callback, kinds 12 and 13 feed the scanner callback, and any
     * other kind feeds the brick event handler. The result is passed through unchanged.
     */
    override fun onSuccess(result: Any?) {
        if (kind != 11) {
            if (kind != 12 && kind != 13) {
                (target as BrickEventHandler).invoke(result)
                return
            }
            (target as com.quanerex.android.barcode.ScannerResultCallback).invoke(result)
            return
        }
        (target as com.quanerex.android.andesui.modal.full.adapter.AdapterResultCallback).invoke(result)
    }

    /**
     * Only an index below the action count invokes anything. The action at that index is cast to a
     * no-argument function and called.
     */
    override fun invokeAt(i: Int) {
        val segmentedControlModel = target as SegmentedControlModel
        if (i < segmentedControlModel.segmentActions.size) {
            (segmentedControlModel.segmentActions[i] as Function0<*>).invoke()
        }
    }

    /**
     * Posts the message to the web message handler on the main looper, so this call returns before
     * the handler runs.
     */
    override fun c(message: j) {
        Handler(Looper.getMainLooper()).post(F((target as com.quanerex.android.mlwebkit.core.WebMessageHandler), message, 8))
    }

    /**
     * Kind 7 treats `obj` as a database, and every other kind treats it as a cursor whose rows are
     * grouped into `target`.
     */
    override fun apply(obj: Any?): Any? {
        if (kind != 7) {
            val cursor = obj as Cursor
            val metadataByContext = target as HashMap<Long, MutableSet<o.a>>
            // Each row gives a context id in column 0 and two strings in columns 1 and 2. A set is
            // created the first time an id appears and reused after that, so all rows for one id
            // land in the same set.
            while (cursor.moveToNext()) {
                val contextId = cursor.getLong(0)
                var metadata = metadataByContext[contextId]
                if (metadata == null) {
                    metadata = HashSet()
                    metadataByContext[contextId] = metadata
                }
                metadata.add(o.a(cursor.getString(1), cursor.getString(2), null))
            }
            // Results reach the caller only through the mutated `target` map, and this branch
            // always returns null.
            return null
        }
        val database = obj as SQLiteDatabase
        // Clears every row of `log_event_dropped`, then writes the store's `K.b()` value into
        // `last_metrics_upload_ms` by joining it into the SQL text.
        database.compileStatement("DELETE FROM log_event_dropped").execute()
        database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + (target as o).K.b()).execute()
        return null
    }

    /**
     * Ignores the incoming value and returns an already-completed task holding the fetch response
     * in `target`.
     */
    override fun then(obj: Any?): Task<Any?> {
        return Tasks.forResult<Any?>(target as ConfigFetchHandler.FetchResponse)
    }

    /**
     * Records a metric, stores the uri on the manager and, if a provider exists, forwards the uri
     * to the deeplink launcher when one is set. It always returns false.
     */
    override fun launchReceivedDeeplink(uri: Uri): Boolean {
        val manager: com.quanerex.android.adjust.core.manager.AdjustManager = target as com.quanerex.android.adjust.core.manager.AdjustManager
        // A failure while recording the metric is swallowed, so the uri is still stored and
        // forwarded.
        try {
            val hashMap = HashMap<String, String>()
            hashMap["provider"] = "ADJUST_PROVIDER"
            AppMonitoring.metrics.recordCount("navigation_adjust_get", 1L, hashMap)
        } catch (e: Exception) {
        }
        manager.deferredUri = uri
        val provider = manager.provider
        if (provider != null) {
            val launcher = com.quanerex.android.cross_app_links.core.behaviour.CrossAppLinksBehaviour.deeplinkLauncher
            if (launcher != null) {
                launcher.launchDeferredDeeplink(N.a(uri, "deferred_deeplink_platform", "adjust"))
            }
            // The provider's callback is cleared whether or not a launcher was found.
            provider.state.callback = null
        }
        return false
    }

    /**
     * Kind 19 reloads the congrats screen, and any other kind asks the checkout waiting presenter
     * to retry.
     */
    override fun onRetry() {
        if (kind != 19) {
            (target as CheckoutWaitingActivity).presenter.retry()
            return
        }
        (target as CongratsActivity).loadCongrats()
    }

    /**
     * Kind 16 fires the chevron row's click handler with its navigate row, and any other kind
     * fires the switch row's click handler with its row. Both report the action as performed.
     */
    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        if (kind != 16) {
            val switchRowView: com.quanerex.android.business_config_ui.presentation.components.row.switch_row.SwitchRowView = target as com.quanerex.android.business_config_ui.presentation.components.row.switch_row.SwitchRowView
            val onRowClicked = switchRowView.onRowClicked
            val row: Row = switchRowView.row
            onRowClicked.invoke(row)
            return true
        }
        val chevronRowView: com.quanerex.android.business_config_ui.presentation.components.row.chevron_row.view.ChevronRowView = target as com.quanerex.android.business_config_ui.presentation.components.row.chevron_row.view.ChevronRowView
        val onRowClicked = chevronRowView.onRowClicked
        val rowNavigate: RowNavigate = chevronRowView.row
        onRowClicked.invoke(rowNavigate)
        return true
    }

    /**
     * Every incoming header name is first passed to `h` on the builder. Only the four listed
     * tracing headers are then added through `a` with the given value, and other names get only
     * the `h` call.
     */
    override fun f(key: String, value: String) {
        val requestBuilder: Request.a = target as Request.a
        requestBuilder.h(key)
        when (key) {
            "x-datadog-origin",
            "x-datadog-parent-id",
            "x-datadog-tags",
            "x-datadog-trace-id" -> requestBuilder.a(key, value)
        }
    }

    /**
     * Kind 18 shows the pending message on the change-PIN screen. Any other kind closes the review
     * screen: it calls `h` on the action bar if there is one, stops the heartbeat service, opens
     * the callback deeplink, sets a result and finishes.
     */
    override fun finishFlow() {
        val targetRef = target;
        if (kind != 18) {
            val reviewAndConfirmActivity: ReviewAndConfirmActivity = targetRef as ReviewAndConfirmActivity
            val supportActionBar: ActionBar? = reviewAndConfirmActivity.supportActionBar
            if (supportActionBar != null) {
                supportActionBar.h()
            }
            val intent: Intent = reviewAndConfirmActivity.heartBeatServiceIntent
            reviewAndConfirmActivity.stopService(intent)
            // A launching intent without a `callback` extra passes an empty string to
            // `openDeepLink`.
            var stringExtra = reviewAndConfirmActivity.intent.getStringExtra("callback")
            if (stringExtra == null) {
                stringExtra = ""
            }
            com.quanerex.android.cash_rails.commons.presentation.extension.ViewExtensionKt.openDeepLink(reviewAndConfirmActivity, stringExtra)
            // The result must be set before `finish` so that the calling activity receives it.
            reviewAndConfirmActivity.setResult(284)
            reviewAndConfirmActivity.finish()
        } else {
            val changePinActivity: ChangePinActivity = targetRef as ChangePinActivity
            changePinActivity.showSuccessMessage(changePinActivity.pendingMessage)
        }
    }

    /**
     * On failure, removes every pending callback and message from the target handler, since a null
     * token matches all of them.
     */
    override fun onFailure(e: Exception) {
        (target as Handler).removeCallbacksAndMessages(null)
    }

    /**
     * Sets only the title's top padding, to the `ui_050m` dimension, and sets the other three
     * sides to zero.
     */
    override fun call() {
        val headerView = target as com.quanerex.android.discounts.payers.detail.view.sections.header.HeaderSectionView
        val dimensionPixelSize = headerView.resources.getDimensionPixelSize(com.quanerex.android.discounts.payers.R.dimen.ui_050m)
        headerView.titleView.setPadding(0, dimensionPixelSize, 0, 0)
    }

    /**
     * Kind 21 handles the cash-rails calculator, and other kinds handle the cashout one. Both hide
     * the keyboard before going back and report the press as consumed.
     */
    override fun handleBackPress(): Boolean {
        if (kind != 21) {
            val calculatorActivity: com.quanerex.android.cashout.presentation.express.CalculatorActivity = target as com.quanerex.android.cashout.presentation.express.CalculatorActivity
            hideKeyboard(calculatorActivity)
            calculatorActivity.onBackPressed()
            return true
        }
        val calculatorActivity2: CalculatorActivity = target as CalculatorActivity
        hideKeyboard(calculatorActivity2)
        calculatorActivity2.onBackPressed()
        return true
    }

    /**
     * Uses the focused view's window token to hide the soft keyboard. With no focused view,
     * nothing is done.
     */
    private fun hideKeyboard(activity: Activity) {
        val currentFocus = activity.currentFocus
        if (currentFocus != null) {
            (activity.getSystemService("input_method") as InputMethodManager).hideSoftInputFromWindow(currentFocus.windowToken, 0)
        }
    }

    /**
     * Kind 3 reads dropped-event metrics, kind 4 deletes old events, and kind 5 hands a new kind 7
     * instance to the store's `d`. Any other kind passes every transport context that still has
     * events to the scheduler.
     */
    override fun execute(): Any? {
        if (kind != 3) {
            if (kind != 4) {
                if (kind != 5) {
                    val scheduler = target as com.google.android.datatransport.runtime.scheduling.jobscheduling.j
                    val writableDatabase: SQLiteDatabase = (scheduler.b as o).b()
                    // The query runs inside a transaction that is always ended in `finally`. The
                    // loop over contexts runs afterwards, outside the transaction.
                    writableDatabase.beginTransaction()
                    val list = try {
                        // Joining on `context_id` with `distinct` returns each context once
                        // however many events it has, and leaves out contexts with no events.
                        val sql = "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id"
                        val rawQuery = writableDatabase.rawQuery(sql, arrayOf<String>())
                        val contexts = o.p(rawQuery, q(1)) as List<com.google.android.datatransport.runtime.o>
                        writableDatabase.setTransactionSuccessful()
                        contexts
                    } finally {
                        writableDatabase.endTransaction()
                    }
                    for (transportContext in list) {
                        scheduler.c.a(transportContext, 1)
                    }
                    return null
                }
                val uploaderStore = (target as com.google.android.datatransport.runtime.scheduling.jobscheduling.h).i as o
                uploaderStore.d(androidx.webkit.c(uploaderStore, 7))
                return null
            }
            val store: o = target as o
            // Events stamped before `K.b()` minus `M.b()` count as old. For example, 1,000,000
            // minus 600,000 gives a cutoff of 400,000 ms.
            val threshold: Long = store.K.b() - store.M.b()
            val writableDatabase2: SQLiteDatabase = store.b()
            writableDatabase2.beginTransaction()
            try {
                val selectionArgs = arrayOf<String>(threshold.toString())
                // Counting per transport before deleting lets each batch be recorded as
                // `MESSAGE_TOO_OLD` under its transport name. The count and the delete share one
                // transaction and one argument array, so both use the same cutoff.
                val cursor = writableDatabase2.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", selectionArgs)
                try {
                    while (cursor.moveToNext()) {
                        val count = cursor.getInt(0)
                        val transportName = cursor.getString(1)
                        store.h(count, LogEventDropped.Reason.MESSAGE_TOO_OLD, transportName)
                    }
                } finally {
                    cursor.close()
                }
                val deletedCount = writableDatabase2.delete("events", "timestamp_ms < ?", selectionArgs)
                writableDatabase2.setTransactionSuccessful()
                // Returns the number of deleted rows. If anything throws first, the transaction
                // ends without being marked successful, so the delete is not committed.
                return deletedCount
            } finally {
                writableDatabase2.endTransaction()
            }
        }
        val metricsStore: o = target as o
        val metricsBuilder = com.google.android.datatransport.runtime.firebase.transport.a.a()
        val droppedBySource = HashMap<Any?, Any?>()
        val sQLiteDatabase = metricsStore.b()
        sQLiteDatabase.beginTransaction()
        val metrics = try {
            val rawQuery2 = sQLiteDatabase.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", arrayOf<String>())
            // The cursor goes to `o.p` together with `X`, which is built from 6, the store, the
            // empty map and the builder, and the result is cast to the metrics type.
            val clientMetrics = o.p(rawQuery2, X(6, metricsStore, droppedBySource, metricsBuilder)) as com.google.android.datatransport.runtime.firebase.transport.a
            // Only a completed read marks the transaction successful, and `finally` ends the
            // transaction before the metrics are returned.
            sQLiteDatabase.setTransactionSuccessful()
            clientMetrics
        } finally {
            sQLiteDatabase.endTransaction()
        }
        return metrics
    }
}
