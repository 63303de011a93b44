package com.quanerex.android.login.viewmodel

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quanerex.android.login.ChallengeAnswer
import com.quanerex.android.login.LoginManager
import com.quanerex.android.login.StringResourceIds
import com.quanerex.android.login.api.data.ChallengeResponseResource
import com.quanerex.android.login.challenges.codes.ChallengeCodes
import com.quanerex.android.login.challenges.codes.ErrorCodes
import com.quanerex.android.login.challenges.password.ui.resolver.PasswordVisibilityKeys
import com.quanerex.android.login.challenges.password.ui.resolver.UserFirstNameKeys
import com.quanerex.android.login.extension.getNavigation
import com.quanerex.android.login.extension.getUser
import com.quanerex.android.login.extension.isDefaultLoginVersion
import com.quanerex.android.login.password.domain.PillUserInformation
import com.quanerex.android.login.utils.UiText

/**
 * View model of the classic password screen (PasswordActivity). [configure] turns the
 * enter_password challenge into the screen's texts: the title (with the user's first name when
 * known), the field label, the button labels, the user pill or the change-user button, and the
 * privacy link. Texts depend on the platform and on the login version (v1 = default content).
 */
class PasswordActivityViewModel(application: Application) : AndroidViewModel(application) {

    private var challengeResponse: ChallengeResponseResource? = null

    /** The screen title; the toolbar reads it too. */
    var headerTitle: UiText = UiText.ResourceUiText(StringResourceIds.login_password_title_ml)
        private set

    private val tagViewMutableLiveData = MutableLiveData<PillUserInformation?>()
    private val changeUserMutableLiveData = MutableLiveData<Boolean>()
    private val mainFieldsMutableLiveData = MutableLiveData<String>()
    private val hintMutableLiveData = MutableLiveData<String>()
    private val primaryButtonTextMutableLiveData = MutableLiveData<String>()
    private val forgotPasswordMutableLiveData = MutableLiveData<String>()
    private val resolveChallengeMutableLiveData = MutableLiveData<Intent>()
    private val passwordVisibilityMutableLiveData = MutableLiveData<Boolean>()
    private val handleFastTrackMutableLiveData = MutableLiveData<String?>()
    private val errorValidationMutableLiveData = MutableLiveData<String>()
    private val answerChallengeMutableLiveData = MutableLiveData<ChallengeAnswer>()
    private val privacyClickableTextMutableLiveData = MutableLiveData<Uri?>()

    /** The user pill (v2, non-transactional flows only); null hides it. */
    val tagViewLiveData: LiveData<PillUserInformation?> get() = tagViewMutableLiveData

    /** Whether the change-user button is shown (v1, non-transactional flows with a known user). */
    val changeUserLiveData: LiveData<Boolean> get() = changeUserMutableLiveData

    /** The title text. */
    val mainFieldsLiveData: LiveData<String> get() = mainFieldsMutableLiveData

    /** The password field's label. */
    val hintLiveData: LiveData<String> get() = hintMutableLiveData
    val primaryButtonTextLiveData: LiveData<String> get() = primaryButtonTextMutableLiveData
    val forgotPasswordLiveData: LiveData<String> get() = forgotPasswordMutableLiveData
    val resolveChallengeLiveData: LiveData<Intent> get() = resolveChallengeMutableLiveData

    /** Whether the field offers the show/hide password toggle (the challenge may turn it off). */
    val passwordVisibilityLiveData: LiveData<Boolean> get() = passwordVisibilityMutableLiveData

    /** The user's first name for the welcome line, posted only when the challenge carries it. */
    val handleFastTrackLiveData: LiveData<String?> get() = handleFastTrackMutableLiveData

    /** An answer for the screen to submit (see [answerChallenge]). */
    val answerChallengeLiveData: LiveData<ChallengeAnswer> get() = answerChallengeMutableLiveData

    /** The message for a rejected password, shown on the field. */
    val errorValidationLiveData: LiveData<String> get() = errorValidationMutableLiveData
    val privacyClickableTextLiveData: LiveData<Uri?> get() = privacyClickableTextMutableLiveData

