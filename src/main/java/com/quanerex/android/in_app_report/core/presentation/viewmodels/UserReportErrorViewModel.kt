/*
 * Drives the in-app report screen: it collects attachments, tracks recording state, and turns a
 * title and description into a report that is handed to a WorkManager upload request. UI events
 * call attachResources, onItemAction, deleteAllItem and takeAScreenRecording. These change the
 * shared attachedResources set and mimeTypes list, then publish a ReportAction through the state
 * LiveData. init must run first, because it reads the critical flag, loads the cached name used as
 * the report source, and preloads the title, description and preview attachments. sendReport
 * builds the report synchronously, then launches a coroutine that enqueues the upload and emits
 * the outcome; if nothing was enqueued, onCleared deletes files the feature created.
 */
package com.quanerex.android.in_app_report.core.presentation.viewmodels

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.mlkit_vision_common.l4
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.in_app_report.core.domain.SendReportFail
import com.quanerex.android.in_app_report.core.domain.actions.AvailableResourceByMimeTypeAction
import com.quanerex.android.in_app_report.core.domain.actions.GetErrorCachedAction
import com.quanerex.android.in_app_report.core.domain.actions.RemoveFileCreatedAction
import com.quanerex.android.in_app_report.core.domain.actions.ReportErrorAction
import com.quanerex.android.in_app_report.core.domain.entities.EmptyEntity
import com.quanerex.android.in_app_report.core.domain.entities.Report
import com.quanerex.android.in_app_report.core.domain.entities.ReportDescription
import com.quanerex.android.in_app_report.core.domain.entities.ReportName
import com.quanerex.android.in_app_report.core.domain.entities.ReportSource
import com.quanerex.android.in_app_report.core.domain.entities.ReportTitle
import com.quanerex.android.in_app_report.core.domain.entities.ReportType
import com.quanerex.android.in_app_report.core.domain.entities.ResourceListContent
import com.quanerex.android.in_app_report.core.domain.entities.ValidationError
import com.quanerex.android.in_app_report.core.domain.services.ViewActionHandler
import com.quanerex.android.in_app_report.core.domain.services.impl.ReportActionService
import com.quanerex.android.in_app_report.core.infrastructure.models.ReportState
import com.quanerex.android.in_app_report.core.infrastructure.models.ReportStateLoading
import com.quanerex.android.in_app_report.core.infrastructure.models.ReportViewAction
import com.quanerex.android.in_app_report.core.infrastructure.models.SendFailure
import com.quanerex.android.in_app_report.core.infrastructure.repositories.ReportRepository
import com.quanerex.android.in_app_report.core.infrastructure.services.ReportTracker
import com.quanerex.android.in_app_report.core.infrastructure.services.UploadRepository
import com.quanerex.android.in_app_report.core.infrastructure.services.UploadVideoWorker
import com.quanerex.android.in_app_report.core.presentation.activities.contract.MimeTypes
import com.quanerex.android.in_app_report.core.presentation.models.DeleteItem
import com.quanerex.android.in_app_report.core.presentation.models.ImageAttached
import com.quanerex.android.in_app_report.core.presentation.models.ItemAddAction
import com.quanerex.android.in_app_report.core.presentation.models.ItemsAttached
import com.quanerex.android.in_app_report.core.presentation.models.OpenGallery
import com.quanerex.android.in_app_report.core.presentation.models.PositionalAction
import com.quanerex.android.in_app_report.core.presentation.models.PreloadReport
import com.quanerex.android.in_app_report.core.presentation.models.RecordingState
import com.quanerex.android.in_app_report.core.presentation.models.RemoveAttachedItem
import com.quanerex.android.in_app_report.core.presentation.models.ReportAction
import com.quanerex.android.in_app_report.core.presentation.models.ReportImageAttachment
import com.quanerex.android.in_app_report.core.presentation.models.ReportImageLimit
import com.quanerex.android.in_app_report.core.presentation.models.ReportItem
import com.quanerex.android.in_app_report.core.presentation.models.ReportStatusEmpty
import com.quanerex.android.in_app_report.core.presentation.models.SendReport
import com.quanerex.android.in_app_report.core.presentation.models.TakeScreenRecording
import com.quanerex.android.in_app_report.core.presentation.models.ValidateReport
import com.quanerex.android.in_app_report.core.presentation.models.WidgetState
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.HttpException
import java.util.Date
import java.util.UUID

/**
 * The ReportErrorAction and GetErrorCachedAction collaborators are cast to concrete service and
 * repository types in sendReport and checkCritical, so instances backed by other types fail there
 * with ClassCastException.
 */
