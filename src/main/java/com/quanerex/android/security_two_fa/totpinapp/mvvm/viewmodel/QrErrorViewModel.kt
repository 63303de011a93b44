/*
 * Drives an error screen shown after a failed QR scan or enrollment, and can retry the enrollment
 * from that screen. processDataFromIntent reads the error, conformity type, extra data and
 * challenge id, from the Intent's URI query or else from its extras, and must run before initView,
 * which reads those fields. initView picks the text, icon and action map for the error and posts
 * it as uiState. enrollmentAndEnableFactor runs one of two enrollment paths, chosen by a remote
 * flag, and reports Loading, Success or Failure through onResponse. Most steps also send an
 * analytics event built from the same shared fields.
 */
package com.quanerex.android.security_two_fa.totpinapp.mvvm.viewmodel

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.security_two_fa.totpinapp.model.toTotpError
import com.google.firebase.perf.config.u
import com.quanerex.android.andes.components.moneyamount.i
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.melidata.TrackBuilder
import com.quanerex.android.melidata.TrackType
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.security.native_reauth.domain.ReauthResult
import com.quanerex.android.security_two_fa.totpinapp.R
import com.quanerex.android.security_two_fa.totpinapp.api.Result
import com.quanerex.android.security_two_fa.totpinapp.core.DeviceInfo
import com.quanerex.android.security_two_fa.totpinapp.core.DispatcherProvider
import com.quanerex.android.security_two_fa.totpinapp.core.QrErrorContentProvider
import com.quanerex.android.security_two_fa.totpinapp.GroupIdProvider
import com.quanerex.android.security_two_fa.totpinapp.deviceSigningEnrollment.securitySectionEnrollment.domain.model.EnrollmentModel
import com.quanerex.android.security_two_fa.totpinapp.deviceSigningEnrollment.securitySectionEnrollment.domain.usecase.DSEnrollUseCase
import com.quanerex.android.security_two_fa.totpinapp.enrollmentonscan.domain.featureflag.EnrollOnScanFeatureFlagCheckerImpl
import com.quanerex.android.security_two_fa.totpinapp.enrollmentonscan.domain.featureflag.EnrollOnScanFeatureFlagHolder
import com.quanerex.android.security_two_fa.totpinapp.enrollmentonscan.domain.featureflag.EnrollmentOnScanFeatureFlags
import com.quanerex.android.security_two_fa.totpinapp.exception.domain.ChallengeIdRequiredException
import com.quanerex.android.security_two_fa.totpinapp.exception.domain.InvalidQueryParamsException
import com.quanerex.android.security_two_fa.totpinapp.exception.domain.ParamRequiredConformityTypeException
import com.quanerex.android.security_two_fa.totpinapp.model.Error
import com.quanerex.android.security_two_fa.totpinapp.model.TransactionCode
import com.quanerex.android.security_two_fa.totpinapp.mvvm.view.uistate.QrErrorUIState
import com.quanerex.android.security_two_fa.totpinapp.process.EnrollProcess
import com.quanerex.android.security_two_fa.totpinapp.qrerrorcompose.presentation.orchestrator.QrErrorActivityOrchestrator
import com.quanerex.android.security_two_fa.totpinapp.shared.domain.SessionIdentity
import com.quanerex.android.security_two_fa.totpinapp.tracking.ConformityErrorActionsTrack
import com.quanerex.android.security_two_fa.totpinapp.tracking.ConformityTypeTrack
import com.quanerex.android.security_two_fa.totpinapp.tracking.TypeOfError
import com.quanerex.android.security_two_fa.totpinapp.tracking.conformity.ConformityTracker
import com.quanerex.android.security_two_fa.totpinapp.tracking.enrollment.EnrollmentTracker
import com.quanerex.android.security_two_fa.totpinapp.tracking.qrerror.QrErrorTracker
import com.quanerex.android.security_two_fa.totpinapp.tracking.qrerror.QrErrorTrackerImpl
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * Only the first four dependencies have no default, so callers can build the view model from those
 * alone and let the defaults supply the trackers, use case, flag checkers and orchestrator.
 */
