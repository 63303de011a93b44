package com.quanerex.android.app_monitoring.core

import android.util.Log
import com.quanerex.android.app_monitoring.core.services.errortracking.Breadcrumb
import com.quanerex.android.app_monitoring.core.services.errortracking.Breadcrumb2
import com.quanerex.android.app_monitoring.core.services.errortracking.ErrorTrackingService
import com.quanerex.android.app_monitoring.core.services.logs.LogEntry
import com.quanerex.android.app_monitoring.core.services.logs.LogSeverityLevel
import com.quanerex.android.app_monitoring.core.services.rum.CustomAction
import com.quanerex.android.app_monitoring.core.services.rum.CustomAction2
import com.quanerex.android.app_monitoring.core.services.rum.RUMService
import com.quanerex.android.app_monitoring.core.services.tracer.AMSpan
import com.quanerex.android.app_monitoring.core.services.tracer.NoopTracesService
import com.quanerex.android.app_monitoring.core.services.tracer.SpanData
import com.quanerex.android.app_monitoring.core.services.tracer.TraceRequest
import com.quanerex.android.app_monitoring.core.services.tracer.TracesService
import com.quanerex.android.app_monitoring.core.services.trackingdata.ScreenVisit
import java.net.URL
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The app's entry point to monitoring: errors, metrics, logs, traces and RUM actions. Each part
 * passes what it is given to the services that the monitoring setup registers
 * ([ErrorTracking.register], [Metrics.register], ...). Until one is registered (and when none
 * can be, as on a machine with no monitoring backend), errors and logs go to the device log and
 * metrics are dropped.
 */
object AppMonitoring {

    private const val TAG = "AppMonitoring"

    /** Errors, messages and breadcrumbs. */
    @JvmStatic
    val errorTracking: ErrorTracking = ErrorTracking()

    /** Counts, gauges and durations. */
    @JvmField
    val metrics: Metrics = Metrics()

    /** Log entries. */
    @JvmField
    val logs: Logs = Logs()

    /** Spans. */
    @JvmField
    val tracer: Tracer = Tracer()

    /** Real-user-monitoring actions. */
    @JvmField
    val rum: Rum = Rum()

    /** Whether the app is in the foreground, and its name, as tracks report them. */
    @JvmField
    val appStateProvider: AppStateProvider = AppStateProvider()

    /** The app session id that tracks carry. */
    @JvmField
    val sensors: Sensors = Sensors()

    /** The screens the user navigated to, as the app's activity callbacks report them. */
    @JvmField
    val screenTracker: ScreenTracking = ScreenTracking()

    /**
     * Errors, messages and breadcrumbs, passed to every registered [ErrorTrackingService].
     */
    class ErrorTracking internal constructor() {
        private val services = CopyOnWriteArrayList<ErrorTrackingService>()

        fun register(service: ErrorTrackingService) {
            services.addIfAbsent(service)
        }

        fun unregister(service: ErrorTrackingService) {
            services.remove(service)
        }

        /** Tags set with [setTag]; each error reported afterwards carries them. */
        private val tags = ConcurrentHashMap<String, String>()

        /**
         * Tags the errors reported from now on with [value], under the key made of [keys] joined
         * by dots (setTag(id, "flox", "id") sets "flox.id"). A later value replaces an earlier one.
         */
        fun setTag(value: String, vararg keys: String) {
            tags[keys.joinToString(".")] = value
        }

        @JvmOverloads
        fun addCustomError(throwable: Throwable, attributes: Map<String, Any?>? = emptyMap()) {
            val attrs = if (tags.isEmpty()) attributes.orEmpty() else tags + attributes.orEmpty()
            if (services.isEmpty()) {
                Log.w(TAG, "custom error $attrs", throwable)
            } else {
                services.forEach { it.addCustomError(throwable, attrs) }
            }
        }

        /** Tracks an error known only by its description. */
        @JvmOverloads
        fun trackError(message: String, attributes: Map<String, Any?>? = emptyMap()) {
            addCustomError(RuntimeException(message), attributes)
        }

        /** Reports [throwable] with [message] among its attributes. */
        @JvmOverloads
        fun notifyError(message: String?, throwable: Throwable, metaData: Map<String, Any?> = emptyMap()) {
            addCustomError(throwable, if (message == null) metaData else metaData + (MESSAGE_KEY to message))
        }

