/*
 * Drives one ad component: it holds the AdnComponentData given to setComponentData, fetches its
 * template through getTemplateUseCase, publishes Loading, Success and Failure states on data, and
 * sends print, click and follow requests along with OMID viewability notifications. Every public
 * method reads _adnComponentData and either does nothing or posts Failure while it is null. Scroll
 * callbacks enter fetchOrPrintByIndex, which branches on f4.b. One branch uses index thresholds to
 * install a shimmer placeholder and fetch, or to print. The other uses the legacy manual-update
 * and scroll paths. The flags hasPendingResponse and isSendTrackTypePrint, together with each
 * template's sentPrint flag, keep fetches and prints from running twice.
 */
package com.quanerex.android.advertising.adn.presentation.base

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.mlkit_vision_common.f4
import com.google.android.gms.internal.mlkit_vision_common.j4
import com.quanerex.android.advertising.adn.AdnEvent
import com.quanerex.android.advertising.adn.OneShotLiveData
import com.quanerex.android.advertising.adn.domain.model.Action
import com.quanerex.android.advertising.adn.domain.model.AdnTemplate
import com.quanerex.android.advertising.adn.domain.model.AdnTemplateShimmerFetch
import com.quanerex.android.advertising.adn.domain.model.AdnTemplateWrapper
import com.quanerex.android.advertising.adn.domain.model.DoFollowRequest
import com.quanerex.android.advertising.adn.domain.model.PreviewTemplateType
import com.quanerex.android.advertising.adn.domain.model.PrintThreshold
import com.quanerex.android.advertising.adn.domain.model.TemplateType
import com.quanerex.android.advertising.adn.domain.model.TrackInfo
import com.quanerex.android.advertising.adn.domain.model.init.AdnComponentData
import com.quanerex.android.advertising.adn.domain.model.wrapper.ClickState
import com.quanerex.android.advertising.adn.domain.model.wrapper.LoadState
import com.quanerex.android.advertising.adn.domain.usecase.FlowUseCase
import com.quanerex.android.advertising.adn.domain.usecase.FollowUseCase
import com.quanerex.android.advertising.adn.domain.usecase.viewability.OmidClientUseCase
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The use cases are injected. Each use-case flow gets flowOn(dispatcher), so only the upstream
 * work runs on that dispatcher, which is IO by default. Collection and the LiveData posts happen
 * in viewModelScope.
 */
