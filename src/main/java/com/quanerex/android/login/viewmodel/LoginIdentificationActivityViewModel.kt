package com.quanerex.android.login.viewmodel

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quanerex.android.login.IdentificationConfig
import com.quanerex.android.login.LoginViewData
import com.quanerex.android.login.R
import com.quanerex.android.login.api.data.ChallengeResponseResource
import com.quanerex.android.login.challenges.codes.ChallengeCodes
import com.quanerex.android.login.challenges.viewmodel.ChallengeViewModelConstants
import com.quanerex.android.login.challenges.viewmodel.mapper.ErrorUiMapper
import com.quanerex.android.login.challenges.viewmodel.mapper.InputValidationConstants
import com.quanerex.android.login.error.domain.ErrorFormatter
import com.quanerex.android.login.error.domain.ErrorMessageInformation
import com.quanerex.android.login.infrastructure.AndroidResourceProvider
import com.quanerex.android.login.infrastructure.InfrastructureMarker
import com.quanerex.android.login.legalidentification.LegalIdentificationWording
import com.quanerex.android.login.utils.UiText
import com.quanerex.android.login.challenges.domain.model.UiText as ChallengeUiText

/**
 * View model of the classic identification screen (LoginIdentificationActivity). [configure] turns
 * the challenge into view data: the field and button texts, the privacy link, the registration
 * deeplink, the input type and the Google sign-in links. Validation errors come back as
 * [ErrorMessageInformation], and intents to launch are handed back through
 * [resolveChallengeLiveData] on the main thread.
 */