    fun configure(
        challengeResponse: ChallengeResponseResource,
        privacyUrl: String?,
        isMercadoPagoChallenge: Boolean
    ) {
        this.challengeResponse = challengeResponse
        val isV1 = challengeResponse.isDefaultLoginVersion()
        val firstName = challengeValue(challengeResponse, UserFirstNameKeys.userFirstNameKey)

        headerTitle = when {
            firstName != null -> UiText.FormattedUiText(
                when {
                    isMercadoPagoChallenge && isV1 -> StringResourceIds.login_password_title_mp_ifpe
                    isMercadoPagoChallenge -> StringResourceIds.login_v2_password_title_mp_ifpe
                    isV1 -> StringResourceIds.login_password_title_ml_ifpe
                    else -> StringResourceIds.login_v2_password_title_ml_ifpe
                },
                firstName
            )
            isMercadoPagoChallenge && isV1 -> UiText.ResourceUiText(StringResourceIds.login_password_title_mp)
            isMercadoPagoChallenge -> UiText.ResourceUiText(StringResourceIds.login_v2_password_title_mp)
            isV1 -> UiText.ResourceUiText(StringResourceIds.login_password_title_ml)
            else -> UiText.ResourceUiText(StringResourceIds.login_v2_password_title_ml)
        }
        mainFieldsMutableLiveData.postValue(resolve(headerTitle))
        hintMutableLiveData.postValue(
            string(if (isV1) StringResourceIds.login_password_hint else StringResourceIds.login_v2_password_hint)
        )
        primaryButtonTextMutableLiveData.postValue(
            string(if (isV1) StringResourceIds.login_sign_in_button else StringResourceIds.login_v2_primary_button)
        )
        forgotPasswordMutableLiveData.postValue(
            string(
                if (isV1) StringResourceIds.login_forgot_password_button
                else StringResourceIds.login_v2_forgot_password_button
            )
        )

        val username = if (challengeResponse.isTransactional) null else challengeValue(challengeResponse, USERNAME_KEY)
        tagViewMutableLiveData.postValue(
            if (!isV1 && username != null) {
                PillUserInformation(username, challengeResponse.getUser()?.pictureUrl)
            } else {
                null
            }
        )
        changeUserMutableLiveData.postValue(isV1 && username != null)

        val visibilityToggle = challengeResponse
            .getChallengeWithCode(ChallengeCodes.ENTER_PASSWORD.code)
            ?.data?.get(PasswordVisibilityKeys.passwordVisibilityKey)
            ?.takeIf { it.isJsonPrimitive }?.asBoolean ?: true
        passwordVisibilityMutableLiveData.postValue(visibilityToggle)
        firstName?.let { handleFastTrackMutableLiveData.postValue(it) }
        privacyClickableTextMutableLiveData.postValue(
            privacyUrl?.takeIf { it.isNotBlank() }?.let { Uri.parse(it) }
        )
    }

    /**
     * A rejected password is shown on the field; any other cause gets the generic message.
     */
    fun handleValidationError(error: ChallengeResponseResource.Error) {
        val messageId = if (error.cause == ErrorCodes.PASSWORD_INVALID.code()) {
            StringResourceIds.login_wrong_password
        } else {
            StringResourceIds.login_social_error_message
        }
        errorValidationMutableLiveData.postValue(string(messageId))
    }

    /**
     * Hands the intent back through [resolveChallengeLiveData] on the main thread.
     */
    fun resolveChallenge(intent: Intent) {
        resolveChallengeMutableLiveData.postValue(intent)
    }

    /**
     * The forgot-password action: the password challenge is answered without a password (the
     * response carries no answer), which declines it, and the flow moves on to recovery.
     */
    fun answerChallenge() {
        answerChallengeMutableLiveData.postValue(ChallengeAnswer(null))
    }

    /**
     * The change-user action: restarts the login planning from this challenge's navigation, so
     * the flow goes back to the identification step.
     */
    fun setRestartActionButton() {
        challengeResponse?.getNavigation()?.let { navigation ->
            LoginManager.getInstance().restartPlanning(navigation)
        }
    }

    private companion object {
        /** The enter_password challenge data key of the user's identifier, shown in the pill. */
        const val USERNAME_KEY = "username"
    }

    private fun challengeValue(challengeResponse: ChallengeResponseResource, key: String): String? =
        challengeResponse.getChallengeWithCode(ChallengeCodes.ENTER_PASSWORD.code)
            ?.data?.get(key)
            ?.takeIf { it.isJsonPrimitive }?.asString

    private fun string(resId: Int): String = getApplication<Application>().getString(resId)

    private fun resolve(text: UiText): String {
        val context = getApplication<Application>()
        return when (text) {
            is UiText.PlainUiText -> text.text
            is UiText.ResourceUiText -> context.getString(text.resId)
            is UiText.FormattedUiText -> context.getString(text.resId, text.args)
            is UiText.FormattedResourceUiText ->
                context.getString(text.resId, context.getString(text.resIdArg), text.args)
        }
    }
}