        /** Records [message] (and its attributes) in the error reports' trail. */
        @JvmOverloads
        fun recordMessage(message: String?, attributes: Map<String, Any?>? = emptyMap()) {
            val attrs = attributes.orEmpty()
            if (services.isEmpty()) {
                Log.i(TAG, "message ${message.orEmpty()} $attrs")
            } else {
                services.forEach { it.leaveBreadcrumb(message.orEmpty(), attrs) }
            }
        }

        fun leaveBreadcrumb(breadcrumb: Breadcrumb) {
            val metadata = LinkedHashMap<String, Any?>()
            breadcrumb.attributes?.let { metadata.putAll(it) }
            breadcrumb.view?.let { metadata[VIEW_KEY] = it }
            metadata[TYPE_KEY] = breadcrumb.type.name
            leaveBreadcrumb(breadcrumb.message, metadata)
        }

        @JvmOverloads
        fun leaveBreadcrumb(message: String, attributes: Map<String, Any?>? = null) {
            val attrs = attributes.orEmpty()
            if (services.isEmpty()) {
                Log.d(TAG, "breadcrumb $message $attrs")
            } else {
                services.forEach { it.leaveBreadcrumb(message, attrs) }
            }
        }

        fun addBreadcrumb(breadcrumb: Breadcrumb2) {
            leaveBreadcrumb(breadcrumb.toBreadcrumb())
        }

        fun setUserId(userId: String) {
            services.forEach { it.setUserId(userId) }
        }

        /** Passes what the trail should carry about the user's session to every service. */
        fun setTrackingData(breadcrumb: Breadcrumb2) {
            services.forEach { it.setTrackingData(breadcrumb) }
        }

        /** Sends what the services hold now. */
        fun flush() {
            services.forEach { it.flush() }
        }

        /**
         * Called when the screen that reports errors goes to the background (a web page's
         * onPause): what the services hold is sent now, while the process is still in the
         * foreground. Tracking itself goes on; nothing resumes it.
         */
        fun pause() {
            flush()
        }

        private companion object {
            const val MESSAGE_KEY = "message"
            const val VIEW_KEY = "view"
            const val TYPE_KEY = "type"
        }
    }

    /**
     * A place metrics are sent to.
     */
    interface MetricsSink {
        fun recordCount(name: String, count: Long, tags: Map<String, Any?>)

        fun recordGauge(name: String, value: Double, tags: Map<String, Any?>)
    }

    /**
     * Counts, gauges and durations, passed to every registered [MetricsSink].
     */
    class Metrics internal constructor() {
        private val sinks = CopyOnWriteArrayList<MetricsSink>()

        fun register(sink: MetricsSink) {
            sinks.addIfAbsent(sink)
        }

        fun unregister(sink: MetricsSink) {
            sinks.remove(sink)
        }

        @JvmOverloads
        fun recordCount(name: String, count: Long = 1, tags: Map<String, Any?>? = emptyMap()) {
            val attrs = tags.orEmpty()
            sinks.forEach { it.recordCount(name, count, attrs) }
        }

        /** Counts one occurrence of [metricPath]. */
        fun recordCount(metricPath: String, params: Map<String, Any?>?) {
            recordCount(metricPath, 1L, params)
        }

        fun recordGauge(tags: Map<String, Any?>?, name: String, value: Double) {
            val attrs = tags.orEmpty()
            sinks.forEach { it.recordGauge(name, value, attrs) }
        }

        fun recordGauge(tags: Map<String, Any?>?, name: String, value: Long) {
            recordGauge(tags, name, value.toDouble())
        }

        fun recordHistogram(tags: Map<String, Any?>?, name: String, value: Double) {
            recordGauge(tags, name, value)
        }

        /** Records how long [metricPath] took, in milliseconds. */
        fun recordTimer(metricPath: String, time: Long, params: Map<String, Any?>?) {
            recordGauge(params, metricPath, time.toDouble())
        }

        /** Records how long [name] took, in milliseconds. */
        fun recordDuration(name: String, duration: Long, attributes: Map<String, Any?>?) {
            recordGauge(attributes, name, duration.toDouble())
        }
    }

    /**
     * Log entries, passed to every registered sink; without one they go to the device log.
     */
    class Logs internal constructor() {
        private val sinks = CopyOnWriteArrayList<(LogEntry) -> Unit>()