class LoginIdentificationActivityViewModel(
    application: Application,
    private val resourceProvider: InfrastructureMarker
) : AndroidViewModel(application) {

    private var challengeResponse: ChallengeResponseResource? = null

    /**
     * Whether the registration button is offered. Restored from the saved state first, then from
     * the launching intent's "registration_shown" extra; shown when neither says otherwise.
     */
    var registrationShown: Boolean = true
        private set

    private var registrationUri: Uri? = null
    private var mercadoPagoChallenge = false

    private val errorValidationMutableLiveData = MutableLiveData<ErrorMessageInformation?>()
    private val resolveChallengeMutableLiveData = MutableLiveData<Intent?>()
    private val mainFieldsMutableLiveData = MutableLiveData<LoginViewData?>()
    private val privacyClickableTextMutableLiveData = MutableLiveData<Uri?>()
    private val registrationButtonMutableLiveData = MutableLiveData<Uri>()
    private val inputTypeVisibilityMutableLiveData = MutableLiveData<Boolean?>()
    private val socialFlowMutableLiveData = MutableLiveData<Uri>()
    private val credentialManagerFlowMutableLiveData = MutableLiveData<Boolean>()
    private val googleButtonMutableLiveData = MutableLiveData<Uri?>()
    private val identificationConfigMutableLiveData = MutableLiveData<IdentificationConfig>()

    val errorValidationLiveData: LiveData<ErrorMessageInformation?>
        get() = errorValidationMutableLiveData
    val resolveChallengeLiveData: LiveData<Intent?>
        get() = resolveChallengeMutableLiveData
    val mainFieldsLiveData: LiveData<LoginViewData?>
        get() = mainFieldsMutableLiveData

    /** The privacy policy link shown under the form; null when the site has none. */
    val privacyClickableTextLiveData: LiveData<Uri?>
        get() = privacyClickableTextMutableLiveData

    /** The registration deeplink, posted only while the registration button is offered. */
    val registrationButtonLiveData: LiveData<Uri>
        get() = registrationButtonMutableLiveData

    /** True: the field takes e-mail text; false: it takes a password. */
    val inputTypeVisibilityLiveData: LiveData<Boolean?>
        get() = inputTypeVisibilityMutableLiveData

    /** The social_login challenge's link, for the Google sign-in buttons. */
    val socialFlowLiveData: LiveData<Uri>
        get() = socialFlowMutableLiveData

    /** Whether the challenge offers the credential manager, i.e. which Google button is shown. */
    val credentialManagerFlowLiveData: LiveData<Boolean>
        get() = credentialManagerFlowMutableLiveData

    /** The credential_manager challenge's link, opened once the Google buttons are in place. */
    val googleButtonLiveData: LiveData<Uri?>
        get() = googleButtonMutableLiveData

    /** Title and input label resource names for the challenge (see LegalIdentificationWording). */
    val identificationConfigLiveData: LiveData<IdentificationConfig>
        get() = identificationConfigMutableLiveData

    private val context: Context
        get() = (resourceProvider as? AndroidResourceProvider)?.context ?: getApplication()

    fun configure(
        challengeResponse: ChallengeResponseResource,
        savedInstanceState: Bundle?,
        intent: Intent?,
        privacyUrl: String?,
        isMercadoPagoChallenge: Boolean
    ) {
        this.challengeResponse = challengeResponse
        mercadoPagoChallenge = isMercadoPagoChallenge

        val shownKey = ChallengeViewModelConstants.REGISTRATION_SHOWN_KEY
        registrationShown = if (savedInstanceState?.containsKey(shownKey) == true) {
            savedInstanceState.getBoolean(shownKey)
        } else {
            intent?.getBooleanExtra(shownKey, true) ?: true
        }
        registrationUri = if (registrationShown) resolveRegistrationUri(intent) else null

        val config = LegalIdentificationWording().resolveWording(challengeResponse)
        identificationConfigMutableLiveData.postValue(config)
        mainFieldsMutableLiveData.postValue(
            LoginViewData(
                fieldLabel = resolveText(config.inputLabel, config.extraArgument),
                fieldHint = null,
                primaryButton = context.getString(R.string.login_continue_button),
                secondaryButton = context.getString(R.string.login_create_account_button)
            )
        )

        privacyClickableTextMutableLiveData.postValue(
            privacyUrl?.takeIf { it.isNotBlank() }?.let { Uri.parse(it) }
        )
        registrationUri?.let { registrationButtonMutableLiveData.postValue(it) }
        // The identification field always takes an identifier (e-mail, nickname, phone or
        // document), never a password.
        inputTypeVisibilityMutableLiveData.postValue(true)

        challengeResponse.getChallengeWithCode(ChallengeCodes.SOCIAL_LOGIN.code)?.url
            ?.takeIf { it.isNotBlank() }
            ?.let { socialFlowMutableLiveData.postValue(Uri.parse(it)) }
    }

    /**
     * Called once the Google buttons are set up: tells which of them to show (the credential
     * manager one when the challenge offers it) and, in that case, hands over its link.
     */
    fun checkGoogleButtonAvailable() {
        val credentialManager =
            challengeResponse?.getChallengeWithCode(ChallengeCodes.CREDENTIAL_MANAGER.code)
        credentialManagerFlowMutableLiveData.postValue(credentialManager != null)
        credentialManager?.url?.takeIf { it.isNotBlank() }?.let {
            googleButtonMutableLiveData.postValue(Uri.parse(it))
        }
    }

    /**
     * Hands the intent back through [resolveChallengeLiveData]; postValue moves it to the main
     * thread, whatever thread the challenge answer arrived on.
     */
    fun resolveChallenge(intent: Intent) {
        resolveChallengeMutableLiveData.postValue(intent)
    }

    /**
     * Maps a challenge error for the typed [input] to the message to show. Errors about the input
     * (retryable) are shown on the text field, the others in a snackbar. [countryName] is the
     * name of the site the user belongs to, for the wrong-site message.
     */
    fun handleValidationError(
        error: ChallengeResponseResource.Error,
        input: String,
        countryName: String?
    ) {
        val challenge = challengeResponse ?: return
        val hints = HashMap(error.hints.orEmpty())
        countryName?.let { hints[InputValidationConstants.COUNTRY_NAME_KEY] = it }
        val mappedError = ChallengeResponseResource.Error(
            error.code.orEmpty(),
            error.cause.orEmpty(),
            hints
        )
        val message = ErrorUiMapper.mapError(mappedError, challenge, input)
        errorValidationMutableLiveData.postValue(
            ErrorMessageInformation(
                message = message.message.toUiText(),
                formatter = if (message.isRetryable) ErrorFormatter.INPUT else ErrorFormatter.SNACKBAR
            )
        )
    }

    private fun resolveRegistrationUri(intent: Intent?): Uri {
        val intentUri: Uri? =
            intent?.getParcelableExtra(ChallengeViewModelConstants.DEEP_LINK_REGISTRATION_URI_KEY)
        val allowed = intentUri != null && intentUri != Uri.EMPTY &&
            intentUri.scheme == ChallengeViewModelConstants.REGISTRATION_DEEP_LINK_SCHEME
        return if (allowed) {
            intentUri!!
        } else {
            Uri.parse(
                ChallengeViewModelConstants.DEFAULT_REGISTRATION_SCHEME +
                    ChallengeViewModelConstants.REGISTRATION_PATH
            )
        }
    }

    /**
     * Looks a string up by resource name; null when no string has that name.
     */
    private fun resolveText(name: String, argument: String?): String? {
        val id = context.resources.getIdentifier(name, "string", context.packageName)
        if (id == 0) return null
        return if (argument != null) context.getString(id, argument) else context.getString(id)
    }

    private fun ChallengeUiText.toUiText(): UiText = when (this) {
        is ChallengeUiText.LiteralText -> UiText.PlainUiText(value)
        is ChallengeUiText.ResourceText -> UiText.ResourceUiText(resId)
        is ChallengeUiText.ResourceTextWithValue -> UiText.FormattedUiText(stringId, value)
        is ChallengeUiText.ParameterizedResourceText ->
            UiText.FormattedResourceUiText(stringId, stringIdParam, value)
    }
}