class QrErrorViewModel(
    private val enrollProcess: EnrollProcess,
    private val systemProperties: DeviceInfo,
    private val groupIdProvider: GroupIdProvider,
    private val dispatchers: DispatcherProvider,
    private val userIdProvider: SessionIdentity = SessionIdentity(),
    private val dsEnrollUseCase: DSEnrollUseCase = DSEnrollUseCase(),
    private val conformityTracker: ConformityTracker = ConformityTracker(),
    private val enrollmentTracker: EnrollmentTracker = EnrollmentTracker(),
    private val qrErrorTracker: QrErrorTracker = QrErrorTrackerImpl(),
    private val enrollmentOnScanDSFlagChecker: EnrollOnScanFeatureFlagHolder = EnrollOnScanFeatureFlagHolder(),
    private val enrollOnScanFeatureFlagChecker: EnrollmentOnScanFeatureFlags = EnrollOnScanFeatureFlagCheckerImpl(),
    private val orchestrator: QrErrorActivityOrchestrator = QrErrorActivityOrchestrator(),
) : ViewModel() {

    /**
     * Receives Init after the Intent is parsed, ErrorContent after initView, and TotpUiStateClosed
     * when parsing fails.
     */
    private val _uiState = MutableLiveData<QrErrorUIState>()
    /**
     * Written here only through postValue, because the legacy enrollment path posts from the IO
     * dispatcher.
     */
    @JvmField
    internal val _onResponse: MutableLiveData<Result> = MutableLiveData()
    /**
     * Filled only on the extras path. The URI path leaves it empty, and the in-store view track
     * then sends NOT_APPLY in its place.
     */
    private var _challengeId: String = ""
    /**
     * Stays empty until initView copies KEY_ACTION out of the chosen content map.
     */
    private var _action: String = ""
    /**
     * Both flags start false and change only when the coroutines launched from init finish.
     */
    internal val isComposeEnabled = MutableLiveData(false)
    internal val enrollOnScanHandlerEnabled = MutableLiveData(false)

    /**
     * The KEY_ constants are the keys used to read the content maps, so any map from
     * QrErrorContentProvider must use the same keys. The other constants name Intent extras and
     * tracking values.
     */
    private companion object {
        private const val CHALLENGE_ID = "challengeId"
        private const val CLIENT_ID_ENROLLMENT_ON_SCAN = "enrollment_on_scan"
        private const val CONFORMITY_TYPE = "conformity_type"
        private const val DATA_SUCCESS = "data_success"
        private const val EXTRA_DATA = "extra_data"
        private const val KEY_ACTION = "key_action"
        private const val KEY_CONTENT_ERROR = "content_error"
        private const val KEY_CONTENT_ERROR_EXTRA_DATA = "content_error_extra_data"
        private const val KEY_ICON = "key_image"
        private const val KEY_PRIMARY_BUTTON_ERROR = "key_primary_button_error"
        private const val KEY_SECONDARY_BUTTON_ERROR = "key_secondary_button_error"
        private const val KEY_TITLE_ERROR = "title_error"
        private const val ERROR = "error"
        private const val INTERNAL_CODE = "internal_code"
        private const val NOT_APPLY = "not_apply"
        private const val ON_SCAN_ENABLED = "on_scan_enabled"
    }

    /**
     * Stays null when the extras carry no parcelable error. Error codes are then taken from
     * TypeOfError.fromError(null).
     */
    private var error: Error? = null
    private var extraData: String? = null
    /**
     * Starts empty. Only the legacy enrollment path sets it, through transactionCallback, so the
     * device-signing path sends its end track with whatever value is already here.
     */
    var transactionId: String = ""
    /**
     * Set by the legacy enrollment for each code its flow emits.
     */
    var transactionCode: TransactionCode? = null

    // Recibe el id de la transacción de enrollment y dispara el track de inicio
    private val transactionCallback: suspend (transactionId: String?) -> Unit = {
        if (it != null) {
            // Stored before the init track is sent, because that track reads this field. A null id
            // sends no track.
            transactionId = it
            sendInitEnrollmentTrack()
        }
    }
    /**
     * The URI path sets this to IN_STORE. The extras path requires it. It decides which error
     * table resolveErrorFields uses.
     */
    private var conformityType: String = ""

    /**
     * Read only inside the legacy enrollment's try block, so a missing site id is reported as a
     * Failure instead of crashing.
     */
    private val siteId: String
        get() = AuthenticationFacade.getSiteId() ?: throw IllegalStateException()

    /**
     * Same as siteId: a missing current user becomes an IllegalStateException inside the legacy
     * try block.
     */
    private val userId: String
        get() = userIdProvider.getCurrentUserId() ?: throw IllegalStateException()

    val action: String
        get() = _action

    val challengeId: String
        get() = _challengeId

    val onResponse: LiveData<Result>
        get() = _onResponse

    val uiState: LiveData<QrErrorUIState>
        get() = _uiState

    /**
     * Each call launches its own coroutine, so both flag LiveData fields may still be false when
     * the first screen calls arrive.
     */
    init {
        isComposeEnabled()
        loadEnrollOnScanFlag()
    }

    /**
     * Loading is posted before either path starts, so observers always see Loading before the
     * outcome. reAuthResult is passed on only to the legacy path.
     */
    internal fun enrollmentAndEnableFactor(reAuthResult: ReauthResult? = null) {
        _onResponse.postValue(Result.Loading())

        // If the flag is missing, the default false picks the legacy path.
        if (FeatureFlagChecker.isFeatureEnabled("stf_device_signing_enroll_onscan", false))
            handleEnrollmentOnScanDSEnabled()
        else
            handleEnrollmentOnScanLegacy(reAuthResult)
    }

    /**
     * Runs after processDataFromIntent has filled error, conformityType and extraData. It sends
     * the view track, resolves the content map, sends the provider track with the same error code,
     * then stores the action and posts the screen state.
     */
    internal fun initView(context: Context) {
        sendViewTrack()
        val contentMap = resolveErrorFields(context)
        val description = getDescription(contentMap)
        // Prefers the raw internal code. For example, "CE" is sent as "CE", while a null error, or
        // one without a code, falls back to the TypeOfError value.
        val errorCode = error?.internalCode ?: TypeOfError.fromError(error).value
        sendTrackQrErrorProvider(
            error = errorCode,
            errorFlow = conformityType,
            extraData = extraData ?: NOT_APPLY
        )

        // A hard cast: every content map must hold KEY_ACTION as a String, or this line throws.
        _action = contentMap[KEY_ACTION] as String
        _uiState.postValue(buildLoadScreenState(contentMap, description))
    }

    /**
     * When the Intent has a URI, its query wins and the extras are ignored. With neither a URI nor
     * extras, InvalidQueryParamsException is thrown.
     */
    internal fun processDataFromIntent(intent: Intent) {
        try {
            val data = intent.data
            if (data != null) {
                // Datos desde la URI del Intent
                val internalCode = data.getQueryParameter("internal_code")
                // Kotlin's toBoolean is true only for "true", in any letter case. Any other value,
                // or a missing parameter, gives false.
                val onScanEnabled = data.getQueryParameter("on_scan_enabled")?.toBoolean() ?: false
                // The URI carries no challenge id, so _challengeId keeps its previous value.
                error = Error(internalCode = internalCode, onScanEnabled = onScanEnabled)
                extraData = data.getQueryParameter("extra_data")
                conformityType = ConformityTypeTrack.IN_STORE.value
            } else {
                // Datos desde los extras del Intent
                intent.extras?.let { extractParamsFromExtras(it) }
                    ?: throw InvalidQueryParamsException()
            }
            // Posted only after every field has been read without throwing.
            _uiState.postValue(QrErrorUIState.Init(DATA_SUCCESS))
        } catch (error: TrackableException) {
            AppMonitoring.errorTracking.addCustomError(error)
            _uiState.postValue(QrErrorUIState.TotpUiStateClosed(error))
        }
    }

    /**
     * Builds the conformity on_click event from the challenge id, group id and conformity type,
     * plus the error type and the tapped action.
     */
    internal fun sendActionTrack(action: ConformityErrorActionsTrack) {
        val groupIdValue = groupIdProvider.getGroupId()
        val typeOfErrorValue = TypeOfError.fromError(error).value
        val builder = TrackBuilder(TrackType.EVENT, "/authenticators/totp_in_app/conformity/error/on_click")
        conformityTracker.addConformityData(builder, _challengeId, groupIdValue, conformityType)
        i.y(builder, "type_of_error", typeOfErrorValue, "action", action.value)
    }

    /**
     * Sends the on-scan end event with status false. A null errorCode, which happens when
     * toTotpError returns null, is mapped by TypeOfError.fromErrorCode.
     */
    internal fun sendErrorEndEnrollmentTrack(errorCode: Int?, isDsEnrollment: Boolean = false) {
        val groupIdValue = groupIdProvider.getGroupId()
        val typeOfErrorValue = TypeOfError.fromErrorCode(errorCode).value
        val builder = TrackBuilder(TrackType.EVENT, "/authenticators/totp_in_app/enrollment/on_scan/end")
        enrollmentTracker.addEndEnrollmentData(builder, transactionId, groupIdValue, CLIENT_ID_ENROLLMENT_ON_SCAN)
        builder.withData("type_of_error", typeOfErrorValue)
        builder.withData("status", false)
        builder.withData("is_device_signing_enroll", isDsEnrollment)
        builder.withData("device_id", NOT_APPLY)
        builder.send()
    }

    /**
     * Called from transactionCallback after transactionId is set, so the event carries the new id.
     */
    internal fun sendInitEnrollmentTrack() {
        val groupIdValue = groupIdProvider.getGroupId()
        val builder = TrackBuilder(TrackType.EVENT, "/authenticators/totp_in_app/enrollment/on_scan")
        enrollmentTracker.addInitEnrollmentData(builder, transactionId, groupIdValue, CLIENT_ID_ENROLLMENT_ON_SCAN)
        builder.send()
    }

    /**
     * challengeId is the public view of _challengeId, so this sends an empty id after a URI
     * launch.
     */
    internal fun sendReAuthTrack(clientId: String, reAuthId: String?) {
        enrollmentTracker.trackReAuth(challengeId, clientId, reAuthId, groupIdProvider.getGroupId())
    }

    /**
     * Pairs with sendErrorEndEnrollmentTrack on the same path but with status true. The legacy
     * path passes the enrollment id and NOT_APPLY as device id. The device-signing path passes
     * them the other way round.
     */
    internal fun sendSuccessEndEnrollmentTrack(
        enrollmentId: String,
        isDsEnrollment: Boolean = false,
        deviceId: String,
    ) {
        val groupIdValue = groupIdProvider.getGroupId()
        val builder = TrackBuilder(TrackType.EVENT, "/authenticators/totp_in_app/enrollment/on_scan/end")
        enrollmentTracker.addEndEnrollmentData(builder, transactionId, groupIdValue, CLIENT_ID_ENROLLMENT_ON_SCAN)
        builder.withData("enrollment_id", enrollmentId)
        builder.withData("status", true)
        builder.withData("is_device_signing_enroll", isDsEnrollment)
        builder.withData("device_id", deviceId)
        builder.send()
    }

    /**
     * The casts to QrErrorTrackerImpl here and below throw ClassCastException if a different
     * QrErrorTracker is injected.
     */
    fun sendTrackQrErrorActionsButtons() {
        val actionValue = action
        val tracker = qrErrorTracker as QrErrorTrackerImpl
        u.x(
            tracker.trackingProvider,
            TrackType.EVENT,
            "/authenticators/totp_in_app/enrollment/error_view/action",
            "action",
            actionValue
        )
    }

    /**
     * Uses the same error-code choice as initView, and NOT_APPLY when there is no extra data.
     */
    fun sendTrackQrErrorInit() {
        val errorCode = error?.internalCode ?: TypeOfError.fromError(error).value
        val extraDataValue = extraData ?: NOT_APPLY
        val tracker = qrErrorTracker as QrErrorTrackerImpl
        val builder = u.g(
            tracker.trackingProvider,
            TrackType.APP,
            "/authenticators/totp_in_app/enrollment/error_view/init",
            "error",
            errorCode
        )
        i.y(builder, "extraData", extraDataValue, "conformityType", conformityType)
    }

    /**
     * Sends the client id, group id, reauth id and challenge id for a reauthentication started
     * from this screen.
     */
    fun sendTrackQrErrorReAuth(clientId: String, reAuthId: String) {
        val challengeIdValue = challengeId
        val groupIdValue = groupIdProvider.getGroupId()
        val tracker = qrErrorTracker as QrErrorTrackerImpl
        val builder = u.g(
            tracker.trackingProvider,
            TrackType.APP,
            "/authenticators/totp_in_app/enrollment/error_reuth",
            "client_id",
            clientId
        )
        builder.withData("group_id", groupIdValue)
        i.y(builder, "reauth_id", reAuthId, "id", challengeIdValue)
    }

    /**
     * Title and button texts are optional through safe casts and may be null. The icon is a hard
     * cast, so every content map must hold KEY_ICON as an Int.
     */
    private fun buildLoadScreenState(
        contentMap: Map<String, Any>,
        description: String?,
    ): QrErrorUIState.ErrorContent {
        return QrErrorUIState.ErrorContent(
            contentTitle = contentMap[KEY_TITLE_ERROR] as? String,
            primaryButtonText = contentMap[KEY_PRIMARY_BUTTON_ERROR] as? String,
            secondaryButtonText = contentMap[KEY_SECONDARY_BUTTON_ERROR] as? String,
            icon = contentMap[KEY_ICON] as Int,
            description = description
        )
    }

    /**
     * The error is optional. Challenge id and conformity type are required and throw their own
     * exceptions when missing. The error is assigned first, so it remains set even if a later line
     * throws.
     */
    private fun extractParamsFromExtras(bundle: Bundle) {
        error = bundle.getParcelable(ERROR)
        _challengeId = bundle.getString(CHALLENGE_ID) ?: throw ChallengeIdRequiredException()
        conformityType = bundle.getString(CONFORMITY_TYPE) ?: throw ParamRequiredConformityTypeException()
        extraData = bundle.getString(EXTRA_DATA)
    }

    /**
     * With non-empty extra data, the extra-data template is formatted with it; for example, a "%s"
     * template with "abc" gives "abc". Note that a map without the extra-data key then yields
     * null, even if it has KEY_CONTENT_ERROR. Without extra data, the plain content text is used.
     */
    private fun getDescription(fieldsMap: Map<String, Any>): String? {
        return if (!TextUtils.isEmpty(extraData)) {
            (fieldsMap[KEY_CONTENT_ERROR_EXTRA_DATA] as? String)?.format(extraData)
        } else {
            fieldsMap[KEY_CONTENT_ERROR] as? String
        }
    }

    /**
     * Runs on viewModelScope's default main dispatcher. getOrThrow turns a failed result into an
     * exception for the catch block below. Success carries the device id, not an enrollment id.
     */
    private fun handleEnrollmentOnScanDSEnabled() {
        viewModelScope.launch {
            try {
                val enrollmentResponse = dsEnrollUseCase.enroll(EnrollmentModel.Default).getOrThrow()
                sendSuccessEndEnrollmentTrack(
                    NOT_APPLY,
                    isDsEnrollment = true,
                    deviceId = enrollmentResponse.deviceId()
                )
                _onResponse.postValue(Result.Success(enrollmentResponse.deviceId()))
            } catch (error: Throwable) {
                // toTotpError may return null, so the tracked code can be null and the Failure can
                // carry a null error.
                sendErrorEndEnrollmentTrack(error.toTotpError()?.code, true)
                _onResponse.postValue(Result.Failure(error.toTotpError()))
            }
        }
    }

    /**
     * Runs on the IO dispatcher. The flow's catch handles errors thrown upstream. The outer try
     * handles errors thrown while building the call, such as a missing userId or siteId, and
     * errors thrown in collect. Each emitted code sends its own success track and Success.
     */
    private fun handleEnrollmentOnScanLegacy(reAuthResult: ReauthResult?) {
        viewModelScope.launch(dispatchers.io) {
            try {
                enrollProcess.enrollmentOnScan(
                    userId,
                    groupIdProvider.groupIdValue(),
                    systemProperties.deviceName(),
                    systemProperties.userAgent(),
                    siteId,
                    reAuthResult,
                    transactionCallback
                )
                    .catch { error ->
                        sendErrorEndEnrollmentTrack(error.toTotpError()?.code)
                        _onResponse.postValue(Result.Failure(error.toTotpError()))
                    }
                    .collect { transactionCode ->
                        this@QrErrorViewModel.transactionCode = transactionCode
                        sendSuccessEndEnrollmentTrack(transactionCode.enrollmentId, false, NOT_APPLY)
                        _onResponse.postValue(Result.Success(transactionCode.enrollmentId))
                    }
            } catch (error: Throwable) {
                sendErrorEndEnrollmentTrack(error.toTotpError()?.code)
                _onResponse.postValue(Result.Failure(error.toTotpError()))
            }
        }
    }

    /**
     * Sets the value directly, not with postValue, because viewModelScope runs on the main thread.
     */
    private fun isComposeEnabled() {
        viewModelScope.launch {
            isComposeEnabled.value = orchestrator.shouldUseCompose()
        }
    }

    private fun loadEnrollOnScanFlag() {
        viewModelScope.launch {
            // The cast fails if a different EnrollmentOnScanFeatureFlags implementation is
            // injected.
            enrollOnScanHandlerEnabled.value = (enrollOnScanFeatureFlagChecker as EnrollOnScanFeatureFlagCheckerImpl).isEnabled()
        }
    }

    /**
     * When the on-scan screen applies, the internal code is ignored. Otherwise the internal code
     * selects content from one of two tables, for web-mobile or for every other conformity type.
     * The same code can lead to different screens. For example, "CE" on web-mobile shows challenge
     * expired with action go_home, while "CE" elsewhere shows a timeout with a cancel button and
     * action re_scan.
     */
    private fun resolveErrorFields(context: Context): Map<String, Any> {
        return if (shouldShowEnrollOnScanScreen()) {
            QrErrorContentProvider(context).enrollmentErrorContent()
        } else {
            val contentProvider = QrErrorContentProvider(context)
            val providerContext = contentProvider.context
            // Only WEB_MOBILE uses the first table. IN_STORE, set by the URI path, and any other
            // value use the second.
            val isWebVersion = conformityType == ConformityTypeTrack.WEB_MOBILE.value

            if (isWebVersion) {
                when (error?.internalCode) {
                    "NPC" -> contentProvider.qrErrorContent()
                    "GINF" -> contentProvider.enrollmentNotEnabledContent()
                    "DINF" -> if (FeatureFlagChecker.isFeatureEnabled("stf_onscan_error_dinf", false)) {
                        contentProvider.enrollmentErrorContent()
                    } else {
                        contentProvider.qrErrorContent()
                    }
                    "CE" -> linkedMapOf<String, Any>(
                        KEY_TITLE_ERROR to providerContext.getString(R.string.security_two_fa_totpinapp_qr_error_challenge_expired_title),
                        KEY_CONTENT_ERROR to providerContext.getString(R.string.security_two_fa_totpinapp_qr_error_challenge_expired_subtitle),
                        KEY_PRIMARY_BUTTON_ERROR to providerContext.getString(R.string.security_two_fa_totpinapp_understood),
                        KEY_ICON to R.drawable.security_two_fa_totpinapp_ic_invalid_qr,
                        KEY_ACTION to "go_home"
                    )
                    "NED" -> contentProvider.enrollmentNotEnabledContent()
                    "GID" -> contentProvider.enrollmentNotEnabledContent()
                    else -> contentProvider.qrErrorContent()
                }
            } else {
                // Unknown or null codes fall to the generic QR error content, as in the web table.
                when (error?.internalCode) {
                    "NED" -> contentProvider.resolveErrorContent()
                    "GID" -> linkedMapOf<String, Any>(
                        KEY_TITLE_ERROR to providerContext.getString(R.string.security_two_fa_totpinapp_qr_enrollment_not_enabled_title),
                        KEY_CONTENT_ERROR to providerContext.getString(R.string.security_two_fa_totpinapp_qr_enrollment_subtitle),
                        KEY_PRIMARY_BUTTON_ERROR to providerContext.getString(R.string.security_two_fa_totpinapp_understood),
                        KEY_ICON to R.drawable.security_two_fa_totpinapp_ic_invalid_qr,
                        KEY_ACTION to "go_home"
                    )
                    "EVC" -> linkedMapOf<String, Any>(
                        KEY_TITLE_ERROR to providerContext.getString(R.string.security_two_fa_totpinapp_qr_enrollment_timeout_description),
                        KEY_PRIMARY_BUTTON_ERROR to providerContext.getString(R.string.security_two_fa_totpinapp_understood_ce),
                        KEY_SECONDARY_BUTTON_ERROR to providerContext.getString(R.string.security_two_fa_totpinapp_qr_conformity_cancel),
                        KEY_ICON to R.drawable.security_two_fa_totpinapp_ic_error_alert_qr,
                        KEY_ACTION to "re_scan"
                    )
                    "CE" -> linkedMapOf<String, Any>(
                        KEY_TITLE_ERROR to providerContext.getString(R.string.security_two_fa_totpinapp_qr_enrollment_timeout_description),
                        KEY_PRIMARY_BUTTON_ERROR to providerContext.getString(R.string.security_two_fa_totpinapp_understood_ce),
                        KEY_SECONDARY_BUTTON_ERROR to providerContext.getString(R.string.security_two_fa_totpinapp_qr_conformity_cancel),
                        KEY_ICON to R.drawable.security_two_fa_totpinapp_ic_error_alert_qr,
                        KEY_ACTION to "re_scan"
                    )
                    "CNF" -> contentProvider.qrErrorContent()
                    "NPC" -> linkedMapOf<String, Any>(
                        KEY_TITLE_ERROR to providerContext.getString(R.string.security_two_fa_totpinapp_invalid_qr),
                        KEY_PRIMARY_BUTTON_ERROR to providerContext.getString(R.string.security_two_fa_totpinapp_understood),
                        KEY_ICON to R.drawable.security_two_fa_totpinapp_ic_invalid_qr,
                        KEY_ACTION to "re_scan"
                    )
                    "DCUI" -> linkedMapOf<String, Any>(
                        KEY_TITLE_ERROR to providerContext.getString(R.string.security_two_fa_totpinapp_scanned_different_account_title),
                        KEY_CONTENT_ERROR to providerContext.getString(R.string.security_two_fa_totpinapp_scanned_different_account_content),
                        KEY_CONTENT_ERROR_EXTRA_DATA to providerContext.getString(R.string.security_two_fa_totpinapp_qr_error_different_user_browser_subtitle),
                        KEY_PRIMARY_BUTTON_ERROR to providerContext.getString(R.string.security_two_fa_totpinapp_understood),
                        KEY_ACTION to "go_home",
                        KEY_ICON to R.drawable.security_two_fa_totpinapp_ic_diff_account
                    )
                    "GINF" -> contentProvider.resolveErrorContent()
                    "DINF" -> if (FeatureFlagChecker.isFeatureEnabled("stf_onscan_error_dinf", false)) {
                        contentProvider.enrollmentErrorContent()
                    } else {
                        contentProvider.qrErrorContent()
                    }
                    else -> contentProvider.qrErrorContent()
                }
            }
        }
    }

    /**
     * Sends the resolved error code, the conformity type as errorFlow, and the extra data or
     * NOT_APPLY.
     */
    private fun sendTrackQrErrorProvider(error: String, errorFlow: String, extraData: String) {
        val tracker = qrErrorTracker as QrErrorTrackerImpl
        val builder = u.g(
            tracker.trackingProvider,
            TrackType.APP,
            "/authenticators/totp_in_app/enrollment/error_view/provider",
            "error",
            error
        )
        i.y(builder, "errorFlow", errorFlow, "extraData", extraData)
    }

    /**
     * Both branches send the same fields. In-store sends to its own path and replaces an empty
     * challenge id with NOT_APPLY. The other branch sends the id as it is, even when empty.
     */
    private fun sendViewTrack() {
        if (conformityType == ConformityTypeTrack.IN_STORE.value) {
            val challengeIdValue = _challengeId.takeIf { it.isNotEmpty() }
                ?: NOT_APPLY

            val groupIdValue = groupIdProvider.getGroupId()
            val typeOfErrorValue = TypeOfError.fromError(error).value

            val builder = TrackBuilder(TrackType.VIEW, "/authenticators/totp_in_app/conformity/error/instore")
            conformityTracker.addConformityData(builder, challengeIdValue, groupIdValue, conformityType)
            builder.withData("type_of_error", typeOfErrorValue)
            builder.send()
        } else {
            val challengeIdValue = _challengeId
            val groupIdValue = groupIdProvider.getGroupId()
            val typeOfErrorValue = TypeOfError.fromError(error).value

            val builder = TrackBuilder(TrackType.VIEW, "/authenticators/totp_in_app/conformity/error")
            conformityTracker.addConformityData(builder, challengeIdValue, groupIdValue, conformityType)
            builder.withData("type_of_error", typeOfErrorValue)
            builder.send()
        }
    }

    /**
     * Requires both the remote flag and the error's own onScanEnabled. A null error, or a flag not
     * yet loaded, gives false.
     */
    private fun shouldShowEnrollOnScanScreen(): Boolean {
        return enrollOnScanHandlerEnabled.value == true && error?.onScanEnabled == true
    }

}