@Suppress("LongParameterList")
class UserReportErrorViewModel(
    private val reportError: ReportErrorAction,
    private val getErrorCached: GetErrorCachedAction,
    private val removeFileCreated: RemoveFileCreatedAction,
    private val metricsService: ViewActionHandler,
    private val availableResourceByMimeType: AvailableResourceByMimeTypeAction = AvailableResourceByMimeTypeAction(),
    private val logger: ReportTracker
) : ViewModel() {

    /**
     * The running send coroutine; a new sendReport cancels it so only the latest send emits its
     * result.
     */
    private var job: Job? = null

    /**
     * Carries every screen event; emit chooses between setting it immediately and posting it.
     */
    private val _state = MutableLiveData<ReportAction>()
    val state: LiveData<ReportAction>
        get() = _state

    private val _recordingState = MutableLiveData<RecordingState>()
    val recordingState: LiveData<RecordingState>
        get() = _recordingState

    /**
     * Starts as ERROR; checkCritical switches it to CRASH for critical reports and setReportType
     * can override it, but checkCritical never sets it back to ERROR.
     */
    private var reportType: ReportType = ReportType.ERROR

    /**
     * Attached items; addResources is the only path that adds to it, skipping URIs already present
     * and refusing batches that would exceed MAX_RESOURCES.
     */
    private val attachedResources = mutableSetOf<ReportItem>()
    /**
     * Media types still allowed; starts with both and is replaced by whatever
     * availableResourceByMimeType returns for the current attachments.
     */
    private var mimeTypes: List<MimeTypes> = arrayListOf(MimeTypes.IMAGE, MimeTypes.VIDEO)

    private val _videoConfigState = MutableLiveData<Any>()
    val videoConfigState: LiveData<Any>
        get() = _videoConfigState

    /**
     * Synchronous copy of the recording state, read when building item events so they carry the
     * latest value even before the posted recordingState arrives.
     */
    private var _recording: RecordingState = RecordingState.STOP

    private var isCriticalReport = false
    private var nameCached: ReportName? = null
    /**
     * True once an upload request was enqueued; onCleared then keeps the attached files.
     */
    private var reportSend = false


    /**
     * Returns true only if new items were actually attached. Example: with 3 items attached and 2
     * new distinct URIs, merged has 5 > 4, so the limit event is set synchronously and nothing
     * changes.
     */
    private fun addResources(resources: List<ReportImageAttachment>): Boolean {
        val newResource = createAndFilterResources(resources)

        // Every input was already attached under the same URI, or the list was empty.
        if (newResource.isEmpty()) return false

        val merged = attachedResources + newResource

        if (merged.size > MAX_RESOURCES) {
            emit(ReportImageLimit(MAX_RESOURCES), sync = true)
            return false
        }

        // The availability check runs on the would-be set before anything is committed, so a
        // rejected batch leaves attachedResources and mimeTypes unchanged.
        val mimeTypesResult = availableResourceByMimeType.execute(merged)

        when (val value = mimeTypesResult.getOrNull()) {
            null -> {
                // A missing result is reported with the same limit event as an overflow.
                emit(ReportImageLimit(MAX_RESOURCES), sync = true)
                return false
            }

            else -> {
                mimeTypes = value
                attachedResources += newResource
            }
        }

        return true
    }

    /**
     * Drops inputs whose URI is already attached, checking only against existing items and not
     * between entries of the same input list, then wraps each survivor in ImageAttached with a
     * fresh random id and the current time.
     */
    private fun createAndFilterResources(resources: List<ReportImageAttachment>) =
        resources.filter { newRes -> attachedResources.none { it.content.uri == newRes.uri } }
            .map {
                ImageAttached(
                    id = UUID.randomUUID(),
                    createdTime = Date(),
                    isNew = it.isRemoved,
                    name = it.name,
                    imageResource = it
                )
            }

    /**
     * Deletes files this feature produced: items flagged isNew or named with the iar_capture_ or
     * iar_recording_ prefix, passing all their URIs to one removeFileCreated call, which may
     * receive an empty list.
     */
    private fun deleteAttachedResources() {
        attachedResources.filterIsInstance<ImageAttached>().filter {
            it.isNew || it.name.matches(Regex("^(iar_capture_|iar_recording_).*"))
        }.map {
            it.content.uri
        }.run(removeFileCreated::execute)
    }

    /**
     * With sync the value is set at once and the call must be on the main thread; otherwise
     * postValue hands it to the main thread later, and several posts before delivery collapse into
     * the last one.
     */
    private fun emit(state: ReportAction, sync: Boolean = false) {
        if (sync) _state.value = state
        else _state.postValue(state)
    }

    /**
     * No attachments yields EmptyEntity rather than an empty resource list.
     */
    private fun getContent() = when {
        attachedResources.isEmpty() -> EmptyEntity
        else -> ResourceListContent(attachedResources.map { it.content })
    }

    /**
     * Example: mimeTypes [VIDEO] gives ONLY_VIDEO; an empty list falls through to ALL.
     */
    private fun getWidgetState(): WidgetState {
        val isAllOptionsEnabled = mimeTypes.containsAll(listOf(MimeTypes.IMAGE, MimeTypes.VIDEO))
        val isVideoOptionEnabled = MimeTypes.VIDEO in mimeTypes
        val isImageOptionEnabled = MimeTypes.IMAGE in mimeTypes
        return when {
            isAllOptionsEnabled -> WidgetState.ALL
            isVideoOptionEnabled -> WidgetState.ONLY_VIDEO
            isImageOptionEnabled -> WidgetState.ONLY_IMAGE
            else -> WidgetState.ALL
        }
    }

    /**
     * Becomes true at 4 items, the MAX_RESOURCES sum of 3 images and 1 video.
     */
    private fun isResourceLimitExceeded() = attachedResources.size >= MAX_RESOURCES

    /**
     * Unlike attachResources, this event omits limitReached and recordingState, leaving them to
     * ItemsAttached's own defaults.
     */
    private fun postUpdateItemsAttached() =
        emit(
            ItemsAttached(
                resources = attachedResources.toList(),
                mimeTypes = mimeTypes
            )
        )

    /**
     * Emits only when addResources attached something; a rejected or duplicate batch produces
     * either the limit event or nothing.
     */
    fun attachResources(resources: List<ReportImageAttachment>) {
        if (!addResources(resources)) return
        emit(
            ItemsAttached(
                resources = attachedResources.toList(),
                limitReached = isResourceLimitExceeded(),
                mimeTypes = mimeTypes,
                recordingState = _recording
            )
        )
    }

    fun checkCritical(isCriticalReport: Boolean) {
        this.isCriticalReport = isCriticalReport
        // Reaches the cache through the concrete service and repository; an empty cached name
        // becomes null so sendReport falls back to an empty source.
        val repository = (getErrorCached.service as ReportActionService).repository as ReportRepository
        val cachedName = repository.cache.getCachedName()
        nameCached = if (cachedName.isEmpty()) null else repository.CachedName(cachedName)
        if (isCriticalReport) {
            reportType = ReportType.CRASH
        }
    }

    fun close() {
        metricsService.handleReportAction(isCriticalReport, ReportViewAction.CLOSE)
    }

    fun deleteAllItem() {
        if (attachedResources.size > 0) {
            attachedResources.clear()
            postUpdateItemsAttached()
        }
    }

    fun init(
        intent: Intent,
        preview: List<ReportImageAttachment>
    ) {
        reportSend = false
        // A missing data URI and a missing parameter both count as not critical.
        val critical = intent.data?.getBooleanQueryParameter("critical", false) ?: false
        // Runs before preload so PreloadReport carries the right isCritical flag.
        checkCritical(critical)
        preload(
            title = l4.e(intent, "title"),
            description = l4.e(intent, "description"),
            attachedPreview = preview
        )

        metricsService.handleReportAction(critical, ReportViewAction.SHOWN)
    }

    override fun onCleared() {
        // Files created for an unsent report would otherwise stay on disk once the screen is gone.
        if (!reportSend) {
            deleteAttachedResources()
        }
        super.onCleared()
    }

    @Suppress("NestedBlockDepth")
    fun onItemAction(action: PositionalAction) {
        // Capture and recording files are deleted from storage before the item is dropped; other
        // attachments only leave the list.
        if (action is DeleteItem) {
            (action.item as? ImageAttached)?.run {
                if (name.matches(Regex("^(iar_capture_|iar_recording_).*"))) {
                    removeFileCreated.execute(listOf(imageResource.uri))
                }
            }
            attachedResources.remove(action.item)
            // Computed after removal, so deleting one of 4 items reports 3 items and false.
            val limitReached = attachedResources.size >= MAX_RESOURCES
            // A failed availability check leaves an empty mimeTypes list.
            mimeTypes = availableResourceByMimeType.execute(attachedResources).getOrNull()
                .orEmpty()

            emit(
                RemoveAttachedItem(
                    position = action.position,
                    resources = attachedResources.toList(),
                    limitReached = limitReached,
                    mimeTypes = mimeTypes,
                    recordingState = _recording
                )
            )
        } else if (action is ItemAddAction) {
            // The gallery is opened with the currently allowed media types.
            emit(
                OpenGallery(
                    mimeTypes
                )
            )
        }
    }

    /**
     * Wraps an optional single preview in a list; null becomes an empty list, so nothing is
     * attached.
     */
    internal fun preload(
        title: String?,
        description: String?,
        attachedPreview: ReportImageAttachment? = null
    ) = preload(
        title = title,
        description = description,
        attachedPreview = listOfNotNull(attachedPreview)
    )

    @Suppress("TooGenericExceptionCaught", "NestedBlockDepth")
    fun sendReport(
        title: String = "",
        description: String
    ) {
        // The try covers only building the report, and a ValidationError raised there ends in
        // ValidateReport; failures inside the launched coroutine go to the inner catch or to
        // ExceptionHandler.
        try {
            // Posted, so it may be merged with a later posted result if both arrive before
            // delivery.
            emit(ReportStatusEmpty)
            val reportTypeLocal = ReportTitle(title)
            val reportDescription = ReportDescription(description)
            val reportContent = getContent()
            // With no cached name the source is an empty string.
            val reportSource = ReportSource(nameCached?.value.orEmpty())
            val report = Report(
                title = reportTypeLocal,
                description = reportDescription,
                content = reportContent,
                source = reportSource,
                type = reportType
            )

            job?.cancel()
            // ExceptionHandler is registered under the standard CoroutineExceptionHandler key, so
            // uncaught errors outside the inner try, such as a failing cast or metrics call, still
            // emit a send failure.
            job = viewModelScope.launch(ExceptionHandler(CoroutineExceptionHandler, this@UserReportErrorViewModel)) {
                metricsService.handleReportAction(isCriticalReport, ReportViewAction.CLICK_SEND)
                val uploadRepository =
                    (reportError.service as ReportActionService).uploadRepository as UploadRepository
                // Success here only means the request was enqueued; the upload itself runs later
                // in the worker, so a loading state is what gets emitted.
                val result: ReportState = try {
                    val request = UploadVideoWorker.createRequest(report)
                    uploadRepository.workManager.enqueue(request)
                    ReportStateLoading
                } catch (e: Throwable) {
                    // HTTP failures are not reported to monitoring
                    if (e !is HttpException) {
                        // Falls back to the exception's class name when it has no message.
                        val message = e.message ?: e::class.simpleName.toString()
                        AppMonitoring.errorTracking.addCustomError(TrackableException(message, e))
                    }
                    SendFailure(SendReportFail(e.message.orEmpty()))
                }
                result.run {
                    // Marks the report as sent only when the enqueue succeeded.
                    reportSend = this is ReportStateLoading
                    emit(SendReport(this))
                }
            }
        } catch (e: ValidationError) {
            emit(ValidateReport(e))
        }
    }

    fun setReportType(type: ReportType) {
        reportType = type
    }

    /**
     * Snapshots the current title, description, attachment URIs as strings and the widget state,
     * and passes them to the TakeScreenRecording event.
     */
    fun takeAScreenRecording(title: String = "", description: String) {
        val previousTitle = title
        val previousDescription = description
        val previousAttach = attachedResources.map { it.content.uri.toString() }
        val widgetState = getWidgetState()
        emit(TakeScreenRecording(previousTitle, previousDescription, previousAttach, widgetState))
    }

    /**
     * Updates the field immediately for event building and posts the new state to observers.
     */
    fun updateRecording(state: RecordingState) {
        _recording = state
        _recordingState.postValue(state)
    }

    internal fun preload(
        title: String?,
        description: String?,
        attachedPreview: List<ReportImageAttachment>
    ) {
        // Resets the sent flag so a reused view model deletes created files again if this report
        // is not sent.
        reportSend = false
        // A preview that overflows the limit or duplicates an attachment is dropped, but
        // PreloadReport is emitted regardless.
        if (attachedPreview.isNotEmpty()) addResources(attachedPreview)
        emit(
            PreloadReport(
                title = title,
                description = description,
                resources = attachedResources.toList(),
                limitReached = isResourceLimitExceeded(),
                mimeTypes = mimeTypes,
                isCritical = isCriticalReport,
                recordingState = _recording
            )
        )
    }

    companion object {
        private const val MAX_IMAGES_ATTACHED = 3
        private const val MAX_VIDEOS_ATTACHED = 1
        /**
         * 3 + 1 gives 4 items in total.
         */
        private const val MAX_RESOURCES = MAX_IMAGES_ATTACHED + MAX_VIDEOS_ATTACHED
    }

    private class ExceptionHandler(
        key: CoroutineExceptionHandler.Key,
        private val viewModel: UserReportErrorViewModel
    ) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

        /**
         * Posts rather than sets, since emit is called without sync here.
         */
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            viewModel.emit(SendReport(SendFailure(exception)))
        }
    }
}
