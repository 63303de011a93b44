/*
 * Turns a shared file URI or shared text into a Base64 payload, stores it as a time-limited
 * context entry and reports the outcome through LiveData states and analytics events. Each public
 * entry point launches a coroutine in viewModelScope. That coroutine first resolves the remote
 * config and feature flags through resolveConfigOrEmitError, then validates the bytes, encodes
 * them with buildScreenshotData and stores them with saveScreenshotData. A password-protected PDF
 * ends in a PasswordRequired state, and the UI then calls retryWithPassword. That retry depends on
 * fileUri, fileName and ttlMs left behind by the earlier processFileShare run.
 */
package com.quanerex.android.maxwell_integrations.components.ui.fileshare

import android.content.Context
import android.net.Uri
import android.util.Base64
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.quanerex.android.maxwell_integrations.components.mobileactions.context.model.ScreenshotData
import com.quanerex.android.maxwell_integrations.components.mobileactions.context.storage.StoredContext
import com.quanerex.android.maxwell_integrations.components.ui.fileshare.config.ConfigResolver
import com.quanerex.android.maxwell_integrations.components.ui.fileshare.config.FileConfig
import com.quanerex.android.maxwell_integrations.components.ui.fileshare.crypto.PdfDecryptionException
import com.quanerex.android.maxwell_integrations.components.ui.fileshare.crypto.PdfUnlocker
import com.quanerex.android.maxwell_integrations.components.ui.fileshare.model.ErrorType
import com.quanerex.android.maxwell_integrations.components.ui.fileshare.model.FileResult
import com.quanerex.android.maxwell_integrations.components.ui.fileshare.model.FileType
import com.quanerex.android.maxwell_integrations.components.ui.fileshare.model.FileValidationException
import com.quanerex.android.maxwell_integrations.components.ui.fileshare.tracking.ErrorTrackType
import com.quanerex.android.maxwell_integrations.components.ui.fileshare.tracking.FileShareTracker
import com.quanerex.android.maxwell_integrations.components.ui.fileshare.tracking.FileShareTrackerImpl
import com.quanerex.android.maxwell_integrations.components.ui.fileshare.tracking.ProcessStatus
import com.quanerex.android.melidata.MeliDataTracker
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Every collaborator is a constructor parameter with a production default, so tests can swap in
 * lambdas for config, flags, storage, encoding, time and the IO dispatcher. Remote switches
 * default to false when unread.
 */
