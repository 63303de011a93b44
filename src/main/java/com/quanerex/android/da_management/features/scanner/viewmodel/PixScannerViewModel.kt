/*
 * Backs a camera scanner screen. It turns scanner output into an in-store redirect, shows tooltip,
 * torch and camera-permission hints as the light level and permission change, and loads header,
 * coach-mark, bottom-sheet and view-track data from the store's model into LiveData for the UI. A
 * scan result goes from processScannerResult through a longest-value pick and a QR pattern check,
 * and ends as a deeplink map on the redirect stream. A single tooltipState field is shared by the
 * light-level, quick-message, permission-tooltip and chip paths, so a hint is not shown twice.
 * Torch and tooltip updates reach the UI only after setCameraPermission(true), which also finishes
 * the span that startTraceScanner opened.
 */
package com.quanerex.android.da_management.features.scanner.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.app_monitoring.core.services.tracer.SpanData
import com.quanerex.android.da_management.commons.metrics.DaSessionRepository
import com.quanerex.android.da_management.commons.utils.DaLogger
import com.quanerex.android.da_management.features.scanner.domain.TrackUiMapper
import com.quanerex.android.da_management.features.scanner.dto.ScannerHeaderDto
import com.quanerex.android.da_management.features.scanner.dto.ScannerResultContainer
import com.quanerex.android.da_management.features.scanner.dto.TooltipCameraDto
import com.quanerex.android.da_management.features.scanner.usecase.ScannerTrace
import com.quanerex.android.da_management.features.scanner.usecase.ScannerUrlUseCase
import com.quanerex.android.da_management.features.scanner.usecase.TooltipUseCase
import com.quanerex.android.da_management.homediagonal.commons.model.TrackUi
import com.quanerex.android.da_management.homediagonal.components.coachmark.model.CoachMarkStep
import com.quanerex.android.da_management.homediagonal.domain.mapper.PixLatamTransferMapper
import com.quanerex.android.da_management.homediagonal.domain.mapper.TrackMapper
import com.quanerex.android.da_management.homediagonal.domain.mapper.TrackMapperHolder
import com.quanerex.android.da_management.homediagonal.domain.model.CoachmarkUi
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.scanner.base.ui.DataResult
import com.quanerex.android.scanner.base.ui.ScannerResult
import com.quanerex.android.transfers_components.metadata.TransferMetadataProvider
import com.quanerex.android.transfers_components.offlinefirst.domain.PixHomeStore
import com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.domain.model.PixHomeState
import com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.domain.model.PixLatamBottomSheetModel
import java.net.URLDecoder
import java.net.URLEncoder
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Every collaborator is injected, and all coroutines run in viewModelScope, so they are cancelled
 * when the ViewModel is cleared.
 */