        fun register(sink: (LogEntry) -> Unit) {
            sinks.addIfAbsent(sink)
        }

        fun unregister(sink: (LogEntry) -> Unit) {
            sinks.remove(sink)
        }

        fun log(entry: LogEntry) {
            if (sinks.isEmpty()) {
                val text = if (entry.attributes.isEmpty()) entry.message else "${entry.message} ${entry.attributes}"
                Log.println(entry.severity.level, TAG, text + (entry.throwable?.let { "\n" + Log.getStackTraceString(it) } ?: ""))
            } else {
                sinks.forEach { it(entry) }
            }
        }

        @JvmOverloads
        fun e(message: String?, attributes: Map<String, Any?>? = emptyMap()) {
            log(LogEntry(LogSeverityLevel.ERROR, message.orEmpty(), attributes.orEmpty()))
        }

        fun error(message: String?, throwable: Throwable?) {
            log(LogEntry(LogSeverityLevel.ERROR, message.orEmpty(), throwable, emptyMap()))
        }

        fun logError(throwable: Throwable) {
            log(LogEntry(LogSeverityLevel.ERROR, throwable.message.orEmpty(), throwable))
        }
    }

    /**
     * Starts spans on the registered [TracesService]; without one they are spans that record
     * nothing.
     */
    class Tracer internal constructor() : TracesService {
        @Volatile
        private var service: TracesService? = null

        fun register(tracesService: TracesService) {
            service = tracesService
        }

        override fun startSpan(spanData: SpanData): AMSpan =
            (service ?: NoopTracesService()).startSpan(spanData)

        /** Starts a trace that the caller finishes. */
        fun startTrace(request: TraceRequest): com.quanerex.android.app_monitoring.core.services.tracer.Tracer =
            com.quanerex.android.app_monitoring.core.services.tracer.Tracer(startSpan(request.toSpanData()))
    }

    /**
     * Passes RUM actions and web views to the registered [RUMService].
     */
    class Rum internal constructor() : RUMService {
        @Volatile
        private var service: RUMService? = null

        fun register(rumService: RUMService) {
            service = rumService
        }

        override fun trackWebView(url: URL, module: String, tags: Map<String, Any?>?) {
            service?.trackWebView(url, module, tags)
        }

        override fun addCustomAction(customAction: CustomAction) {
            service?.addCustomAction(customAction)
        }

        fun addCustomAction2(customAction: CustomAction2) = addCustomAction(customAction.toCustomAction())
    }

    /**
     * The app session: its id is made here and renewed whenever the caller says the session starts
     * anew.
     */
    class Sensors internal constructor() {
        @Volatile
        private var sessionId: String? = null

        @Synchronized
        fun getSessionId(sessionExpired: Boolean): String {
            val current = sessionId
            if (current != null && !sessionExpired) return current
            return UUID.randomUUID().toString().also { sessionId = it }
        }
    }

    /**
     * The last screens the user navigated to, oldest first. Each visit keeps the screen's simple
     * class name and the state it was recorded in ("ActivityResumed" for an activity brought to
     * the front); at most [MAX_SCREENS] are kept, the oldest dropped first.
     */
    class ScreenTracking internal constructor() {
        private val screens = CopyOnWriteArrayList<ScreenVisit>()

        /**
         * Records a visit to the screen named [qualifiedName] (only the part after the last dot is
         * kept). The same screen seen again in the same state right after itself (a screen resumed
         * after a dialog or a trip to the background) is not a new visit.
         */
        @Synchronized
        fun trackScreen(qualifiedName: String, state: String) {
            val visit = ScreenVisit(qualifiedName.substringAfterLast('.'), state)
            if (screens.lastOrNull() == visit) return
            if (screens.size >= MAX_SCREENS) screens.removeAt(0)
            screens.add(visit)
        }

        /** The visits recorded so far, oldest first. */
        fun getNavigatedScreens(): List<ScreenVisit> = ArrayList(screens)

        /** The screen the user is on now; null before the first one is recorded. */
        fun getActiveScreen(): ScreenVisit? = screens.lastOrNull()

        companion object {
            const val MAX_SCREENS = 10
            const val STATE_ACTIVITY_RESUMED = "ActivityResumed"
        }
    }
}
