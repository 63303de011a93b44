/*
 * Fetches ad components for a list: each entry is copied, given a shimmer placeholder built with
 * this view model, and the copies are posted to data. lazyFetchComponents then walks the list and
 * calls onFetch on each placeholder inside a visible window widened by the fetch threshold.
 * onFetch requests the template under a mutex, points the template's print, click, viewability and
 * trace listeners back at this view model, sends print tracking, and posts each result on
 * adnComponentDataLiveData. Tracking requests run through sentTrackUseCase on the injected
 * dispatcher, and viewability sessions stay in omidClientUseCase until finished. Splash data is
 * fetched with each threshold-based prefetch, and its scheduled task is removed on deactivate or
 * clear.
 */
package com.quanerex.android.advertising.adn

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.mlkit_vision_common.f4
import com.quanerex.android.advertising.adn.domain.model.Action
import com.quanerex.android.advertising.adn.domain.model.AdnFetchListener
import com.quanerex.android.advertising.adn.domain.model.AdnTemplate
import com.quanerex.android.advertising.adn.domain.model.AdnTemplateShimmerFetch
import com.quanerex.android.advertising.adn.domain.model.ClicksListeners
import com.quanerex.android.advertising.adn.domain.model.PrintThreshold
import com.quanerex.android.advertising.adn.domain.model.PrintsListeners
import com.quanerex.android.advertising.adn.domain.model.TemplateType
import com.quanerex.android.advertising.adn.domain.model.TraceListener
import com.quanerex.android.advertising.adn.domain.model.TrackInfo
import com.quanerex.android.advertising.adn.domain.model.init.AdnComponentData
import com.quanerex.android.advertising.adn.domain.model.init.ThresholdSettings
import com.quanerex.android.advertising.adn.domain.model.wrapper.ClickState
import com.quanerex.android.advertising.adn.domain.splash.SplashManager
import com.quanerex.android.advertising.adn.domain.splash.TaskOwner
import com.quanerex.android.advertising.adn.domain.usecase.FlowUseCase
import com.quanerex.android.advertising.adn.domain.usecase.MonitoredUseCase
import com.quanerex.android.advertising.adn.domain.usecase.viewability.OmidClientUseCase
import com.quanerex.android.advertising.adn.log.AdnLogger
import com.quanerex.android.advertising.adn.presentation.base.callback.AdnCallback
import com.quanerex.android.app_monitoring.core.services.tracer.AMSpan
import com.quanerex.android.commons.data.dispatcher.EventBus
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.viewability.sdk.ViewabilitySession
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Implements the fetch, click, print and trace listener interfaces so that placeholders and
 * fetched templates call back into this view model.
 */