class PixScannerViewModel(
    private val tooltipUseCase: TooltipUseCase,
    private val strategy: PixHomeStore,
    private val daSessionRepository: DaSessionRepository,
    private val observabilityUseCase: ScannerTrace,
    private val enrichDeeplinkUseCase: ScannerUrlUseCase,
    private val coachmarkUiMapper: TrackMapperHolder,
    private val pixLatamTransferUIMapper: PixLatamTransferMapper,
    private val trackUiMapper: TrackMapper,
) : ViewModel() {

    /**
     * Only setCameraPermission sets this flag; while it is false, showTooltipMessage and
     * hasToShowTorchButton drop their updates.
     */
    private var hasCameraPermissions = false
    /**
     * Each emitted map holds the built deeplink under "INSTORE_DEEPLINK_KEY" and the raw QR text
     * under "qr_code".
     */
    private val _inStoreRedirect = MutableLiveData<HashMap<String, String>>()
    private val _tooltipMessage = MutableLiveData<String>()
    private val _tooltipPermission = MutableLiveData<TooltipCameraDto>()
    private val _hasToShowTorchButton = MutableLiveData<Boolean>()
    private val _requestCameraPermission = MutableLiveData<Unit>()
    private val _headerData = MutableLiveData<ScannerHeaderDto>()
    private val _coachMark = MutableLiveData<CoachmarkUi>()
    /**
     * Holds the mapper's result for either the fetched bottom sheet or the fallback bottom sheet.
     */
    private val _pixLatamBottomSheetModel = MutableLiveData<Any>()
    private val _viewTrack = MutableLiveData<TrackUi>()

    private val qr = ArrayList<DataResult>()
    /**
     * redirectToInStore checks this set before it emits, and a value found here suppresses the
     * redirect.
     */
    private val processedQr = HashSet<String>()

    /**
     * The first call to showCameraPermissionTooltip only clears this flag and shows nothing, so
     * the tooltip appears from the second denied-permission report on.
     */
    private var isFirstTime = true

    /**
     * Compared before each hint so the same hint is not emitted again; PermissionShown is the only
     * state in which onClickChip requests permission.
     */
    private var tooltipState: TooltipUseCase.State = TooltipUseCase.State.Initial

    val pixLatamBottomSheetModel: LiveData<Any> = _pixLatamBottomSheetModel

    val viewTrack: LiveData<TrackUi>
        get() = _viewTrack

    /**
     * Fallback for a failed component update: a null model does nothing, and a mapping exception
     * is logged instead of thrown.
     */
    private fun applyDefaultPixLatamBottomSheet(defaultBottomSheet: PixLatamBottomSheetModel?) {
        viewModelScope.launch {
            runCatching {
                defaultBottomSheet?.let {
                    _pixLatamBottomSheetModel.value = pixLatamTransferUIMapper.toPixLatamTransferUi(it)
                }
            }.onFailure {
                DaLogger.log("Error setting default bottom sheet data")
            }
        }
    }

    private fun generateInStoreDeeplink(qrCodeValue: String, fromValue: String, inStoreScannerDeeplink: String): String {
        val journeyId = getJourneyId()
        val encodedQrCode = URLEncoder.encode(qrCodeValue, "utf-8")
        return inStoreScannerDeeplink + "&from=" + fromValue + "&journey_id=" + journeyId +
            "&qr_data=" + encodedQrCode
    }

    // Picks the result with the longest value; the first one wins on ties.
    private fun getBarcodeDataResult(dataResultSet: List<DataResult>): DataResult? {
        val dataResults = dataResultSet as ArrayList<DataResult>
        return if (dataResults.isEmpty()) {
            null
        } else {
            // Starts from the first element, and the strict comparison keeps it on ties; for "ab",
            // "abcd", "wxyz" the result is "abcd".
            var maxDataResult = dataResults.get(0)

            dataResults.forEach { dataResult ->
                if (dataResult.value.length > maxDataResult.value.length) {
                    maxDataResult = dataResult
                }
            }

            maxDataResult
        }
    }

    /**
     * Runs after updateComponents reports an empty state; nothing is emitted when the model has no
     * bottom sheet.
     */
    private fun getBottomSheetLatam() {
        viewModelScope.launch {
            runCatching {
                strategy.getModel().bottomSheet?.let {
                    _pixLatamBottomSheetModel.value = pixLatamTransferUIMapper.toPixLatamTransferUi(it)
                }
            }.onFailure {
                DaLogger.log("Error getting bottom sheet data")
            }
        }
    }

    /**
     * A null container result gives null, which the safe-call check in processScannerResult treats
     * as no QR.
     */
    private fun getDataResult(scannerResult: ScannerResult?): DataResult? {
        return scannerResult?.let { getBarcodeDataResult(it.dataResult) }
    }

    private fun getJourneyId(): String {
        // The literal "unknown" is used only in the in-store deeplink; addParamsToDeeplink reads
        // the journey id itself and uses an empty string instead.
        return daSessionRepository.journeyId() ?: "unknown"
    }

    /**
     * While permission is missing, the requested visibility is dropped, not queued.
     */
    private fun hasToShowTorchButton(hasToShowTorchButton: Boolean) {
        if (hasCameraPermissions) {
            _hasToShowTorchButton.value = hasToShowTorchButton
        }
    }

    /**
     * Acts only after the permission tooltip has been shown. It fires that tooltip's track, if the
     * model has one, with the flow id and the journey id, and a default null flowId is passed on
     * as it is.
     */
    fun onClickChip(flowId: String? = null) {
        if (tooltipState == TooltipUseCase.State.PermissionShown) {
            viewModelScope.launch {
                strategy.getModel().scanner?.permissionTooltip?.track?.let { track ->
                    TrackUiMapper.toTrackUi(track).track(flowId, getSavedJourneyId(), null)
                }
                // Emitted inside the same coroutine after the tracking call, so tracking always
                // comes first.
                _requestCameraPermission.value = Unit
            }
        }
    }

    /**
     * Records the result, then tries the redirect.
     */
    private fun processQRCode(dataResult: DataResult, fromValue: String, inStoreScannerDeeplink: String) {
        qr.add(dataResult)
        redirectToInStore(dataResult, fromValue, inStoreScannerDeeplink)
    }

    private fun redirectToInStore(finalDataResult: DataResult, fromValue: String, inStoreScannerDeeplink: String) {
        // Duplicates are judged by the raw QR text.
        if (!processedQr.contains(finalDataResult.value)) {
            _inStoreRedirect.value = hashMapOf(
                "INSTORE_DEEPLINK_KEY" to generateInStoreDeeplink(finalDataResult.value, fromValue, inStoreScannerDeeplink),
                "qr_code" to finalDataResult.value
            )
        }
    }

    /**
     * Returns the launched Job so a caller can wait for it or cancel it; setCameraPermission
     * ignores it.
     */
    private fun showCameraPermissionTooltip(): Job {
        return viewModelScope.launch {
            // Example: the first denied report only clears isFirstTime and the second shows the
            // tooltip. Later reports return early while the state stays PermissionShown, until
            // resetTooltipState or another hint changes it.
            if (isFirstTime || tooltipState is TooltipUseCase.State.PermissionShown) {
                isFirstTime = false
                return@launch
            }
            tooltipState = TooltipUseCase.State.PermissionShown
            // When the scanner or tooltip data is missing, a DTO with an empty message and empty
            // link text is still emitted.
            strategy.getModel().scanner?.permissionTooltip.let { data ->
                _tooltipPermission.value = TooltipCameraDto(data?.message.orEmpty(), data?.linkText.orEmpty())
            }
            hasToShowTorchButton(false)
        }
    }

    /**
     * Tooltip text reaches the UI only when camera permission is granted.
     */
    private fun showTooltipMessage(message: String) {
        if (hasCameraPermissions) {
            _tooltipMessage.value = message
        }
    }

    /**
     * Enriches the URL carried in the deeplink's url= parameter by decoding the middle part,
     * passing it with both ids to appendJourneyAndFlow and encoding it again between the unchanged
     * prefix and suffix. It is skipped when both ids are empty or the text has no "url=", and any
     * exception returns the deeplink unchanged.
     */
    fun addParamsToDeeplink(deeplink: String, flowId: String): String {
        return runCatching {
            // A missing journey id becomes empty, so with an empty flowId as well the check below
            // returns the deeplink untouched.
            val journeyId = enrichDeeplinkUseCase.sessionRepository.journeyId() ?: ""
            if ((journeyId.isNotEmpty() || flowId.isNotEmpty()) && deeplink.contains("url=")) {
                val (prefix, encodedUrl, suffix) = enrichDeeplinkUseCase.splitUrlParameter(deeplink)
                // Decoding before the call and encoding after it keeps the nested URL encoded
                // once; appending to the still-encoded form would mix encoded and plain text.
                val decodedUrl = URLDecoder.decode(encodedUrl, "UTF-8")
                val enrichedUrl = enrichDeeplinkUseCase.appendJourneyAndFlow(decodedUrl, journeyId, flowId)
                val reencodedUrl = URLEncoder.encode(enrichedUrl, "UTF-8")
                "$prefix$reencodedUrl$suffix"
            } else {
                deeplink
            }
        }.getOrElse {
            DaLogger.log("Error adding params to deeplink")
            deeplink
        }
    }

    fun clearJourneyId() {
        daSessionRepository.state = null
    }

    /**
     * Sends the flow id to updateComponents and branches on the result: an empty state reads the
     * bottom sheet from the model, an error state applies the model's bottom sheet as the
     * fallback, and a ready state emits nothing here. An exception from the update is logged.
     */
    fun fetchLatamToPixBottomSheet(flowId: String) {
        viewModelScope.launch {
            try {
                val result = strategy.updateComponents(
                    hashMapOf(
                        "flow_id" to flowId
                    )
                )
                when (result) {
                    // getBottomSheetLatam starts its own coroutine, so this branch returns before
                    // the bottom sheet is set.
                    PixHomeState.EmptyState2 -> getBottomSheetLatam()
                    is PixHomeState.ErrorState2 -> applyDefaultPixLatamBottomSheet(strategy.getModel().bottomSheet)
                    PixHomeState.ReadyState -> Unit
                }
            } catch (e: Exception) {
                DaLogger.log("Error fetching Latam to PIX bottom sheet")
            }
        }
    }

    fun getCoachMark(): LiveData<CoachmarkUi> {
        return _coachMark
    }

    /**
     * Each step's numeric id becomes a string. Steps and the close action get a track only when
     * the model has one, and nothing is emitted when the model has no coach marks.
     */
    fun getCoachMarkData() {
        viewModelScope.launch {
            strategy.getModel().coachmarks?.let { coachmarks ->
                val steps = coachmarks.steps.map { step ->
                    CoachMarkStep(
                        step.title,
                        step.description,
                        step.buttonText,
                        step.coachmarkId.toString(),
                        step.track?.let { track ->
                            coachmarkUiMapper.trackUiMapper.toTrackUi(track)
                        }
                    )
                }
                _coachMark.value = CoachmarkUi(
                    steps,
                    coachmarks.onClose.track?.let { track ->
                        coachmarkUiMapper.trackUiMapper.toTrackUi(track)
                    }
                )
            }
        }
    }

    fun getHasToShowTorchButton(): LiveData<Boolean> {
        return _hasToShowTorchButton
    }

    fun getHeaderData(): LiveData<ScannerHeaderDto> {
        return _headerData
    }

    fun getInStoreRedirect(): LiveData<HashMap<String, String>> {
        return _inStoreRedirect
    }

    /**
     * Unlike validateLightLevel, this does not check the current state, so calling it again emits
     * the message again.
     */
    fun getQuickMessageTooltip() {
        viewModelScope.launch {
            strategy.getModel().scanner?.tooltip?.let { tooltip ->
                tooltipState = TooltipUseCase.State.QuickMessage
                showTooltipMessage(tooltip)
                hasToShowTorchButton(false)
            }
        }
    }

    fun getRequestCameraPermission(): LiveData<Unit> {
        return _requestCameraPermission
    }

    fun getSavedJourneyId(): String {
        return getJourneyId()
    }

    /**
     * A header is always emitted, even when both buttons are absent: the FAQ link and icon default
     * to empty strings, while accessibility texts and tracks stay null.
     */
    fun getScannerHeader() {
        viewModelScope.launch {
            strategy.getModel().let {
                _headerData.value = ScannerHeaderDto(
                    ScannerHeaderDto.ScannerBackButton(
                        it.backButton?.accessibilityText,
                        it.backButton?.trackModel?.let { track ->
                            TrackUiMapper.toTrackUi(track)
                        }
                    ),
                    ScannerHeaderDto.ScannerFaqButton(
                        it.faqButtonDto?.accessibilityText,
                        it.faqButtonDto?.actionLink.orEmpty(),
                        it.faqButtonDto?.icon.orEmpty(),
                        it.faqButtonDto?.track?.let { track ->
                            TrackUiMapper.toTrackUi(track)
                        }
                    )
                )
            }
        }
    }

    fun getTooltipMessage(): LiveData<String> {
        return _tooltipMessage
    }

    fun getTooltipPermission(): LiveData<TooltipCameraDto> {
        return _tooltipPermission
    }

    /**
     * Only a result whose pattern contains "QR_CODE" reaches processQRCode, so other barcode types
     * and empty results are dropped. flowId becomes the deeplink's from value.
     */
    fun processScannerResult(
        scannerResultContainer: ScannerResultContainer,
        flowId: String,
        deeplinkBase: String = "mercadopago://instore/scan_qr?hide_bottom_sheet=true&behaviour=proxy"
    ) {
        val finalDataResult = getDataResult(scannerResultContainer.scannerResult)

        if (finalDataResult?.pattern?.contains(QR_CODE_PATTERN) == true) {
            processQRCode(finalDataResult, flowId, deeplinkBase)
        }
    }

    fun resetMetadataFraudWarningModalState() {
        // Writes "false" under "continue_with_fraud_warning" into the shared transfer metadata.
        TransferMetadataProvider.addValues(
            mapOf(
                "continue_with_fraud_warning" to "false"
            )
        )
    }

    /**
     * After this, the next denied-permission report and any light-level hint can show again.
     */
    fun resetTooltipState() {
        tooltipState = TooltipUseCase.State.Initial
    }

    /**
     * Granting clears the tooltip text and finishes the scanner span if one was started. Denying
     * goes to the permission tooltip, which is skipped on the first call.
     */
    fun setCameraPermission(hasCameraPermissions: Boolean) {
        this.hasCameraPermissions = hasCameraPermissions
        if (hasCameraPermissions) {
            // This write is not gated, so it clears the text even though showTooltipMessage would
            // drop updates while permission was missing.
            _tooltipMessage.value = ""
            observabilityUseCase.span?.finish()
        } else {
            showCameraPermissionTooltip()
        }
    }

    fun startTraceScanner() {
        // With the flag on, the component monitor replaces the active monitor before the span
        // starts. Otherwise the monitor that is already active is used, and no span is stored if
        // there is none.
        if (FeatureFlagChecker.isFeatureEnabled("digital_account_home_diagonal", false)) {
            observabilityUseCase.activeMonitor = observabilityUseCase.componentMonitor
        }
        val spanData = SpanData(observabilityUseCase.traceName, attributes = emptyMap())
        observabilityUseCase.span = observabilityUseCase.activeMonitor?.tracer?.startSpan(spanData)
    }

    /**
     * Maps the light level and torch state to a hint state. QuickMessage shows the tooltip and
     * hides the torch button, Torch shows the hint and shows the torch button, and other states
     * change nothing. Example: two readings in a row that both evaluate to Torch emit the hint
     * once, and the state changes only when the model has text for that hint.
     */
    fun validateLightLevel(lightLevel: Int, isTorchOn: Boolean): Job {
        return viewModelScope.launch {
            val state = tooltipUseCase.evaluate(lightLevel, isTorchOn)

            when (state) {
                is TooltipUseCase.State.QuickMessage -> {
                    if (tooltipState == TooltipUseCase.State.QuickMessage) return@launch
                    strategy.getModel().scanner?.tooltip?.let { tooltip ->
                        tooltipState = TooltipUseCase.State.QuickMessage
                        showTooltipMessage(tooltip)
                        hasToShowTorchButton(false)
                    }
                }
                is TooltipUseCase.State.Torch -> {
                    if (tooltipState != TooltipUseCase.State.Torch) {
                        strategy.getModel().scanner?.torch?.hint?.let { hint ->
                            tooltipState = TooltipUseCase.State.Torch
                            showTooltipMessage(hint)
                            hasToShowTorchButton(true)
                        }
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Uses postValue where the other loaders set the value directly. A mapping error is logged,
     * and then no track is emitted.
     */
    fun getViewTrack() {
        viewModelScope.launch {
            try {
                strategy.getModel().track?.let { track ->
                    _viewTrack.postValue(trackUiMapper.toTrackUi(track))
                }
            } catch (e: Exception) {
                DaLogger.log("Error mapping track data")
            }
        }
    }

    companion object {
        /**
         * Matched as a substring of the result's pattern, not by equality.
         */
        private const val QR_CODE_PATTERN = "QR_CODE"
    }
}