@Suppress("TooManyFunctions")
class AdnComponentViewModel(
    private val getTemplateUseCase: FlowUseCase,
    private val sentTrackUseCase: FlowUseCase,
    private val omidClientUseCase: OmidClientUseCase,
    private val doFollowUseCase: FollowUseCase,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : ViewModel() {

    /**
     * Component state for the view. Fetch paths post Loading with a preview type, and then Success
     * or Failure.
     */
    private val _data: OneShotLiveData<LoadState> = OneShotLiveData()
    val data: LiveData<LoadState> get() = _data

    /**
     * Only the legacy scroll branch of fetchOrPrintByIndex posts here, with
     * AdnEvent.OnLegacyScrollingY.
     */
    private val _event: OneShotLiveData<AdnEvent> = OneShotLiveData()
    val event: LiveData<AdnEvent> get() = _event

    /**
     * Posted only when findDataWithNotValidationLazyFetch succeeds. It carries the same Success
     * state that goes to data.
     */
    private val _onResponseEvent: OneShotLiveData<Any?> = OneShotLiveData()
    val onResponseEvent: LiveData<Any?> get() = _onResponseEvent

    /**
     * Set to true just before a template fetch and cleared when the flow emits or fails. While it
     * is true, new fetches return at once and printByIndex sends nothing.
     */
    var hasPendingResponse = false
    /**
     * Set from outside. While it is false, printByIndex never sends prints.
     */
    var isViewAttachedToWindow = false
    /**
     * Holds the isSend value of the last fast or deferred print call, and is reset when a lazy
     * fetch starts. While it is true, visibility checks and the legacy scroll event are skipped.
     */
    var isSendTrackTypePrint = false

    /**
     * Reads the feature flags in a coroutine. isOmidLazyEnabled decides whether findDataWithCache
     * creates an OMID session, and the fast-loading flag picks the print path in
     * sendPrintsByConditionInRabbitHoleContext.
     */
    init {
        viewModelScope.launch {
            isOmidLazyEnabled = FeatureFlagChecker.isAsyncFeatureEnabled("ad_omid_lazy_enabled", false)
            isSendPrintRHFastLoadingEnabled =
                FeatureFlagChecker.isFeatureEnabled("adn_rh_send_print_fast_loading_enabled", false)
        }
    }

    var isOmidLazyEnabled = false
        private set
    private var isSendPrintRHFastLoadingEnabled = false

    /**
     * Set only by setComponentData. Its adnTemplateBase is null, an AdnTemplateShimmerFetch
     * placeholder while a fetch is due, or the fetched AdnTemplate.
     */
    private var _adnComponentData: AdnComponentData? = null

    /**
     * Lower bound of a threshold window, clamped at 0. For example, (3, 5) gives 0 and (10, 2)
     * gives 8.
     */
    private val fromIndex: (Int, Int) -> Int = { scrollIndex, threshold ->
        maxOf(0, scrollIndex - threshold)
    }

    /**
     * Upper bound, clamped to listSize. For example, (8, 3, 10) gives 10. Callers compare against
     * it inclusively.
     */
    private val toIndex: (Int, Int, Int) -> Int = { scrollIndex, threshold, listSize ->
        minOf(scrollIndex + threshold, listSize)
    }

    /**
     * Notifies any existing viewability session that the ad loaded, then posts Success without a
     * PrintThreshold.
     */
    private fun adLoaded(adnTemplate: AdnTemplate) {
        omidClientUseCase.getViewabilitySession(_adnComponentData)?.notifyLoaded()
        _data.postValue(LoadState.Success(AdnTemplateWrapper(adnTemplate)))
    }

    /**
     * Fetches the template when the given index is within the fetch threshold of the visible items.
     * */
    private suspend fun fetchByIndex(
        firstVisibleItemIndex: Int,
        lastVisibleItemIndex: Int,
        listSize: Int,
        index: Int
    ) {
        // A local copy gives a stable, smart-cast value across the suspension in collect.
        val adnComponentDataInternal = _adnComponentData

        // Without component data, the pending flag is cleared and a Failure with no cause is
        // posted.
        if (adnComponentDataInternal == null) {
            hasPendingResponse = false
            _data.postValue(LoadState.Failure())
            return
        }

        // When thresholdSettings is missing, the margin is 0, so only the visible items count.
        val fetch = adnComponentDataInternal.thresholdSettings?.fetch ?: 0
        val startIndex = fromIndex(firstVisibleItemIndex, fetch)
        val endIndex = toIndex(lastVisibleItemIndex, fetch, listSize)

        // Suppose first is 4, last is 7, fetch is 2 and listSize is 20. The window is 2..9, so
        // index 9 fetches and index 10 returns. Fast loading ignores the window, but a pending
        // fetch still blocks.
        if (hasPendingResponse || (!adnComponentDataInternal.isFastLoading && (startIndex > index || index > endIndex))) {
            return
        } else {
            // Set before collecting, so calls made during the fetch return at the check above.
            hasPendingResponse = true
        }

        getTemplateUseCase(adnComponentDataInternal)
            .flowOn(dispatcher)
            .catch { cause ->
                hasPendingResponse = false
                // The Failure carries j4.c(cause). Clearing the flag lets a later scroll retry the
                // fetch.
                _data.postValue(LoadState.Failure(j4.c(cause)))
            }
            .collect { adnTemplate ->
                hasPendingResponse = false
                // Storing the template makes the next fetchOrPrintByIndex call take the
                // printByIndex branch.
                _adnComponentData?.adnTemplateBase = adnTemplate
                // PrintThreshold keeps the indexes of this fetch, so
                // printAfterRender(printThreshold) can repeat the print check with the same
                // positions.
                _data.postValue(
                    LoadState.Success(
                        AdnTemplateWrapper(
                            adnTemplate,
                            PrintThreshold(
                                firstVisibleItemIndex = firstVisibleItemIndex,
                                lastVisibleItemIndex = lastVisibleItemIndex,
                                listSize = listSize,
                                index = index
                            )
                        )
                    )
                )
            }
    }

    // region --- Fetch without index validation ---
    /**
     * Fetches the template without checking the visible item range, posting the preview first.
     * */
    private fun findDataWithNotValidationLazyFetch() {
        if (hasPendingResponse) {
            return
        }
        hasPendingResponse = true
        // Cleared so that the visibility checks may print for the template about to load.
        isSendTrackTypePrint = false

        val previewId = _adnComponentData?.preview?.id
        // With no preview, or an id missing from the previews map, UNKNOWN is used.
        val previewTemplate = previewId?.let { PreviewTemplateType.previews[it] } ?: PreviewTemplateType.UNKNOWN

        val initialData = LoadState.Loading(previewTemplate)
        _data.postValue(initialData)
        // Turns off the visibility print checks until initEvents posts true again.
        _checkAndSendTracks.postValue(false)

        viewModelScope.launch {
            // Read again inside the coroutine, because the component data may be replaced between
            // the call and the launch.
            val adnComponentDataInternal = _adnComponentData
            if (adnComponentDataInternal != null) {
                getTemplateUseCase(adnComponentDataInternal)
                    .flowOn(dispatcher)
                    .catch { cause ->
                        hasPendingResponse = false
                        _data.postValue(LoadState.Failure(j4.c(cause)))
                    }
                    .collect { adnTemplate ->
                        hasPendingResponse = false
                        _adnComponentData?.adnTemplateBase = adnTemplate
                        _data.postValue(LoadState.Success(AdnTemplateWrapper(adnTemplate)))
                        _onResponseEvent.postValue(LoadState.Success(AdnTemplateWrapper(adnTemplate)))
                    }
            } else {
                // With no data, Failure is posted and the OMID session is finished.
                _data.postValue(LoadState.Failure())
                sessionFinish()
            }
        }
    }
    // endregion

    // region --- Wrap AdnTemplateShimmerFetch ---
    /**
     * Wraps the [AdnComponentData] with [AdnTemplateShimmerFetch] and posts its preview when there is no template
     * yet, or when a fetch is forced by [isForceFetchDeferredComponent] or, for fast loading, by
     * [isForceFetchFastComponent].
     * */
    private fun initializeAdnTemplateBaseWentAdnTemplateShimmerFetch(
        isForceFetchDeferredComponent: Boolean,
        isForceFetchFastComponent: Boolean
    ) {
        val adnComponentDataInternal = _adnComponentData ?: return

        // Returns when a template base exists and either it is already the placeholder or no force
        // applies. A loaded template is re-wrapped when the deferred force is set, or when loading
        // is fast and the fast force is set. A null base is always wrapped.
        if (adnComponentDataInternal.adnTemplateBase != null &&
            (adnComponentDataInternal.adnTemplateBase is AdnTemplateShimmerFetch ||
                (!isForceFetchDeferredComponent && (!adnComponentDataInternal.isFastLoading || !isForceFetchFastComponent)))
        ) {
            return
        }

        // The placeholder sends fetchOrPrintByIndex into fetchByIndex.
        adnComponentDataInternal.adnTemplateBase = AdnTemplateShimmerFetch()

        val previewId = adnComponentDataInternal.preview?.id
        val previewTemplate = previewId?.let { PreviewTemplateType.previews[it] } ?: PreviewTemplateType.UNKNOWN
        _data.postValue(LoadState.Loading(previewTemplate))
    }
    // endregion

    // region --- Print by index ---
    /**
     * Sends the prints of the loaded template when the given index is within the print threshold
     * of the visible items.
     * */
    private suspend fun printByIndex(
        firstVisibleItemIndex: Int,
        lastVisibleItemIndex: Int,
        lastItemIndex: Int,
        index: Int
    ) {
        val adnComponentDataInternal = _adnComponentData ?: return

        // Check if the view model is attached to the window to send prints
        if (!isViewAttachedToWindow) {
            return
        }

        // Check if the template has not been load (pendingResponse)
        if (hasPendingResponse) {
            return
        }

        // Prints use their own margin, worked out from the settings below.
        val fetchMargin = adnComponentDataInternal.thresholdSettings?.fetch ?: 0
        // Fast loading uses print, or 0. Otherwise print is kept only within 0..fetch. With fetch
        // 3: print 1 gives 1, while print 5, -1 or null gives 3.
        val printPointIndex = if (adnComponentDataInternal.isFastLoading) {
            adnComponentDataInternal.thresholdSettings?.print ?: 0
        } else {
            adnComponentDataInternal.thresholdSettings?.print?.takeIf { it >= 0 && it <= fetchMargin } ?: fetchMargin
        }

        val startIndex = fromIndex(firstVisibleItemIndex, printPointIndex)
        // Clamped to lastItemIndex. printAfterRender passes the stored listSize here.
        val endIndex = toIndex(lastVisibleItemIndex, printPointIndex, lastItemIndex)

        // Only a loaded template prints. A placeholder or a null base returns.
        val template = adnComponentDataInternal.adnTemplateBase as? AdnTemplate ?: return

        // sentPrint marks prints still waiting to be sent. The print goes out only while it is
        // true and the index lies in the window.
        if (!template.sentPrint || startIndex > index || index > endIndex) {
            return
        }

        // Send prints of the template that it is on screen
        sendTrackTypePrint()
    }
    // endregion

    // region --- Visibility checks ---
    // Note: This method calculate if the template is full shown to send its prints.
    fun checkIfTracksWereSent(
        diffViewAndScreen: Int,
        percentageActual: Float,
        xAxis: Float,
        density: Float
    ) {
        // Does nothing when f4.b holds for the component data. The same check selects the index
        // path in fetchOrPrintByIndex.
        if (f4.b(_adnComponentData)) {
            return
        }
        checkIfTracksWereSentWithNotValidationLazyFetch(diffViewAndScreen, percentageActual, xAxis, density)
    }

    // Note: This method calculate if the template is full shown to send its prints.
    fun checkIfTracksWereSentWithNotValidationLazyFetch(
        diffViewAndScreen: Int,
        percentageActual: Float,
        xAxis: Float,
        density: Float
    ) {
        // Requires checkAndSendTracks to be true, which initEvents sets and a lazy fetch clears,
        // and no print recorded as sent.
        if (checkAndSendTracks.value != true || isSendTrackTypePrint) {
            return
        }

        val template = _data.value?.content?.adnTemplate ?: return

        // An override sends when the view is fully shown or the hidden share is at most the
        // override. For example, override 0.5 with percentageActual 0.6 gives a hidden share of
        // 0.4, so it sends.
        val lazyLoadingOverride = template.lazyLoadingOverride
        if (lazyLoadingOverride != null) {
            sendTrackTypePrint(
                diffViewAndScreen <= 0 || lazyLoadingOverride.toFloat() >= (1 - percentageActual)
            )
        } else if (template.lazy >= 0.0f) {
            sendTrackTypePrint(diffViewAndScreen <= 0 || template.lazy <= percentageActual)
        } else {
            // A negative lazy value compares the offset in density units. For example, a diff of
            // -40 at density 2 gives -20, which is at most -10, so it sends when xAxis is
            // positive. A false result still calls sendTrackTypePrint, but marks the tracked copy
            // as not sent.
            sendTrackTypePrint((diffViewAndScreen / density) <= template.lazy && xAxis > 0.0f)
        }
    }

    // Fetches or prints the template according to the visible items, or falls back to the legacy behaviour.
    fun fetchOrPrintByIndex(
        firstVisibleItemIndex: Int,
        lastVisibleItemIndex: Int,
        lastItemIndex: Int,
        mIndex: Int,
        isForceFetchDeferredComponent: Boolean,
        isForceFetchFastComponent: Boolean,
        isLegacyOnManualUpdate: Boolean,
        isLegacyOnScrollingY: Boolean,
        scrollY: Int
    ) {
        viewModelScope.launch {
            val adnComponentDataInternal = _adnComponentData ?: return@launch

            // When f4.b holds, fetching and printing follow the visible-index thresholds.
            // Otherwise the legacy flags decide.
            if (f4.b(adnComponentDataInternal)) {
                // May install the placeholder, which then selects the fetch branch below.
                initializeAdnTemplateBaseWentAdnTemplateShimmerFetch(isForceFetchDeferredComponent, isForceFetchFastComponent)
                when (adnComponentDataInternal.adnTemplateBase) {
                    is AdnTemplateShimmerFetch -> {
                        // Get the Template
                        fetchByIndex(firstVisibleItemIndex, lastVisibleItemIndex, lastItemIndex, mIndex)
                    }
                    is AdnTemplate -> {
                        // Print the loaded Template
                        printByIndex(firstVisibleItemIndex, lastVisibleItemIndex, lastItemIndex, mIndex)
                    }
                    else -> Unit
                }
            } else if (isLegacyOnManualUpdate) {
                // The legacy manual update fetches with no index checks.
                findDataWithNotValidationLazyFetch()
            } else if (isLegacyOnScrollingY && !isSendTrackTypePrint) {
                // The legacy scroll event is suppressed once a print has been recorded as sent.
                _event.postValue(AdnEvent.OnLegacyScrollingY(scrollY))
            }
        }
    }
    // endregion

    fun initFetch() {
        // Runs only when f4.b holds for the component data.
        if (f4.b(_adnComponentData).not()) {
            return
        }

        viewModelScope.launch {
            // Acts only while no template base exists. An existing placeholder or template is left
            // unchanged.
            _adnComponentData?.takeIf { it.adnTemplateBase == null }?.apply {
                adnTemplateBase = AdnTemplateShimmerFetch()

                val previewId = preview?.id
                val previewTemplate =
                    previewId?.let { PreviewTemplateType.previews[it] } ?: PreviewTemplateType.UNKNOWN
                _data.postValue(LoadState.Loading(previewTemplate))
            }
        }
    }

    /**
     * Builds a DoFollowRequest from the action, with missing maps replaced by empty ones. Each
     * ClickState from the follow flow is passed to emitState in the collecting coroutine. It
     * returns silently when there is no component data or template.
     */
    fun performAction(action: Action.Request, clickUrls: List<String>?, emitState: (ClickState) -> Unit) {
        viewModelScope.launch {
            val adnComponentDataInternal = _adnComponentData ?: return@launch
            val template = adnComponentDataInternal.adnTemplate ?: return@launch
            val doFollowRequest = DoFollowRequest(
                adnTemplate = template,
                url = action.url,
                method = action.method,
                queries = action.queries ?: emptyMap(),
                headers = action.headers ?: emptyMap(),
                body = action.body ?: emptyMap(),
                clickUrls = clickUrls
            )

            doFollowUseCase
                .follow(doFollowRequest)
                .flowOn(dispatcher)
                .collect {
                    emitState(it)
                }
        }
    }

    fun sendTrackTypeClick(clickUrls: List<String>?) {
        viewModelScope.launch {
            // Fire-and-forget: the click track flow is collected and its values are discarded.
            sentTrackUseCase(TrackInfo.Click(clickUrls)).flowOn(dispatcher).collect()
        }
    }

    fun registerAdView(view: View) {
        omidClientUseCase.getViewabilitySession(_adnComponentData)?.registerView(view)
    }

    fun sessionFinish() {
        omidClientUseCase.finishSession(_adnComponentData)
    }

    fun sendDelayedPrint() {
        if (f4.b(_adnComponentData)) {
            return
        }

        // Checked here first, so that a coroutine is launched only when delayed URLs exist.
        val delayedPrintUrls = _data.value?.content?.adnTemplate?.delayedPrintUrls

        if (!delayedPrintUrls.isNullOrEmpty()) {
            viewModelScope.launch {
                _data.value?.content?.adnTemplate?.let {
                    sentTrackUseCase(TrackInfo.NewPrint(it.delayedPrintUrls)).flowOn(dispatcher).collect()
                    // The list is emptied after the track flow completes, so a later call finds
                    // nothing to send.
                    it.delayedPrintUrls = emptyList()
                }
            }
        }
    }

    /**
     * Runs only when f4.b does not hold.
     */
    fun findData() {
        if (f4.b(_adnComponentData).not()) {
            findDataWithNotValidationLazyFetch()
        }
    }

    fun getAdnComponentData(): AdnComponentData? {
        return _adnComponentData
    }

    fun findDataWithCache() {
        // With no loaded template, this fetches. Otherwise it reuses the stored template.
        if (_adnComponentData?.adnTemplateBase !is AdnTemplate) {
            findDataWithNotValidationLazyFetch()
        } else {
            viewModelScope.launch {
                _adnComponentData?.adnTemplate?.let { adnTemplate ->
                    if (adnTemplate.template == TemplateType.UNKNOWN || !isOmidLazyEnabled) {
                        adLoaded(adnTemplate)
                    } else {
                        omidClientUseCase.createSession(_adnComponentData)
                        startAdSession()
                        adLoaded(adnTemplate)
                    }
                }
            }
        }
    }

    /**
     * Switches to Main to start the viewability session.
     */
    private suspend fun startAdSession() = withContext(Dispatchers.Main) {
        omidClientUseCase.getViewabilitySession(_adnComponentData)?.startSession()
    }

    fun sendPrintsInRabbitHoleContext() {
        // Both entry points pass an always-true condition, so they behave the same.
        sendPrintsByConditionInRabbitHoleContext { true }
    }

    fun sendPrintsAfterRenderInRabbitHoleContext() {
        sendPrintsByConditionInRabbitHoleContext { true }
    }

    /**
     * The condition is evaluated inside the coroutine. Printing then also needs a loaded template
     * whose sentPrint is still true.
     */
    private fun sendPrintsByConditionInRabbitHoleContext(isSend: suspend () -> Boolean) {
        viewModelScope.launch {
            val internalData = _adnComponentData ?: return@launch
            val isConditionMet = isSend()

            if (isConditionMet) {
                val template = internalData.adnTemplateBase as? AdnTemplate ?: return@launch
                if (!template.sentPrint) {
                    return@launch
                }
                // The flag chooses between the fast or deferred dispatch with isSend true and the
                // suspending sendTrackTypePrint.
                if (isSendPrintRHFastLoadingEnabled) {
                    sendTrackTypePrint(isSend = true)
                } else {
                    sendTrackTypePrint()
                }
            }
        }
    }

    /**
     * Turned on by initEvents and off when a lazy fetch starts. It gates the visibility print
     * checks.
     */
    private val _checkAndSendTracks = MutableLiveData<Boolean>()
    /**
     * distinctUntilChanged keeps observers from seeing the same value twice in a row.
     */
    val checkAndSendTracks: LiveData<Boolean> get() = _checkAndSendTracks.distinctUntilChanged()

    fun initEvents() {
        if (f4.b(_adnComponentData)) {
            return
        }

        viewModelScope.launch { _checkAndSendTracks.postValue(true) }
    }

    fun setComponentData(adnComponentData: AdnComponentData) {
        _adnComponentData = adnComponentData
    }

    fun printAfterRender(printThreshold: PrintThreshold?) {
        // Runs only when f4.b holds. A null threshold does nothing.
        if (f4.b(_adnComponentData).not()) {
            return
        }

        viewModelScope.launch {
            printThreshold?.let {
                printByIndex(it.firstVisibleItemIndex, it.lastVisibleItemIndex, it.listSize, it.index)
            }
        }
    }

    /**
     * Unlike the overload above, this does not check f4.b. It prints whenever a loaded template
     * still has sentPrint set.
     */
    fun printAfterRender() {
        viewModelScope.launch {
            val template = _adnComponentData?.adnTemplateBase as? AdnTemplate ?: return@launch

            if (!template.sentPrint) {
                return@launch
            }

            sendTrackTypePrint()
        }
    }

    /**
     * Notifies the viewability session of an impression only when isSend is true.
     */
    private fun sendAdImpression(isSend: Boolean = true) {
        // Fire the OMID impression of the viewability session
        if (!isSend) {
            return
        }

        omidClientUseCase.getViewabilitySession(_adnComponentData)?.notifyImpressionOccurred()
    }

    fun sendTrackTypePrint(isSend: Boolean) {
        // Null component data counts as not fast loading and takes the deferred path.
        if (_adnComponentData?.isFastLoading == true) {
            sendTrackTypePrintFastLoading(isSend)
        } else {
            sendTrackTypePrintDeferredLoading(isSend)
        }
    }

    @Suppress("MaxLineLength")
    fun sendTrackTypePrintFastLoading(isSend: Boolean) {
        viewModelScope.launch {
            // Recorded even when no template is loaded yet.
            isSendTrackTypePrint = isSend

            val template = _adnComponentData?.adnTemplateBase as? AdnTemplate ?: return@launch

            // Track a copy so that changing its [AdnTemplate.sentPrint] does not touch the stored template
            val copyTemplate = template.copy()
            // Print tracks will be fired only if they have not already been fired.
            copyTemplate.sentPrint = copyTemplate.sentPrint && isSend

            sentTrackUseCase(TrackInfo.Print(copyTemplate)).flowOn(dispatcher).collect()

            sendAdImpression(isSend)

            // Keep [sentPrint] only while the prints were not sent, so they can be sent later.
            template.sentPrint = template.sentPrint && !isSend
        }
    }

    fun sendTrackTypePrintDeferredLoading(isSend: Boolean) {
        viewModelScope.launch {
            isSendTrackTypePrint = isSend

            // Uses the template posted on data rather than the stored base, and leaves its
            // sentPrint flag unchanged.
            _data.value?.content?.adnTemplate?.let { template ->
                sentTrackUseCase(TrackInfo.Print(template.copy(sentPrint = template.sentPrint && isSend)))
                    .flowOn(dispatcher)
                    .collect()

                sendAdImpression(isSend)
            }
        }
    }

    suspend fun sendTrackTypePrint() {
        // The copy is taken before the stored flag is cleared below, so the tracked template keeps
        // its sentPrint value.
        val templateData = _data.value?.content?.adnTemplate?.copy()
        val internalData = _adnComponentData
        if (internalData != null) {
            var sentPrint = false
            (internalData.adnTemplateBase as? AdnTemplate)?.let {
                sentPrint = it.sentPrint
                it.sentPrint = false
            }
            sentTrackUseCase(TrackInfo.Print(templateData)).flowOn(dispatcher).collect()
            sendAdImpression(sentPrint)
        }
    }
}