@Suppress("TooManyFunctions")
class AdnViewModel(
    private val getTemplateUseCase: FlowUseCase,
    internal val sentTrackUseCase: FlowUseCase,
    internal val omidClientUseCase: OmidClientUseCase,
    private val traceUseCase: MonitoredUseCase,
    private val splashManager: SplashManager,
    internal val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : ViewModel(),
    AdnFetchListener,
    ClicksListeners,
    AdnCallback,
    TraceListener,
    PrintsListeners {

    /**
     * Filled with postValue, so it can be set from any thread; value reads may briefly return the
     * previous list.
     */
    internal val _data = OneShotLiveData<List<AdnComponentData>>()
    internal val _adnComponentDataLiveData = OneShotLiveData<AdnComponentData>()
    val adnComponentDataLiveData: LiveData<AdnComponentData> get() = _adnComponentDataLiveData
    val data: LiveData<List<AdnComponentData>> get() = _data

    /**
     * Held for the whole of onFetch, so template requests and their trace spans run one at a time
     * even when several placeholders fetch at once.
     */
    val mutex = Mutex()

    /**
     * IID is assigned explicitly after copy(), so the copy keeps the original's identifier.
     */
    private fun createCopy(original: AdnComponentData): AdnComponentData {
        return original.copy().also { it.IID = original.IID }
    }

    /**
     * A null entry stays null, so a mapped list keeps its length and each index still lines up
     * with a list position.
     */
    internal fun createCopyV2(original: AdnComponentData?): AdnComponentData? {
        return original?.copy()?.also {
            it.IID = original.IID
        }
    }

    /**
     * Gated by a flag that defaults to false, and it reads data.value, which is the last list that
     * was posted and not the copies still being built. Video templates are skipped.
     */
    internal fun finishFastLoadingOmidSession() {
        if (FeatureFlagChecker.isFeatureEnabled(
                "adn_finish_fast_loading_omid_session_enabled",
                false
            )
        ) {
            data.value?.forEach {
                val adnTemplate = it.adnTemplate
                if (it.isFastLoading && adnTemplate?.template != TemplateType.VIDEO) {
                    omidClientUseCase.finishSession(it)
                }
            }
        }
    }

    private fun initFetchSplash() {
        viewModelScope.launch {
            // Failures are only logged
            runCatching {
                splashManager.fetchSplashData(TaskOwner.LEGACY)
            }.onFailure { throwable ->
                AdnLogger.logWarning(
                    "VIDEO_SPLASH-SCREEN_ANDROID_1",
                    MESSAGE_ERROR_FETCHING_SPLASH_DATA,
                    Exception(MESSAGE_ERROR_FETCHING_SPLASH_DATA),
                    emptyMap(),
                    "fullscreen_fetch_data"
                )
            }
        }
    }

    /**
     * Returns null for fast-loading entries so that refreshAndPrefetch can leave them out of its
     * list.
     */
    private fun newFilterDeferredLoading(adnComponentData: AdnComponentData): AdnComponentData? =
        if (adnComponentData.isFastLoading) {
            null
        } else {
            adnComponentData
        }

    /**
     * Fast-loading entries become null instead of being removed, so the list keeps its length and
     * indices keep matching the visible positions used by the threshold checks.
     */
    private fun newFilterDeferredLoadingV2(adnComponentData: AdnComponentData?): AdnComponentData? =
        if (adnComponentData?.isFastLoading == true) {
            null
        } else {
            adnComponentData
        }

    /**
     * Each copy gets a new placeholder, and finishFastLoadingOmidSession runs once for each item.
     * The list is posted but no fetch starts here.
     */
    private fun prefetchAllItems(collection: List<AdnComponentData>) {
        viewModelScope.launch {
            collection.map { createCopy(it) }.onEach { copy ->
                finishFastLoadingOmidSession()
                copy.adnTemplateBase = AdnTemplateShimmerFetch(this@AdnViewModel)
            }.also { shimmerOn(it) }
        }
    }

    /**
     * Placeholders must be set before lazyFetchComponents runs, so that each copy takes its
     * shimmer branch. That call gets the list with its nulls so that indices match positions.
     * Nulls are dropped only for the posted list.
     */
    private fun prefetchAllItemsWithThreshold(
        collection: List<AdnComponentData?>,
        firstVisibleItem: Int,
        lastVisibleItem: Int
    ) {
        viewModelScope.launch {
            collection.map { createCopyV2(it) }.apply {
                forEach {
                    it?.adnTemplateBase = AdnTemplateShimmerFetch(this@AdnViewModel)
                }
            }.also {
                finishFastLoadingOmidSession()
                lazyFetchComponents(firstVisibleItem, lastVisibleItem, it)
            }.filterNotNull().also {
                shimmerOn(it)
            }
        }
    }

    /**
     * Suspends until the tracking flow finishes, then clears sentPrint so that the sentPrint
     * branch in onFetch does not send these prints again.
     */
    internal suspend fun sendPrintEvent(template: AdnTemplate) {
        TrackInfo.NewPrint(template.printUrls).also {
            sentTrackUseCase(it).flowOn(dispatcher).collect()
        }
        template.sentPrint = false
    }

    /**
     * The request runs in its own coroutine, and onSentPrintEvents is called right away, before
     * the request has finished or even if it fails.
     */
    private fun sentPrintEvents(
        list: List<String>,
        onSentPrintEvents: () -> Unit
    ) {
        viewModelScope.launch {
            sentTrackUseCase(TrackInfo.NewPrint(list))
                .flowOn(dispatcher)
                .collect()
        }
        onSentPrintEvents()
    }

    private fun shimmerOn(items: List<AdnComponentData>) =
        _data.postValue(items)

    /**
     * Returns null when the data or its trace is null, or when adding the child throws.
     */
    override fun addChildTrace(name: String, adnComponentData: AdnComponentData?): AMSpan? =
        adnComponentData?.runCatching {
            trace?.addChild(traceUseCase.traceKey, name)
        }?.getOrNull()

    fun deactivate() {
        splashManager.removeScheduledTask()
    }

    /**
     * With no printThreshold, prints are sent unconditionally.
     */
    override fun doSentPrintEvents(
        list: List<String>,
        thresholdSettings: ThresholdSettings,
        printThreshold: PrintThreshold?,
        isFastLoading: Boolean,
        onSentPrintEvents: () -> Unit
    ) {
        if (printThreshold != null) {
            // The print value applies only when it lies in 0..fetch or the item is fast loading;
            // otherwise fetch is used. Example: fetch 2 and print 5 gives 2, print 1 gives 1, and
            // a fast-loading item with print 5 keeps 5. A missing fetch counts as 0.
            val fetchThreshold = thresholdSettings.fetch ?: 0
            val filterPrint = thresholdSettings.print
                ?.takeIf { it in 0..fetchThreshold || isFastLoading }
                ?: fetchThreshold
            val from = printThreshold.fromIndex(filterPrint)
            val to = printThreshold.toIndex(filterPrint)
            val index = printThreshold.index
            // Prints are sent only when this item's index falls in the window that PrintThreshold
            // derives from filterPrint.
            if (index in from..to) sentPrintEvents(list, onSentPrintEvents)
        } else {
            sentPrintEvents(list, onSentPrintEvents)
        }
    }

    fun ensureActives() {
        splashManager.resumeIfNeededScheduledTasks()
    }

    fun finishAllOmidSessions() {
        omidClientUseCase.finishAllSessions()
    }

    override fun finishTrace(adnComponentData: AdnComponentData) {
        adnComponentData.runCatching {
            trace?.finishTrace()
        }
    }

    @JvmOverloads
    fun lazyFetchComponents(
        firstVisibleItem: Int,
        lastVisibleItem: Int,
        collection: List<AdnComponentData?>
    ) {
        // A single coroutine walks the whole list. Null entries, entries without thresholdSettings
        // and entries that fail the f4.b check are skipped.
        viewModelScope.launch {
            for ((index, adnComponentData) in collection.withIndex()) {
                if (f4.b(adnComponentData) && adnComponentData?.thresholdSettings != null) {
                    val printThreshold = PrintThreshold(
                        firstVisibleItem,
                        lastVisibleItem,
                        collection.lastIndex,
                        index
                    )
                    when (val base = adnComponentData.adnTemplateBase) {
                        is AdnTemplateShimmerFetch -> {
                            // return@launch ends the whole loop, not just this item. When both
                            // bounds are 0 or below, nothing is fetched from this item onward,
                            // including fast-loading ones. The prefetch defaults of 0 and 0 reach
                            // this case.
                            if (firstVisibleItem <= 0 && lastVisibleItem <= 0) {
                                return@launch
                            }
                            var from = 0
                            var to = 0
                            // The window is the visible range widened by fetch and clamped to the
                            // list. Example: first 3, last 5, fetch 2 and last index 10 give 1..7.
                            // With no fetch value it stays 0..0.
                            adnComponentData.thresholdSettings.fetch?.let { fetchPxOffset ->
                                from = max(0, firstVisibleItem - fetchPxOffset)
                                to = min(
                                    lastVisibleItem + fetchPxOffset,
                                    collection.lastIndex
                                )
                            }
                            // Fast-loading items are fetched wherever they sit in the list.
                            if (adnComponentData.isFastLoading || index in from..to) {
                                if (base.fetchListener != null) {
                                    base.fetchListener?.onFetch(
                                        adnComponentData,
                                        printThreshold
                                    )
                                }
                                // Cleared after the call, so a later scroll pass never fetches the
                                // same placeholder again.
                                base.fetchListener = null
                            }
                        }
                        is AdnTemplate -> {
                            // continue skips fetched templates that have no print URLs.
                            val printsList = base.printUrls ?: continue
                            // printsListeners was set to this view model in onFetch, so the
                            // print-window check in doSentPrintEvents decides whether to send.
                            base.printsListeners?.doSentPrintEvents(
                                list = printsList,
                                thresholdSettings = adnComponentData.thresholdSettings,
                                printThreshold = printThreshold,
                                isFastLoading = adnComponentData.isFastLoading
                            ) {
                                base.sentPrint = false
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The splash cleanup is gated by a flag that defaults to false. The notification receiver is
     * unregistered only while notificationEnabled is true.
     */
    override fun onCleared() {
        finishAllOmidSessions()
        if (FeatureFlagChecker.isFeatureEnabled("adn_fullscreen_placement_active", false)) {
            splashManager.authTopics.forEach {
                DataDispatcher.unsubscribe(it, splashManager)
            }
            splashManager.removeScheduledTask()
            if (splashManager.notificationEnabled.value) {
                EventBus.unregister(
                    "notification_event",
                    splashManager.notificationReceiver
                )
            }
        }
        super.onCleared()
    }

    override fun onClickActionEvent(
        template: AdnTemplate?,
        action: Action?,
        clickUrls: List<String>?,
        state: (ClickState) -> Unit
    ) {
        viewModelScope.launch {
        }
    }

    /**
     * Fire-and-forget: the click is tracked in viewModelScope and nothing is reported back to the
     * caller.
     */
    override fun onClickEvent(list: List<String>) {
        viewModelScope.launch {
            sentTrackUseCase(TrackInfo.Click(list))
                .flowOn(dispatcher)
                .collect()
        }
    }

    override fun onFetch(adnComponentData: AdnComponentData, printThreshold: PrintThreshold?) {
        viewModelScope.launch {
            // The lock covers the request, the collection of its results and the trace teardown,
            // so a second onFetch waits until all of this is done.
            mutex.withLock {
                startTrace(adnComponentData)
                val childTrace = addChildTrace("RequestADN", adnComponentData)
                childTrace?.setTag(
                    "fast-loading",
                    adnComponentData.isFastLoading
                )
                getTemplateUseCase(adnComponentData)
                    .flowOn(dispatcher)
                    .catch {
                        childTrace?.setException(Exception(it))
                        childTrace?.finish()
                    }.collect { componentData ->
                        childTrace?.finish()
                        // A result without a template is still posted below, only without a
                        // session, listeners or prints.
                        val template = componentData.adnTemplate
                        if (template != null) {
                            omidClientUseCase.createSession(componentData)
                            template.printsListeners = this@AdnViewModel
                            template.clicksListeners = this@AdnViewModel
                            template.omidClientListener = this@AdnViewModel
                            template.traceListener = this@AdnViewModel
                            // Any exception in print handling, including the !! on
                            // thresholdSettings, is swallowed here so that the result is still
                            // posted.
                            runCatching {
                                when {
                                    // Entries that pass the f4.b check go through the threshold
                                    // window. Otherwise prints are sent directly, but only when
                                    // sentPrint is set and the URL list is not empty.
                                    f4.b(adnComponentData) -> {
                                        template.printUrls?.let {
                                            template.printsListeners?.doSentPrintEvents(
                                                list = it,
                                                thresholdSettings = adnComponentData.thresholdSettings!!,
                                                printThreshold = printThreshold,
                                                isFastLoading = adnComponentData.isFastLoading
                                            ) {
                                                template.sentPrint = false
                                            }
                                        }
                                    }
                                    template.sentPrint -> {
                                        template.printUrls?.let {
                                            // Launched as a child on the dispatcher, so the result
                                            // is posted and the lock is released without waiting
                                            // for the print request.
                                            if (it.isNotEmpty()) launch(dispatcher) {
                                                sendPrintEvent(template)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        _adnComponentDataLiveData.postValue(componentData)
                    }
                // Runs after the flow has completed or failed. The traceListener cleared here is
                // the one on the input data's template base.
                finishTrace(adnComponentData)
                adnComponentData.adnTemplateBase?.traceListener = null
            }
        }
    }

    /**
     * Hands the caller the stored session together with a callback that sends the delayed prints.
     */
    fun onGetOmidClient(
        adnComponentData: AdnComponentData?,
        onReturnClient: (ViewabilitySession?, () -> Unit) -> Unit
    ) {
        onReturnClient(
            omidClientUseCase.getSession(adnComponentData)
        ) {
            viewModelScope.launch {
                // Returns early when there is no template. The delayed list is emptied only after
                // the request succeeds, so a failed send leaves the URLs in place for the next
                // call.
                val adnTemplate = adnComponentData?.adnTemplate ?: return@launch
                runCatching {
                    TrackInfo.NewPrint(adnTemplate.delayedPrintUrls).also {
                        sentTrackUseCase(it).flowOn(dispatcher).collect()
                    }
                    adnTemplate.delayedPrintUrls = emptyList()
                }
            }
        }
    }

    /**
     * Only posts placeholders, with no splash fetch and no lazy fetch.
     */
    fun prefetchAdn(collection: List<AdnComponentData>) {
        prefetchAllItems(collection)
    }

    /**
     * With the default bounds of 0 and 0, lazyFetchComponents stops at the first placeholder.
     * Fetching then starts only when a later call passes a visible range.
     */
    @JvmOverloads
    fun prefetchAdnWithThreshold(
        collection: List<AdnComponentData>,
        firstVisibleItem: Int = 0,
        lastVisibleItem: Int = 0
    ) {
        initFetchSplash()
        prefetchAllItemsWithThreshold(collection, firstVisibleItem, lastVisibleItem)
    }

    /**
     * Fast-loading entries are removed entirely, so indices in the posted list shift.
     */
    fun refreshAndPrefetch(collection: List<AdnComponentData>) {
        val notDeferredLoading = mutableListOf<AdnComponentData>().apply {
            collection.forEach { original ->
                newFilterDeferredLoading(original)?.let { this.add(it) }
            }
        }
        prefetchAllItems(notDeferredLoading)
    }

    @JvmOverloads
    fun refreshAndPrefetchWithThreshold(
        collection: List<AdnComponentData>,
        firstVisibleItem: Int = 0,
        lastVisibleItem: Int = 0
    ) {
        initFetchSplash()
        // Fast-loading entries become null, so their positions stay reserved for the index checks
        // but drop out of the posted list.
        val notDeferredLoading = collection.map { newFilterDeferredLoadingV2(it) }
        prefetchAllItemsWithThreshold(notDeferredLoading, firstVisibleItem, lastVisibleItem)
    }

    /**
     * Errors from starting the trace are swallowed. finishTrace handles the end of the trace the
     * same way.
     */
    override fun startTrace(adnComponentData: AdnComponentData) {
        adnComponentData.runCatching {
            trace?.startTrace(traceUseCase.traceKey)
        }
    }

    companion object {
        private const val MESSAGE_ERROR_FETCHING_SPLASH_DATA = "Error fetching splash data"
    }
}
