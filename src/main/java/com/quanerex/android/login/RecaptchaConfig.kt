package com.quanerex.android.login

import java.io.Serializable

/**
 * A reCAPTCHA answer as the login requests carry it (RequestContextResource.GoogleRecaptchaSession):
 * the token the reCAPTCHA client returned ([recaptchaV3]) and the site key or session it was
 * asked for ([action]).
 */
class RecaptchaConfig(response: String?, sessionId: String?) : Serializable {

    val recaptchaV3: String? = response

    val action: String? = sessionId
}
