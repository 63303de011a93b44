package com.quanerex.android.login.challenges.domain.model

import com.quanerex.android.login.api.data.ChallengeResponseResource

/**
 * Business outcomes of the identification step that stop the normal flow.
 */
sealed class LoginError : Throwable() {

    /**
     * The identifier field was blank.
     */
    data object EmptyInput : LoginError()

    /**
     * The server answered with a conflict; [errorInfo] holds the parsed body.
     */
    data class BusinessConflict(val errorInfo: ChallengeResponseResource) : LoginError()

    /**
     * The conflict asks for a reCAPTCHA challenge, solved in a web view.
     */
    data class RecaptchaWebViewRequired(val challengeResponse: ChallengeResponseResource) : LoginError()

    /**
     * The conflict carries the next challenge to show.
     */
    data class NextStepRequired(val nextChallenge: ChallengeResponseResource) : LoginError()
}
