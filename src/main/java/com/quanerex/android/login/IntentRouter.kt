/*
 * Turns a login challenge response into the Intent that opens the screen for that challenge. At
 * construction a map from challenge token to planner is filled once. resolveIntent uses the
 * planner registered for the request's token. For any other token it falls back, in order, to the
 * external challenge planner, the email validation planner and then the generic web planner. Every
 * planner builds on the same extras: the serialized challenge response, the forceRefresh flag and
 * the redirect URI. The identification and password planners choose between a deep link and an
 * explicit activity using a build flag read once per router.
 */
package com.quanerex.android.login

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.quanerex.android.commons.serialization.GsonParser
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.login.api.LoginExceptionCode
import com.quanerex.android.login.api.LoginRequestException
import com.quanerex.android.login.api.data.PhoneValidationResource
import com.quanerex.android.login.data.PhoneValidationLoginFlow
import com.quanerex.android.login.extension.hasPhoneValidationPending
import com.quanerex.android.login.extension.isDefaultLoginVersion
import com.quanerex.android.login.featureflag.domain.LoginFeatureFlagHelper
import com.quanerex.android.login.infrastructure.LoginBuildConfig
import com.quanerex.android.login.magiclink.data.AddonsResource
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

/**
 * Maps challenge tokens to Intents encapsulating the challenge response and other relevant data
 */
