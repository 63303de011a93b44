/*
 * Prepares a challenge resource and passes it on to update the login transaction. answerChallenge
 * puts an answer's reCAPTCHA data into each response, then processChallengeResource picks and runs
 * a challenge strategy. It then clears errors, fills each response's request context and may start
 * the SMS retriever. Last, it asks the attestation service for a signature, giving it a callback
 * that holds the transaction id and the responses. A throwable in that last stage is reported as
 * an update-transaction error code instead of propagating.
 */
package com.quanerex.android.login

import com.google.android.gms.auth.api.phone.SmsRetriever
import com.quanerex.android.login.api.LoginExceptionCode
import com.quanerex.android.login.api.LoginTransactionManager
import com.quanerex.android.login.api.TransactionCallback
import com.quanerex.android.login.api.data.ChallengeResponseResource
import com.quanerex.android.login.api.data.RequestContextResource
import com.quanerex.android.login.autodetection.domain.AutoDetectionDomainHolder

object ChallengeResponseHelper {

    /**
     * When the answer carries data, the response's context is replaced by a new one holding only
     * the reCAPTCHA session; with null data the context is left as it was.
     */
    @JvmStatic
    fun attachRecaptchaSession(
        challenge: ChallengeResponseResource.Response, answer: ChallengeAnswer
    ) {
        val data = answer.data
        data?.let {
            val googleRecaptchaSession = RequestContextResource.GoogleRecaptchaSession().apply {
                recaptchaV3 = it.recaptchaV3
                action = it.action
            }
            challenge.context = RequestContextResource().apply {
                this.googleRecaptchaSession = googleRecaptchaSession
            }
        }
    }

    /**
     * Sends the answer to a challenge: the answer's reCAPTCHA data, when it has any, goes into each
     * response's context, then the resource is processed and the transaction updated.
     */
    @JvmStatic
    fun answerChallenge(answer: ChallengeAnswer, challenge: ChallengeResponseResource) {
        // With null responses nothing is attached, but the resource is still processed.
        challenge.responses?.forEach { attachRecaptchaSession(it, answer) }
        processChallengeResource(challenge)
    }

    @JvmStatic
    fun processChallengeResource(updateTransactionChallengeResource: ChallengeResponseResource) {
        val context = ChallengeResponseContext(updateTransactionChallengeResource)
        val resource = context.resource
        // The transactional strategy is chosen only when the single response and every entry of
        // responses are missing or have an empty answer; one non-empty answer anywhere selects the
        // non-transactional one. For example, an empty response with responses [empty, "1234"]
        // gives NonTransactionalChallengeStrategy.
        val challengeStrategy: ActionCallback = if (resource.response == null
            || resource.response.hasEmptyAnswer()
        ) {
            if (resource.responses == null
                || resource.responses.all { (it as ChallengeResponseResource.Response).hasEmptyAnswer() }
            ) {
                TransactionalChallengeStrategy(resource, context.tracker)
            } else {
                NonTransactionalChallengeStrategy(resource, context.tracker)
            }
        } else {
            NonTransactionalChallengeStrategy(resource, context.tracker)
        }
        challengeStrategy.execute()
        val loginManager = LoginManager.getInstance()
        updateTransactionChallengeResource.errors = null
        // Each response's context, or a new empty one when null, is passed to the provider and
        // replaced by its result; this runs after attachRecaptchaSession, so a reCAPTCHA context
        // is what the provider receives.
        updateTransactionChallengeResource.responses.forEach {
            it.context = loginManager.requestContextProvider.provide(loginManager.application!!,
                it.context ?: RequestContextResource())
        }
        AutoDetectionDomainHolder()
        val type: String = updateTransactionChallengeResource.type
        // Challenge types for which the SMS retriever is started
        val isAutoDetectable = listOf(
            "email_or_nickname_or_phone",
            "email_or_nickname_or_phone_with_recaptcha",
            "email_or_nickname_or_phone_or_legal_id",
            "email_or_nickname_or_phone_or_legal_id_with_recaptcha",
            "enter_password",
            "enter_password_with_recaptcha",
            "email_or_nickname_or_phone_or_social_login",
            "email_or_nickname_or_phone_or_social_login_with_recaptcha",
            "email_or_nickname_or_social_login",
            "email_or_nickname_or_social_login_with_recaptcha"
        ).contains(type)

        // Listed types start the retriever whatever the configuration; other types start it only
        // when auto detection is enabled for that type.
        if (isAutoDetectable) {
            SmsRetriever.getClient(loginManager.application!!).startSmsRetriever()
        } else if (loginManager.autoDetection.isAutoDetectionEnabled(updateTransactionChallengeResource.type)) {
            SmsRetriever.getClient(loginManager.application!!).startSmsRetriever()
        }

        val application = loginManager.application
        val transactionManager = loginManager.apiClient
        try {
            val href = updateTransactionChallengeResource.links["self"]!!.href
            // The id is the text after the 14-character "/transactions/" prefix, so
            // "/transactions/abc" gives "abc"; any other href gives an empty id.
            val transactionId = if (href.startsWith("/transactions/")) href.substring(14) else ""
            // Only the responses are copied into a new resource, which goes to the callback with
            // the manager, application and id.
            val transactionResource = ChallengeResponseResource()
            transactionResource.responses = updateTransactionChallengeResource.responses
            val applicationContext = application!!.applicationContext
            val callback = TransactionCallback(transactionManager, transactionResource, application, transactionId)
            loginManager.attestationService.attestationService.retrieveAttestationSignature(applicationContext, "/login", callback)
        } catch (e: Throwable) {
            LoginTransactionManager.reportCode(LoginExceptionCode.SERVER_UPDATE_TRANSACTION_ERROR)
        }
    }
}