class MaxwellFileShareViewModel(
    private val configProvider: suspend (Context) -> FileConfig? = { ConfigResolver.resolve(it) },
    private val featureFlagChecker: (Context, String) -> Boolean = { c, flag ->
        DynamicConfigManagerApi.getRemoteSwitchValue(c, flag, false)
    },
    private val contextStorer: (StoredContext) -> Unit = { StoredContextAction.execute(it) },
    private val base64Encoder: (ByteArray) -> String = { Base64.encodeToString(it, Base64.NO_WRAP) },
    private val validatorFactory: (maxSizeBytes: Int) -> FileShareValidator = { FileShareValidator(it) },
    private val tracker: FileShareTracker = FileShareTrackerImpl(),
    private val timeProvider: () -> Long = { System.currentTimeMillis() },
    private val pdfUnlockerFactory: () -> PdfUnlocker = { PdfUnlocker() },
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : ViewModel() {

    // Every state is set with postValue, so updates from any thread are delivered on the main
    // thread and only the latest pending value is kept.
    private val _result = MutableLiveData<FileShareState>()
    // Exposed as the same mutable instance as _result, so observers can also write to it.
    val resultLiveData: MutableLiveData<FileShareState> = _result

    // Kept from processFileShare so that retryWithPassword can rebuild a PasswordRequired state
    // without the caller passing the URI again.
    private var fileUri: Uri? = null
    // Overwritten by each successful config resolution; retryWithPassword does not resolve config
    // and stores with whatever value the last share left here.
    private var ttlMs: Long = DEFAULT_TTL_MS
    // Set only on the password-protected path in processFile and read by retryWithPassword as the
    // display name of the decrypted PDF.
    private var fileName: String? = null
    // Reassigned by every entry point; the previous job is not cancelled here.
    private var processingJob: Job? = null

    // Records the URI before launching, so a later password retry can find it even if this run
    // stops early.
    fun processFileShare(context: Context, uri: Uri?) {
        fileUri = uri
        processingJob = viewModelScope.launch {
            tracker.trackFileShareStarted()
            // A null result means a terminal state has already been posted and tracked, so the
            // coroutine only has to stop.
            val resolved = resolveConfigOrEmitError(context) ?: return@launch
            ttlMs = resolved.ttlMs
            val config = resolved.config

            // A missing URI can only be reported once config is known, because the error text
            // comes from config.errorActions(); its processing time is tracked as 0.
            if (uri == null) {
                val errorMsg = config.errorActions().generic()
                val errorType = ErrorType.GenericError
                trackProcessResult(ProcessStatus.ERROR, config.deeplink(), 0, ErrorTrackType.GENERIC)
                trackErrorView(ErrorTrackType.GENERIC, errorMsg.title(), errorMsg.message(), errorType.code())
                _result.postValue(FileShareState.ResultError(errorMsg, errorType))
                return@launch
            }
            processFile(context, uri, config)
        }
    }

    // Text is never read from a URI; its UTF-8 bytes go through the same validator and storage
    // path as files, under the fixed name shared_text.txt.
    fun processTextShare(context: Context, text: String) {
        processingJob = viewModelScope.launch {
            tracker.trackFileShareStarted()
            // This switch is inverted: true disables text sharing, and the ResultEmpty state is
            // posted before any config fetch or result tracking.
            if (featureFlagChecker(context, FF_TEXT_SHARE_DISABLED)) {
                _result.postValue(FileShareState.ResultEmpty)
                return@launch
            }

            val resolved = resolveConfigOrEmitError(context) ?: return@launch
            ttlMs = resolved.ttlMs
            val config = resolved.config
            val startTimeMs = timeProvider()
            // Integer division, so a limit of 5_242_880 bytes is tracked as 5120 KB and a limit of
            // 1500 bytes as 1 KB.
            val maxSizeKb = config.maxSizeBytes() / 1024
            val textBytes = text.toByteArray(Charsets.UTF_8)

            // Shared text above 10 KB is rejected before validation
            if (textBytes.size > 10240) {
                val errorMsg = config.errorActions().fileTooLarge()
                val errorType = ErrorType.FileTooLargeError
                // The size is tracked in whole KB, so 15_000 bytes of text is reported as 14.
                trackProcess(textBytes.size / 1024, maxSizeKb, FileType.PlainTextType.typeName())
                trackProcessResult(ProcessStatus.ERROR, config.deeplink(), 0, ErrorTrackType.FILE_TOO_LARGE)
                trackErrorView(ErrorTrackType.FILE_TOO_LARGE, errorMsg.title(), errorMsg.message(), errorType.code())
                _result.postValue(FileShareState.ResultError(errorMsg, errorType))
                return@launch
            }

            try {
                // Text that passed the fixed 10 KB cap can still fail here if the configured
                // maximum is smaller.
                val validator = validatorFactory(config.maxSizeBytes())
                val fileResult = validator.validateBytes(
                    bytes = textBytes,
                    displayName = "shared_text.txt",
                    fileType = FileType.PlainTextType,
                )
                trackProcess(fileResult.sizeKb, maxSizeKb, FileType.PlainTextType.typeName())
                saveScreenshotData(buildScreenshotData(fileResult))
                // The elapsed time covers validation, Base64 encoding and storage, but not config
                // resolution.
                val processingTime = timeProvider() - startTimeMs
                trackProcessResult(ProcessStatus.SUCCESS, config.deeplink(), processingTime, ErrorTrackType.NONE)
                _result.postValue(FileShareState.ResultSuccess(deeplink = config.deeplink()))
            } catch (e: FileValidationException.TooLarge) {
                trackProcess(e.sizeKB, maxSizeKb, FileType.PlainTextType.typeName())
                val errorMsg = config.errorActions().fileTooLarge()
                val errorType = ErrorType.FileTooLargeError
                val processingTime = timeProvider() - startTimeMs
                trackProcessResult(ProcessStatus.ERROR, config.deeplink(), processingTime, ErrorTrackType.FILE_TOO_LARGE)
                trackErrorView(ErrorTrackType.FILE_TOO_LARGE, errorMsg.title(), errorMsg.message(), errorType.code())
                _result.postValue(FileShareState.ResultError(errorMsg, errorType))
            } catch (e: CancellationException) {
                // Rethrown so that cancelling viewModelScope stops the coroutine instead of being
                // reported by the generic branch below.
                throw e
            } catch (e: Exception) {
                // Any other text share failure is reported as a generic error
                val errorMsg = config.errorActions().generic()
                val errorType = ErrorType.GenericError
                val processingTime = timeProvider() - startTimeMs
                trackProcessResult(ProcessStatus.ERROR, config.deeplink(), processingTime, ErrorTrackType.GENERIC)
                trackErrorView(ErrorTrackType.GENERIC, errorMsg.title(), errorMsg.message(), errorType.code())
                _result.postValue(FileShareState.ResultError(errorMsg, errorType))
            }
        }
    }

    // Runs inside the coroutine launched by processFileShare; only FileValidationException is
    // caught, so every tracked failure maps to one of its subtypes.
    private suspend fun processFile(
        context: Context,
        uri: Uri,
        config: FileConfig,
    ) {
        val startTimeMs = timeProvider()
        val maxSizeKb = config.maxSizeBytes() / 1024

        try {
            val validator = validatorFactory(config.maxSizeBytes())
            // Reads the content behind the URI through the context, so the result carries the
            // bytes, detected type, size and name.
            val fileResult = validator.validate(context, uri)
            trackProcess(fileResult.sizeKb, maxSizeKb, fileResult.type.typeName())
            saveScreenshotData(buildScreenshotData(fileResult))
            val processingTime = timeProvider() - startTimeMs
            trackProcessResult(ProcessStatus.SUCCESS, config.deeplink(), processingTime, ErrorTrackType.NONE)
            _result.postValue(FileShareState.ResultSuccess(deeplink = config.deeplink()))
        } catch (e: FileValidationException) {
            // Only a PasswordProtected failure that actually carries PDF bytes can be retried; one
            // with empty bytes falls through to the common error path below.
            if (e is FileValidationException.PasswordProtected && e.pdfBytes.isNotEmpty()) {
                fileName = e.filename
                // The size is tracked as 0 because the encrypted document was never measured as a
                // valid file.
                trackProcess(0, maxSizeKb, "pdf")
                // Both the remote switch and a password section in config are required before the
                // user is asked for a password. Otherwise the file is reported as a password error
                // straight away.
                if (featureFlagChecker(context, FF_PASSWORD_PROTECTED_ENABLED) && config.passwordConfig() != null) {
                    tracker.trackPasswordRequested()
                    // The bytes and config travel in the state so the UI can hand them back to
                    // retryWithPassword; no process_result event is sent yet because the retry
                    // records the outcome.
                    _result.postValue(
                        FileShareState.PasswordRequired(uri, e.pdfBytes, config),
                    )
                } else {
                    val processingTime = timeProvider() - startTimeMs
                    trackProcessResult(
                        ProcessStatus.ERROR,
                        config.deeplink(),
                        processingTime,
                        ErrorTrackType.PASSWORD_PROTECTED,
                    )
                    val errorMsg = config.errorActions().passwordProtected()
                    val errorType = ErrorType.PasswordProtectedError
                    trackErrorView(
                        ErrorTrackType.PASSWORD_PROTECTED,
                        errorMsg.title(),
                        errorMsg.message(),
                        errorType.code(),
                    )
                    _result.postValue(
                        FileShareState.ResultError(errorMsg, errorType),
                    )
                }
                return
            }
            // An unsupported type is tracked as unknown without touching the file. Other failures
            // try to detect the type again on ioDispatcher, and a null detection also becomes
            // unknown.
            val fileTypeName = when (e) {
                is FileValidationException.UnsupportedFileType -> "unknown"
                else -> withContext(ioDispatcher) {
                    FileType.detect(context, uri)?.typeName()
                } ?: "unknown"
            }
            // Only TooLarge carries a measured size; every other failure is tracked with size 0.
            trackProcess(
                sizeKb = (e as? FileValidationException.TooLarge)?.sizeKB ?: 0,
                maxSizeKb = maxSizeKb,
                fileType = fileTypeName,
            )
            val processingTime = timeProvider() - startTimeMs
            val trackErrorType = ErrorTrackType.fromErrorType(e.errorType)
            // The when has no else branch, so it compiles only while these four cases cover
            // FileValidationException; adding a subtype needs a new branch here.
            val errorMsg = when (e) {
                is FileValidationException.TooLarge -> config.errorActions().fileTooLarge()
                is FileValidationException.UnsupportedFileType -> config.errorActions().generic()
                is FileValidationException.ReadFailed -> config.errorActions().generic()
                is FileValidationException.PasswordProtected -> config.errorActions().passwordProtected()
            }
            trackProcessResult(ProcessStatus.ERROR, config.deeplink(), processingTime, trackErrorType)
            trackErrorView(trackErrorType, errorMsg.title(), errorMsg.message(), e.errorType.code())
            _result.postValue(FileShareState.ResultError(errorMsg, e.errorType))
        }
    }

    // Decrypts the bytes kept from the PasswordRequired state and runs them through byte
    // validation as a PDF. It stores the result with the ttlMs set by the earlier config
    // resolution.
    fun retryWithPassword(pdfBytes: ByteArray, password: String, config: FileConfig) {
        processingJob = viewModelScope.launch {
            val startTimeMs = timeProvider()
            // ResultProcessing is posted first so the UI can show progress while decryption runs.
            _result.postValue(FileShareState.ResultProcessing)

            try {
                val unlocker = pdfUnlockerFactory()
                val decryptedBytes = unlocker.decrypt(pdfBytes, password)
                val validator = validatorFactory(config.maxSizeBytes())
                // Falls back to decrypted_document.pdf when no filename was captured from the
                // password-protected failure.
                val fileResult = validator.validateBytes(
                    bytes = decryptedBytes,
                    displayName = fileName ?: "decrypted_document.pdf",
                    fileType = FileType.PdfType,
                )
                saveScreenshotData(buildScreenshotData(fileResult))
                tracker.trackRetryResult(value = "success", errorType = "not_apply")
                val processingTime = timeProvider() - startTimeMs
                trackProcessResult(ProcessStatus.SUCCESS, config.deeplink(), processingTime, ErrorTrackType.NONE)
                _result.postValue(FileShareState.ResultSuccess(deeplink = config.deeplink()))
            } catch (e: PdfDecryptionException.WrongPassword) {
                tracker.trackRetryResult(value = "failure", errorType = "wrong_password")
                tracker.trackPasswordRequested()
                // Asks again with showIncorrectPassword set. Uri.EMPTY stands in when no URI was
                // recorded, and no process_result is tracked because the flow is still open.
                _result.postValue(
                    FileShareState.PasswordRequired(fileUri ?: Uri.EMPTY, pdfBytes, config, showIncorrectPassword = true),
                )
            } catch (e: PdfDecryptionException) {
                // Any other decryption failure ends the flow and is shown with the
                // password-protected error text.
                tracker.trackRetryResult(value = "failure", errorType = "parser_error")
                val processingTime = timeProvider() - startTimeMs
                trackProcessResult(ProcessStatus.ERROR, config.deeplink(), processingTime, ErrorTrackType.PASSWORD_PROTECTED)
                val errorMsg = config.errorActions().passwordProtected()
                val errorType = ErrorType.PasswordProtectedError
                trackErrorView(ErrorTrackType.PASSWORD_PROTECTED, errorMsg.title(), errorMsg.message(), errorType.code())
                _result.postValue(
                    FileShareState.ResultError(errorMsg, errorType),
                )
            } catch (e: FileValidationException.TooLarge) {
                // Decryption can produce a PDF larger than the configured maximum, which
                // validateBytes rejects.
                tracker.trackRetryResult(value = "failure", errorType = "file_too_large")
                val processingTime = timeProvider() - startTimeMs
                trackProcessResult(ProcessStatus.ERROR, config.deeplink(), processingTime, ErrorTrackType.FILE_TOO_LARGE)
                val errorMsg = config.errorActions().fileTooLarge()
                val errorType = ErrorType.FileTooLargeError
                trackErrorView(ErrorTrackType.FILE_TOO_LARGE, errorMsg.title(), errorMsg.message(), errorType.code())
                _result.postValue(
                    FileShareState.ResultError(errorMsg, errorType),
                )
            } catch (e: Exception) {
                // Anything unexpected during the retry is shown to the user as a
                // password-protected error, not as a generic one.
                tracker.trackRetryResult(value = "failure", errorType = "unexpected")
                val processingTime = timeProvider() - startTimeMs
                trackProcessResult(ProcessStatus.ERROR, config.deeplink(), processingTime, ErrorTrackType.PASSWORD_PROTECTED)
                val errorMsg = config.errorActions().passwordProtected()
                val errorType = ErrorType.PasswordProtectedError
                trackErrorView(ErrorTrackType.PASSWORD_PROTECTED, errorMsg.title(), errorMsg.message(), errorType.code())
                _result.postValue(
                    FileShareState.ResultError(errorMsg, errorType),
                )
            }
        }
    }

    // Returns the config with its context TTL, or posts a terminal state and returns null; callers
    // must stop on null.
    suspend fun resolveConfigOrEmitError(context: Context): ResolvedConfig? {
        val config = configProvider(context)
        if (config == null) {
            // With no config there is no deeplink or localized text, so fixed values are tracked
            // and ResultEmpty is posted instead of an error.
            trackProcessResult(ProcessStatus.ERROR, "none", 0, ErrorTrackType.GENERIC)
            trackErrorView(ErrorTrackType.GENERIC, "Error", "Something went wrong", ErrorType.GenericError.code())
            _result.postValue(FileShareState.ResultEmpty)
            return null
        }
        // Either the remote kill switch or config.enabled() turning off is enough to disable the
        // feature. This path sends an error view but no process_result event.
        if (!featureFlagChecker(
                context,
                FF_FEATURE_ENABLED,
            ) || !config.enabled()
        ) {
            val disabledMsg = config.errorActions().disabled()
            val disabledType = ErrorType.DisabledError
            trackErrorView(
                ErrorTrackType.fromErrorType(disabledType),
                disabledMsg.title(),
                disabledMsg.message(),
                disabledType.code(),
            )
            _result.postValue(FileShareState.ResultError(disabledMsg, disabledType))
            return null
        }
        // The extended-TTL switch picks 30_000 ms over 10_000 ms for the stored context.
        val contextTtl = if (featureFlagChecker(context, FF_CONTEXT_EXTENDED_TTL)) {
            EXTENDED_TTL_MS
        } else {
            DEFAULT_TTL_MS
        }
        return ResolvedConfig(config = config, ttlMs = contextTtl)
    }

    // Carries the config together with the TTL chosen from flags, so callers set ttlMs and use the
    // config from a single result.
    data class ResolvedConfig(val config: FileConfig, val ttlMs: Long)

    // Width, height and dpiScale are zero because the payload is a file, not an image.
    // compressedSizeKB is the Base64 text length in whole KB, so 3000 bytes become 4000 characters
    // and 3 KB.
    private fun buildScreenshotData(fileResult: FileResult): ScreenshotData {
        val fileType = fileResult.type
        val b64String = base64Encoder(fileResult.bytes)
        /**
         * Explicit MIME types pass through, while PDF and plain text get their standard MIME
         * strings.
         */
        val mimeType = when (fileType) {
            is FileType.MimeType -> fileType.mimeType
            is FileType.PdfType -> "application/pdf"
            is FileType.PlainTextType -> "text/plain"
        }
        return ScreenshotData(
            data = b64String,
            width = 0,
            height = 0,
            originalSizeKB = fileResult.sizeKb,
            compressedSizeKB = b64String.length / 1024,
            dpiScale = 0,
            fileName = fileResult.fileName,
            mimeType = mimeType,
        )
    }

    // Uses the ttlMs field at call time, so it must run after resolveConfigOrEmitError has set it
    // for the current share.
    private fun saveScreenshotData(data: ScreenshotData) {
        contextStorer(StoredContext(data, ttlMs = ttlMs))
    }

    // Sends the text actually shown to the user along with the tracked error category and the
    // ErrorType code.
    private fun trackErrorView(errorType: ErrorTrackType, title: String, message: String, errorCode: String) {
        MeliDataTracker.trackView(TRACK_ERROR_VIEW)
            .withData(
                mutableMapOf(
                    FIELD_CONVERSATION_ID to VALUE_CONVERSATION_ID,
                    FIELD_FROM to VALUE_FROM_FILE_SHARE,
                    FIELD_ERROR_TYPE to errorType.value,
                    FIELD_TITLE to title,
                    FIELD_MESSAGE to message,
                    FIELD_ERROR_CODE to errorCode,
                ),
            ).send()
    }

    private fun trackProcessResult(
        status: ProcessStatus,
        deeplink: String,
        processingTimeMs: Long,
        errorType: ErrorTrackType,
    ) {
        // processingTimeMs is narrowed to Int with toInt before sending.
        MeliDataTracker.trackEvent(TRACK_PROCESS_RESULT)
            .withData(
                mutableMapOf(
                    FIELD_CONVERSATION_ID to VALUE_CONVERSATION_ID,
                    FIELD_FROM to VALUE_FROM_FILE_SHARE,
                    FIELD_STATUS to status.value,
                    FIELD_MAXWELL_DEEPLINK to deeplink,
                    FIELD_PROCESSING_TIME_MS to processingTimeMs.toInt(),
                    FIELD_ERROR_TYPE to errorType.value,
                ),
            ).send()
    }

    // Sizes are in whole KB and the file type is a type name, or one of the literals pdf or
    // unknown.
    private fun trackProcess(sizeKb: Int, maxSizeKb: Int, fileType: String) {
        MeliDataTracker.trackEvent(TRACK_PROCESS)
            .withData(
                mutableMapOf(
                    FIELD_CONVERSATION_ID to VALUE_CONVERSATION_ID,
                    FIELD_FROM to VALUE_FROM_FILE_SHARE,
                    FIELD_FILE_SIZE_KB to sizeKb,
                    FIELD_FILE_MAX_SIZE_KB to maxSizeKb,
                    FIELD_FILE_TYPE to fileType,
                ),
            ).send()
    }

    // Ignores modelClass and always builds the view model with its default collaborators, so it is
    // only valid for requesting this class.
    class ViewModelFactory : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = MaxwellFileShareViewModel() as T
    }

    companion object {
        // Time to live of the stored context, in milliseconds
        private const val DEFAULT_TTL_MS = 10_000L
        /**
         * Chosen instead of the default when the extended-TTL switch is on.
         */
        private const val EXTENDED_TTL_MS = 30_000L

        /**
         * The text switch disables a feature when true, while the other three enable one when
         * true.
         */
        private const val FF_TEXT_SHARE_DISABLED = "is_not_active_maxwell_text_share"
        private const val FF_PASSWORD_PROTECTED_ENABLED = "is_maxwell_file_share_password_enabled"
        private const val FF_FEATURE_ENABLED = "is_maxwell_file_share_enabled"
        private const val FF_CONTEXT_EXTENDED_TTL = "is_maxwell_context_extended_ttl_enabled"

        /**
         * Analytics paths: the error view is sent as a view, and the other two are sent as events.
         */
        private const val TRACK_ERROR_VIEW = "/maxwell/file_share/error_view"
        private const val TRACK_PROCESS_RESULT = "/maxwell/file_share/process_result"
        private const val TRACK_PROCESS = "/maxwell/file_share/process"

        private const val FIELD_CONVERSATION_ID = "conversation_id"
        private const val FIELD_FROM = "from"
        private const val FIELD_ERROR_TYPE = "error_type"
        private const val FIELD_TITLE = "title"
        private const val FIELD_MESSAGE = "message"
        private const val FIELD_ERROR_CODE = "error_code"
        private const val FIELD_STATUS = "status"
        private const val FIELD_MAXWELL_DEEPLINK = "maxwell_deeplink"
        private const val FIELD_PROCESSING_TIME_MS = "processing_time_ms"
        private const val FIELD_FILE_SIZE_KB = "file_size_kb"
        private const val FIELD_FILE_MAX_SIZE_KB = "file_max_size_kb"
        private const val FIELD_FILE_TYPE = "file_type"

        /**
         * Fixed values sent with every event from this flow, since a file share has no
         * conversation.
         */
        private const val VALUE_CONVERSATION_ID = "not_apply"
        private const val VALUE_FROM_FILE_SHARE = "file-share"
    }
}