class IntentRouter(
    private val featureFlagSource: LoginFeatureFlagHelper = LoginFeatureFlagHelper()
) {

    /**
     * Read once when the router is created, so a change to the build setting later does not affect
     * this instance. Only the identification and password planners consult it.
     */
    private val useDeepLinks = LoginBuildConfig.isDeepLinksEnabled()

    /**
     * Keyed by challenge token. Each value is a planner instance created once in init and reused
     * for every resolveIntent call with that token.
     */
    private val planners = HashMap<String, IntentFactory>()

    /**
     * Every token listed here must also have a branch in registerPlanner, or it is silently left
     * out of the map.
     */
    init {
        with(planners) {
            registerPlanner("email_or_nickname")
            registerPlanner("email_or_nickname_with_recaptcha")
            registerPlanner("password")
            registerPlanner("enter_password")
            registerPlanner("enter_password_with_recaptcha")
            registerPlanner("password_validation")
            registerPlanner("email_or_nickname_or_phone")
            registerPlanner("email_or_nickname_or_phone_or_legal_id")
            registerPlanner("email_or_nickname_or_phone_or_legal_id_with_recaptcha")
            registerPlanner("email_or_nickname_or_phone_with_recaptcha")
            registerPlanner("email_or_nickname_or_phone_or_social_login")
            registerPlanner("email_or_nickname_or_phone_or_social_login_with_recaptcha")
            registerPlanner("email_or_nickname_or_phone_or_legal_id_or_social_login_with_recaptcha")
            registerPlanner("email_or_nickname_or_phone_or_legal_id_or_social_login")
            registerPlanner("email_or_nickname_or_social_login")
            registerPlanner("email_or_nickname_or_social_login_with_recaptcha")
            registerPlanner("phone_validation")
            registerPlanner("chooser")
        }
    }

    /**
     * A token with no branch in the when hits the else branch and returns before the assignment,
     * so nothing is stored for it. Such a token then takes resolveIntent's fallback chain.
     */
    private fun registerPlanner(token: String) {
        planners[token] = when (token) {
            "email_or_nickname",
            "email_or_nickname_with_recaptcha",
            "email_or_nickname_or_phone",
            "email_or_nickname_or_phone_or_legal_id",
            "email_or_nickname_or_phone_or_legal_id_with_recaptcha",
            "email_or_nickname_or_phone_with_recaptcha",
            "email_or_nickname_or_phone_or_social_login",
            "email_or_nickname_or_phone_or_social_login_with_recaptcha",
            "email_or_nickname_or_phone_or_legal_id_or_social_login_with_recaptcha",
            "email_or_nickname_or_phone_or_legal_id_or_social_login",
            "email_or_nickname_or_social_login",
            "email_or_nickname_or_social_login_with_recaptcha" -> IdentificationPlanner()
            "password",
            "enter_password",
            "enter_password_with_recaptcha" -> PasswordPlanner()
            "password_validation" -> PasswordWebPlanner()
            "phone_validation" -> PhoneValidationPlanner()
            "chooser" -> ChooserPlanner()
            else -> return
        }
    }

    /**
     * Resolves the targetIntent for a given planning information.
     */
    fun resolveIntent(planningInformation: LoginRequest): Intent {
        // A registered token always wins, whatever the response contains; for example
        // "phone_validation" goes to PhoneValidationPlanner. An unregistered token such as "sms"
        // is tested against the external challenge first and against the magic link addon second,
        // so a response matching both is routed as external. Each fallback planner is constructed
        // before its takeIf test and is discarded if the test fails.
        return planners[planningInformation.token].let {
            it ?: ExternalChallengePlanner().takeIf {
                // A null challenge response compares as null here rather than true, so the
                // external planner is skipped.
                planningInformation.challengeResponse?.hasExternalChallenge() == true
            }
            ?: EmailValidationPlanner().takeIf {
                // Email validation is used only when the challenge carries an enabled magic link addon
                planningInformation.challengeResponse
                    ?.getChallengeWithCode("email_validation")
                    ?.data
                    ?.takeIf { data -> data.size() != 0 }
                    ?.let { data ->
                        GsonParser.getInstance().fromJsonElement(data, AddonsResource::class.java) as AddonsResource?
                    }
                    ?.addons
                    ?.firstOrNull { addon -> addon.id == "magic_link" }
                    ?.enabled == true
            }
            ?: GenericWebPlanner()
        }.createIntent(planningInformation)
    }

    /**
     * Builds the extras carrying the serialized challenge response and the registration data.
     */
    private fun buildExtras(planningInformation: LoginRequest): Bundle =
        Bundle().apply {
            // The receiving screen gets the whole challenge response as a JSON string under
            // "response", not as a parcelable.
            putString(
                "response",
                GsonParser.getInstance().toJson(planningInformation.challengeResponse)
            )
            // The forceRefresh value travels under the "registration_shown" key, so receivers must
            // read that key to get it.
            putBoolean("registration_shown", planningInformation.forceRefresh)
            // The redirect URI is passed as a Parcelable under "registration_uri".
            putParcelable("registration_uri", planningInformation.redirectUri)
        }

    /**
     * Builds the intent to route to a given target activity.
     */
    private fun buildIntent(
        targetActivityClass: Class<*>,
        planningInformation: LoginRequest
    ) = Intent(planningInformation.application,targetActivityClass).apply {
        // Both the explicit-class path and the deep-link paths attach the same extras from
        // buildExtras, so target screens see one layout.
        val extras = buildExtras(planningInformation)
        putExtras(extras)
    }

    /**
     * First choice planner, for challenge resources requesting identification.
     */
    inner class IdentificationPlanner : IntentFactory {

        /**
         * With deep links on, the target is resolved from the URI through the intent filters
         * instead of a class reference. The extras are the same as in the explicit path.
         */
        override fun createIntent(planningInformation: LoginRequest) = if (useDeepLinks) {
            val uri = Uri.parse("mercadopago://login-challenges/identification")
            SafeIntent(planningInformation.application, uri).also { intent ->
                val extras = buildExtras(planningInformation)
                intent.putExtras(extras)
            }
        } else {
            buildIntent(LoginIdentificationActivity::class.java, planningInformation)
        }
    }

    /**
     * First choice planner, for challenge resources requesting password.
     */
    inner class PasswordPlanner : IntentFactory {

        /**
         * Mirrors IdentificationPlanner: deep link when enabled, otherwise the explicit
         * PasswordActivity.
         */
        override fun createIntent(planningInformation: LoginRequest) = if (useDeepLinks) {
            val uri = Uri.parse("mercadopago://login-challenges/password")
            SafeIntent(planningInformation.application, uri).also { intent ->
                val extras = buildExtras(planningInformation)
                intent.putExtras(extras)
            }
        } else {
            buildIntent(PasswordActivity::class.java, planningInformation)
        }
    }

    /**
     * First choice planner, for challenge resources requesting password validation.
     */
    inner class PasswordWebPlanner : IntentFactory {

        /**
         * Ignores useDeepLinks and always opens the web view activity.
         */
        override fun createIntent(planningInformation: LoginRequest) =
            buildIntent(PasswordWebViewActivity::class.java, planningInformation)


    }

    /**
     * Planner for challenge resources carrying an external challenge, launched through its deeplink.
     */
    inner class ExternalChallengePlanner : IntentFactory {
        override fun createIntent(
            planningInformation: LoginRequest
        ): Intent {
            // resolveIntent picks this planner only after checking that challengeResponse is
            // non-null and has an external challenge. A direct call with a null response throws
            // NullPointerException here.
            val challengeResponse = planningInformation.challengeResponse!!
            // The deeplink, the "self" link, the challenge code and the tracking id are all
            // required. A missing one raises LoginRequestException with
            // EXTERNAL_INTENT_RESOURCE_NOT_FOUND before any intent is built.
            val deeplinkResource =
                challengeResponse.getExternalChallengeDeepLink() ?: throw LoginRequestException(
                    LoginExceptionCode.EXTERNAL_INTENT_RESOURCE_NOT_FOUND,
                    "Deeplink was null when trying to build an external intent."
                )
            val selfResource =
                challengeResponse.links?.get("self") ?: throw LoginRequestException(
                    LoginExceptionCode.EXTERNAL_INTENT_RESOURCE_NOT_FOUND,
                    "Self was null when trying to build an external intent."
                )
            // Both parameter names are optional. If one is null or empty, its callback is simply
            // not added to the deeplink.
            val redirectUrlParameter = challengeResponse.getExternalChallengeRedirectionParamName()
            val cancelParameter = challengeResponse.getExternalChallengeCancelParamName()
            val challengeCode = challengeResponse.getExternalChallengeCode() ?: throw LoginRequestException(
                LoginExceptionCode.EXTERNAL_INTENT_RESOURCE_NOT_FOUND,
                "Challenge code was null when trying to build an external intent."
            )
            val trackingId = challengeResponse.getTrackingId() ?: throw LoginRequestException(
                LoginExceptionCode.EXTERNAL_INTENT_RESOURCE_NOT_FOUND,
                "Tracking Id was null when trying to build an external intent."
            )
            // The base intent targets LoginExternalLauncherActivity with the standard extras, and
            // the finished deeplink is added on top as an extra.
            return buildIntent(
                LoginExternalLauncherActivity::class.java,
                planningInformation
            ).apply {
                val selfHref = selfResource.href
                var url = Uri.parse(deeplinkResource)

                // Complete challenge resource deeplink
                redirectUrlParameter?.takeIf { it.isNotEmpty() }?.let {
                    // The feature flag selects which callback URI the external flow returns to. If
                    // the flag is unknown, the default false selects the second URI.
                    val callbackDeeplinkScheme =
                        if (FeatureFlagChecker.isFeatureEnabled("login_by_platform_callback", false)) {
                            "mercadopago://login_planner/complete_challenge"
                        } else {
                            "meli://login/complete_challenge"
                        }
                    // For self href "h", code "c" and tracking id "t" this gives the callback with
                    // ?href=h&registrationShown=false&challenge_code=c&tracking_id=t.
                    // registrationShown is always "false" here, whatever forceRefresh holds.
                    val completeChallengeDeeplink =
                        Uri.parse(callbackDeeplinkScheme).buildUpon()
                            .appendQueryParameter("href", selfHref)
                            .appendQueryParameter(
                                "registrationShown", false.toString())
                            .appendQueryParameter("challenge_code", challengeCode)
                            .appendQueryParameter("tracking_id", trackingId)
                            .build()
                    url = url.buildUpon().appendQueryParameter(it, completeChallengeDeeplink.toString())
                        .build()
                }

                // Cancel challenge resource deeplink
                cancelParameter?.takeIf { it.isNotEmpty() }?.let {
                    // The cancel URI carries no query data, unlike the completion callback.
                    val cancelResourceDeeplink =
                        Uri.parse("meli://login/cancel")
                    // Appended after the redirect parameter, so when both are present the cancel
                    // parameter comes last in the query.
                    url = url.buildUpon().appendQueryParameter(it, cancelResourceDeeplink.toString())
                        .build()
                }
                // Stored as a Uri Parcelable under "deeplink", replacing nothing from buildExtras
                // because that key is not used there.
                putExtra("deeplink", url)
            }
        }
    }

    /**
     * Planner for email validation challenges with an enabled magic link addon. Goes to a webview.
     */
    inner class EmailValidationPlanner : IntentFactory {
        /**
         * The magic link check lives in resolveIntent; this planner always builds the email
         * validation web view intent.
         */
        override fun createIntent(
            planningInformation: LoginRequest
        ) = buildIntent(
            EmailValidationWebViewActivity::class.java,
            planningInformation
        )
    }

    /**
     * Default planner.
     */
    inner class GenericWebPlanner : IntentFactory {

        /**
         * Last fallback in resolveIntent, and also the target PhoneValidationPlanner delegates to.
         */
        override fun createIntent(planningInformation: LoginRequest) =
            buildIntent(LoginGenericWebViewActivity::class.java, planningInformation)
    }

    /**
     * First choice planner, for challenge resources requesting phone validation.
     * Goes to the native activity or to a web view activity depending on the login version and flow.
     */
    inner class PhoneValidationPlanner : IntentFactory {

        /**
         * With no challenge response it falls to the generic web view. For a non-default login
         * version it opens the phone validation web view. For the default version it decodes the
         * "phone_validation" challenge data to decide between the native screen, an error and the
         * generic web view.
         */
        override fun createIntent(
            planningInformation: LoginRequest
        ) = planningInformation.challengeResponse?.let { challengeResponse ->
            if (challengeResponse.isDefaultLoginVersion()) {
                val resource =
                    challengeResponse.getChallengeWithCode("phone_validation")?.data?.let {
                        GsonParser.getInstance().fromJsonElement(
                            it, PhoneValidationResource::class.java
                        ) as PhoneValidationResource?
                    }
                // The flow name is compared case-insensitively. Missing data, or any other flow,
                // leads to the generic web view rather than the native screen.
                if (resource != null && PhoneValidationLoginFlow.LOGIN_BY_PHONE.flow.equals(resource.flow, true)) {
                    if (challengeResponse.hasPhoneValidationPending()) {
                        buildIntent(PhoneValidationActivity::class.java, planningInformation)
                    } else {
                        // The flow asks for the native screen but no validation is pending, so
                        // this throws instead of falling back. The tracking id in the message ties
                        // the failure to the request.
                        throw LoginRequestException(
                            LoginExceptionCode.PHONE_VALIDATION_NATIVE_INTENT_RESOURCE_NOT_FOUND,
                            "Native data could not be null. tracking_id: ${challengeResponse.trackingId}"
                        )
                    }
                } else {
                    // A fresh GenericWebPlanner is created here, since that planner is not in the
                    // map.
                    GenericWebPlanner().createIntent(planningInformation)
                }
            } else {
                buildIntent(PhoneValidationWebViewActivity::class.java, planningInformation)
            }
        } ?: GenericWebPlanner().createIntent(planningInformation)
    }

    /**
     * Planner for the chooser challenge.
     */
    inner class ChooserPlanner : IntentFactory {

        /**
         * Always the chooser web view; it sets nothing beyond the common extras.
         */
        override fun createIntent(
            planningInformation: LoginRequest
        ) = buildIntent(LoginChooserWebViewActivity::class.java, planningInformation)
    }

}
