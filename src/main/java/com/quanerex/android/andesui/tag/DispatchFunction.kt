/*
 * Packs many unrelated zero-argument initializers and callbacks into one function object. The
 * integer kind picks a branch, and that branch casts target to the type it needs, so each kind
 * must be paired with a matching target or the cast throws ClassCastException. The branches
 * inflate and bind Andes views, build OpenTelemetry log, metric and span pipelines from the same
 * config fields, choose flag services or priorities, install network instrumentation, and run
 * screen actions such as retries and dismissals. Results come back as Any?, so callers cast them;
 * branches that only act for effect return Unit. No state is kept between calls beyond what each
 * target holds.
 */
package com.quanerex.android.andesui.tag

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.internal.mlkit_vision_face.l3
import com.google.android.gms.internal.mlkit_vision_face.n3
import com.quanerex.android.andesui.R
import com.quanerex.android.andesui.databinding.AndesTextFieldBinding
import com.quanerex.android.andesui.databinding.SimpleTagBinding
import com.quanerex.android.andesui.textfield.AndesTextfield
import com.quanerex.android.andesui.textview.accessibility.TextViewAccessibilityHelper
import com.quanerex.android.andesui.thumbnail.AndesThumbnailBadge
import com.quanerex.android.app_monitoring.bugsnag_error_tracking.BugsnagErrorTracking
import com.quanerex.android.app_monitoring.core.services.errortracking.ErrorTrackingDispatcher
import com.quanerex.android.app_monitoring.core.services.tracer.SpanData
import com.quanerex.android.app_monitoring.core.services.tracer.SpanRecorder
import com.quanerex.android.app_monitoring.datadog_rum.DatadogErrorTracking
import com.quanerex.android.app_monitoring.extension.AppMonitoringAttributes
import com.quanerex.android.app_monitoring.extension.CompositeFlagService
import com.quanerex.android.app_monitoring.instrumentation.DefaultInstrumentation
import com.quanerex.android.app_monitoring.instrumentation.Instrumentation
import com.quanerex.android.app_monitoring.instrumentation.network.InstrumentationChain
import com.quanerex.android.app_monitoring.otel_logs.DelegatingLogProcessor
import com.quanerex.android.app_monitoring.otel_metrics.DelegatingMetricReader
import com.quanerex.android.app_monitoring.otel_traces.DelegatingSpanProcessor
import com.quanerex.android.app_monitoring.setup.features.featureManager.DefaultFeatureManager
import com.quanerex.android.app_monitoring.setup.features.logging.LogEvent
import com.quanerex.android.app_monitoring.setup.features.logging.LoggerRegistry
import com.quanerex.android.app_monitoring.setup.features.model.AppBuildInfo
import com.quanerex.android.app_monitoring.setup.features.sampling.SamplingPolicy
import com.quanerex.android.app_monitoring.setup.features.session.SessionFeature
import com.quanerex.android.app_monitoring.setup.infra.activator.Activator
import com.quanerex.android.app_monitoring.setup.infra.activator.SDKActivatorPriority
import com.quanerex.android.app_monitoring.setup.infra.activator.SdkActivator
import com.quanerex.android.app_monitoring.setup.infra.featureFlag.AMFlags
import com.quanerex.android.app_monitoring.setup.infra.instrumentation.InstrumentationSetup
import com.quanerex.android.authchallenges.components.andes.builder.CardModalBuilder
import com.quanerex.android.authchallenges.databinding.MagicLinkErrorBinding
import com.quanerex.android.authchallenges.databinding.TransparentActivityBinding
import com.quanerex.android.authchallenges.emailvalidation.capabilities.EVCompletionCodeListener
import com.quanerex.android.authchallenges.emailvalidation.ui.EVMagicLinkErrorActivity
import com.quanerex.android.authentication.logout.view.LogoutGenericErrorActivity
import com.quanerex.android.authsocialaccount.socialaccount.CredentialManagerActivity
import com.quanerex.android.authsocialaccount.socialaccount.SocialActivity
import com.quanerex.android.authsocialaccount.socialaccount.ViewModelFactoryProvider
import com.quanerex.android.authsocialaccount.socialaccount.viewmodel.CredentialManagerActivityViewModel
import com.quanerex.android.authsocialaccount.socialaccount.viewmodel.SocialActivityViewModel
import com.quanerex.android.business_config_ui.presentation.components.error.ErrorComponent
import com.quanerex.android.business_config_ui.presentation.screen.landing.BusinessConfigSectionActivity
import com.quanerex.android.cardform.presentation.ui.custom.ScanningBasicPillView
import com.quanerex.android.cardform.presentation.ui.custom.ScanningProgressPillView
import com.quanerex.android.cards.screens.clean.presentation.carousel.CarouselActivity
import com.quanerex.android.cards.screens.clean.presentation.carousel.CarouselViewEvent
import io.opentelemetry.exporter.otlp.http.logs.OtlpHttpLogRecordExporter
import io.opentelemetry.exporter.otlp.http.metrics.OtlpHttpMetricExporter
import io.opentelemetry.exporter.otlp.http.trace.OtlpHttpSpanExporter
import io.opentelemetry.sdk.logs.export.BatchLogRecordProcessor
import io.opentelemetry.sdk.logs.export.SimpleLogRecordProcessor
import io.opentelemetry.sdk.metrics.export.AggregationTemporalitySelector
import io.opentelemetry.sdk.metrics.export.PeriodicMetricReader
import io.opentelemetry.sdk.trace.export.BatchSpanProcessor
import io.opentelemetry.sdk.trace.export.SimpleSpanProcessor
import java.util.Date
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.TimeUnit

/**
 * Lazy initializers and callbacks shared by several screens and components, selected by [kind].
 */
class DispatchFunction(
    val target: Any?,
    val kind: Int,
) : () -> Any? {
    /**
     * Each call evaluates the branch again with no caching here, so a branch that inflates and
     * adds a view adds a second child if invoked twice; running it only once is up to the caller.
     */
    override fun invoke(): Any? =
        when (kind) {
            // Inflating with attachToRoot false returns the layout's own root rather than the
            // parent, which is the view SimpleTagBinding.bind needs; the view is then attached by
            // hand.
            0 -> run {
                (target as AndesTagChoice).let { tag ->
                    val view = LayoutInflater.from(tag.context).inflate(R.layout.andes_layout_simple_tag, tag, false)
                    // Without addView the binding would still hold the inflated views, but they
                    // would never appear inside the tag.
                    tag.addView(view)
                    return@run SimpleTagBinding.bind(view)
                }
            }
            // Same inflate, add and bind steps as kind 0, using the same layout and binding type
            // for the simple tag.
            1 -> run {
                (target as AndesTagSimple).let { tag ->
                    val view =
                        LayoutInflater.from(tag.context).inflate(R.layout.andes_layout_simple_tag, tag, false)
                    tag.addView(view)
                    return@run SimpleTagBinding.bind(view)
                }
            }
            // Text field variant of the same inflate-without-attach, addView, then bind order,
            // using the text field layout and binding.
            2 -> run {
                (target as AndesTextfield).let { tag ->
                    val view = LayoutInflater.from(tag.context).inflate(R.layout.andes_layout_textfield, tag, false)
                    tag.addView(view)
                    return@run AndesTextFieldBinding.bind(view)
                }
            }
            // Resources and text are read from the helper's state at call time, so later changes
            // to that state are not reflected in the returned pair.
            3 -> run {
                (target as TextViewAccessibilityHelper).let { tag ->
                    val state = tag.state
                    return@run Pair(state.resources, state.text)
                }
            }
            // Building the binding is left to the badge's own createBinding method.
            4 -> run {
                AndesThumbnailBadge.createBinding(target as AndesThumbnailBadge)
            }

            // MODE_PRIVATE limits the file to this app, and every call with this name returns the
            // same preferences file.
            5 -> run {
                (target as BugsnagErrorTracking).let { tag ->
                    return@run tag.context.getSharedPreferences("app_monitoring_prefs", Context.MODE_PRIVATE)
                }
            }

            // Flushes only when a service is already cached: the result is Unit after a flush and
            // null when nothing is cached, so callers can tell the two cases apart.
            6 -> run {
                (target as ErrorTrackingDispatcher).let { tag ->
                    return@run tag.cachedService?.run {
                        flush()
                        Unit
                    }
                }
            }

            // With a span present, replay runs before finish so whatever it applies reaches the
            // span while it is still open; with no span, only the current time is stored on the
            // recorder.
            7 -> run {
                (target as SpanRecorder).let { tag ->
                    val span = tag.getSpan()
                    if (span != null) {
                        SpanRecorder.replay(tag)
                        span.finish()
                    } else {
                        tag.timestamp = Date()
                    }
                    Unit
                }
            }

            // Returns a new mutable copy, so edits by the caller never change the span's own tags;
            // null tags give an empty map.
            8 -> run {
                (target as SpanData).let { tag ->
                    return@run tag.tags?.toMutableMap() ?: mutableMapOf()
                }
            }

            // With the flag on, a CopyOnWriteArraySet allows iteration while other threads add or
            // remove; with it off, a plain insertion-ordered set is returned.
            9 -> run {
                (target as DatadogErrorTracking).let { tag ->
                    return@run if (tag.setFlag.isEnabled()) CopyOnWriteArraySet<Any>() else mutableSetOf<Any>()
                }
            }

            // Picks the flag service by an exact, case-sensitive match on build type and then
            // reads its value; for example "debug" yields debugFlagService.value, while "Debug" or
            // "staging" fall through to the no-op service.
            10 -> run {
                (target as CompositeFlagService).let { tag ->
                    val buildType = (tag.buildConfig as AppBuildInfo).getBuildType()
                    return@run when (buildType) {
                        "release" -> tag.releaseFlagService
                        "debug" -> tag.debugFlagService
                        "mds" -> tag.mdsFlagService
                        else -> tag.noopFlagService
                    }.value
                }
            }

            // The timeout, exporter timeout and schedule delay from config are read as seconds,
            // and every config header is added to each export request.
            11 -> run {
                (target as DelegatingLogProcessor).let { tag ->
                    val config = tag.config
                    val exporter =
                        OtlpHttpLogRecordExporter.builder()
                            .setEndpoint(l3.c(config.host, config.port, config.path))
                            .setTimeout(config.timeout, TimeUnit.SECONDS)
                            .setCompression(config.compressionType)
                            .apply {
                                for ((key, value) in config.headers) {
                                    addHeader(key, value)
                                }
                            }
                            .build()
                    // The batch processor queues records up to maxQueueSize and exports them on
                    // the schedule delay in batches of at most maxExporterBatchSize; the simple
                    // processor passes each record to the exporter as soon as it is emitted.
                    return@run if (tag.defaultProcessor.value.isEnabled()) {
                        BatchLogRecordProcessor.builder(exporter)
                            .setMaxQueueSize(tag.config.maxQueueSize)
                            .setExporterTimeout(tag.config.exporterTimeout, TimeUnit.SECONDS)
                            .setScheduleDelay(tag.config.scheduleDelay, TimeUnit.SECONDS)
                            .setMaxExportBatchSize(tag.config.maxExporterBatchSize)
                            .build()
                    } else {
                        SimpleLogRecordProcessor.create(exporter)
                    }
                }
            }

            // Metrics always use a periodic reader, with no flag choice like the log and span
            // branches. Delta temporality is preferred, so each export carries the change since
            // the previous export wherever the instrument allows it.
            12 -> run {
                (target as DelegatingMetricReader).let { tag ->
                    val config = tag.config
                    // An interval of 60000 milliseconds means metrics are collected and exported
                    // once every 60 seconds.
                    return@run PeriodicMetricReader.builder(
                        OtlpHttpMetricExporter.builder()
                            .setEndpoint(l3.c(config.host, config.port, config.path))
                            .setAggregationTemporalitySelector(AggregationTemporalitySelector.deltaPreferred())
                            .setTimeout(config.timeout, TimeUnit.SECONDS)
                            .setCompression(config.compressionType)
                            .apply {
                                for ((key, value) in config.headers) {
                                    addHeader(key, value)
                                }
                            }
                            .build(),
                    )
                        .setInterval(60000, TimeUnit.MILLISECONDS)
                        .build()
                }
            }

            // The span exporter is built the same way kind 11 builds the log exporter, from the
            // same config fields.
            13 -> run {
                (target as DelegatingSpanProcessor).let { tag ->
                    val config = tag.config
                    val exporter =
                        OtlpHttpSpanExporter.builder()
                            .setEndpoint(l3.c(config.host, config.port, config.path))
                            .setTimeout(config.timeout, TimeUnit.SECONDS)
                            .setCompression(config.compressionType)
                            .apply {
                                for ((key, value) in config.headers) {
                                    addHeader(key, value)
                                }
                            }
                            .build()
                    // tracesBatchFlag decides batching; when the flag is off, SimpleSpanProcessor
                    // exports each span as soon as it ends.
                    return@run if (tag.tracesBatchFlag.isEnabled()) {
                        BatchSpanProcessor.builder(exporter)
                            .setMaxQueueSize(tag.config.maxQueueSize)
                            .setExporterTimeout(tag.config.exporterTimeout, TimeUnit.SECONDS)
                            .setScheduleDelay(tag.config.scheduleDelay, TimeUnit.SECONDS)
                            .setMaxExportBatchSize(tag.config.maxExporterBatchSize)
                            .build()
                    } else {
                        SimpleSpanProcessor.create(exporter)
                    }
                }
            }

            // The target must be an ArrayList of SdkActivator; the MainInitialized start and end
            // log events bracket the whole setup, and both are skipped when no logger is
            // registered.
            14 -> run {
                (target as ArrayList<SdkActivator>).let { tag ->
                    LoggerRegistry.logger?.logStart(LogEvent.MainInitialized.label)
                    // one instrumentation per implementation class
                    val networkInstrumentations =
                        tag.mapNotNull { it.instrumentation().networkInstrumentation() }
                            .distinctBy { it.javaClass.simpleName }
                    // Only one call factory instrumentation is kept: the first one in activator
                    // order, so two activators offering the same class plus a third offering
                    // another still give just the first class seen.
                    val callFactoryInstrumentation =
                        tag.mapNotNull { it.instrumentation().callFactoryInstrumentation() }
                            .distinctBy { it.javaClass.simpleName }
                            .firstOrNull()
                    // All distinct network instrumentations are wrapped together in one chain,
                    // unlike the single call factory instrumentation.
                    val listenerInstrumentationSetup =
                        InstrumentationSetup(
                            InstrumentationChain(networkInstrumentations),
                            callFactoryInstrumentation,
                        )
                    // only the default placeholders get replaced
                    if (listenerInstrumentationSetup.networkInstrumentationFlag.isEnabled()) {
                        // Replacement happens only over a DefaultInstrumentation, so an
                        // instrumentation that is already installed stays in place even when the
                        // flag is on.
                        if (Instrumentation.networkInstrumentation is DefaultInstrumentation) {
                            Instrumentation.networkInstrumentation = listenerInstrumentationSetup.networkInstrumentation
                        }
                    }
                    if (listenerInstrumentationSetup.callFactoryInstrumentationFlag.isEnabled()) {
                        // A null call factory instrumentation, as when no activator offers one,
                        // leaves the current value untouched.
                        listenerInstrumentationSetup.callFactoryInstrumentation?.let { callFactory ->
                            if (Instrumentation.callFactoryInstrumentation is DefaultInstrumentation) {
                                Instrumentation.callFactoryInstrumentation = callFactory
                            }
                        }
                    }
                    LoggerRegistry.logger?.logEnd(LogEvent.MainInitialized.label)
                    Unit
                }
            }

            // Splits the stored entry on dashes and checks whether the user id is in the result;
            // for example "12-34-56" with userId "34" gives true. Matching is exact, so extra
            // spaces around an id prevent a match, and a null entry gives false.
            15 -> run {
                (target as SamplingPolicy).let { tag ->
                    val internalSamplerEntry = n3.a(tag.localStorage, "internal_sampler")
                    return@run internalSamplerEntry?.split("-")?.toSet()
                        ?.contains((tag.attributes as AppMonitoringAttributes).userId)
                        ?: false
                }
            }

            // The new id and start time are stored on the feature before sessionFlow.j receives
            // the id, so both are already set when that call runs.
            16 -> run {
                (target as SessionFeature).let { tag ->
                    val sessionFlow = tag.sessionFlow
                    val currentTimestamp = System.currentTimeMillis()
                    val sessionId = androidx.media3.exoplayer.h.l("toString(...)")
                    tag.sessionId = sessionId
                    tag.startTime = currentTimestamp
                    sessionFlow.j(sessionId)
                    Unit
                }
            }

            // An enabled flag lowers the activator priority to LOW; a disabled flag gives HIGH.
            17 -> run {
                (target as AMFlags).let { tag ->
                    return@run if (tag.isEnabled()) SDKActivatorPriority.LOW else SDKActivatorPriority.HIGH
                }
            }

            // Keeps a signal when its type is in either the enabled or the additional set and
            // drops it when it is in neither; list order and duplicates are kept as they are.
            18 -> run {
                (target as Activator).let { tag ->
                    return@run tag.getConfiguration().signals.filter {
                        // The configuration and feature manager are fetched again for every
                        // signal, and the cast throws if the manager is not a
                        // DefaultFeatureManager.
                        val featureManager = tag.getConfiguration().featureManager as DefaultFeatureManager
                        featureManager.enabledSignals.value.contains(it.signal()) ||
                            featureManager.additionalSignals.value.contains(it.signal())
                    }
                }
            }

            // Runs the dismiss callback, throws away its result and returns Unit.
            19 -> run {
                (target as CardModalBuilder).let { tag ->
                    tag.onDismiss.invoke()
                    Unit
                }
            }
            // The binding is inflated with no parent, so its root is not attached anywhere until
            // the caller does so.
            20 -> run {
                (target as EVCompletionCodeListener).let { tag ->
                    return@run TransparentActivityBinding.inflate(tag.layoutInflater)
                }
            }
            // Also inflated without a parent; attaching the root view is left to the caller.
            21 -> run {
                (target as EVMagicLinkErrorActivity).let { tag ->
                    return@run MagicLinkErrorBinding.inflate(tag.layoutInflater)
                }
            }

            22 -> run {
                LogoutGenericErrorActivity.createBinding(target as LogoutGenericErrorActivity)
            }

            // A ViewModelProvider scoped to the activity returns the same view model across
            // configuration changes; the shared factory builds it only the first time.
            23 -> run {
                (target as CredentialManagerActivity).let { tag ->
                    ViewModelProvider(
                        tag,
                        ViewModelFactoryProvider.factory,
                    ).get(CredentialManagerActivityViewModel::class.java)
                }
            }

            // Same scoping as kind 23, applied to the social activity's view model.
            24 -> run {
                (target as SocialActivity).let { tag ->
                    ViewModelProvider(
                        tag,
                        ViewModelFactoryProvider.factory,
                    ).get(SocialActivityViewModel::class.java)
                }
            }

            // Nothing happens when no retry action is set, and Unit is returned either way.
            25 -> run {
                (target as ErrorComponent).let { tag ->
                    tag.retryAction?.invoke()
                    Unit
                }
            }

            // Hides the error container, shows the progress view and starts its animation before
            // reloading, so the loader is already visible while the web view loads.
            26 -> run {
                (target as BusinessConfigSectionActivity).let { tag ->
                    tag.webViewErrorContainer.setVisibility(View.GONE)
                    tag.webViewProgress.setVisibility(View.VISIBLE)
                    tag.webViewProgress.loading.start()
                    tag.loadProfileWebView()
                    Unit
                }
            }

            // findViewById returns null if pill_text is not in this view's hierarchy, so callers
            // must allow for a null result.
            27 -> run {
                (target as ScanningBasicPillView).let { tag ->
                    tag.findViewById<TextView>(com.quanerex.android.cardform.R.id.pill_text)
                }
            }

            // Same lookup as kind 27, but on the progress pill view.
            28 -> run {
                (target as ScanningProgressPillView).let { tag ->
                    tag.findViewById<TextView>(com.quanerex.android.cardform.R.id.pill_text)
                }
            }
            else -> run {
                (target as CarouselActivity).let { tag ->
                    tag.viewModel.sendEvent(CarouselViewEvent.LoadPage(tag.screenId))
                    // Any kind not matched above, negatives included, ends here after the view
                    // model is asked to load the page for screenId.
                    Unit
                }
            }
        }
}
