/*
 * Extension helpers that read a challenge response: its embedded login navigation and user, its
 * challenges, and JSON entries parsed from challenge data with the shared GsonParser. The helpers
 * fall back to "default", false, null or LoginVersion.V1 when the needed parts are absent.
 */
package com.quanerex.android.login.extension

import com.quanerex.android.commons.serialization.GsonParser
import com.quanerex.android.login.api.data.ChallengeResponseMapper
import com.quanerex.android.login.api.data.ChallengeResponseResource
import com.quanerex.android.login.api.data.LoginVersionResource
import com.quanerex.android.login.api.data.SupportDeeplinkResource
import com.quanerex.android.login.experience.domain.LoginVersion
import com.quanerex.android.login.legalidentification.provider.SiteLegalIdentifierResolver

/**
 * Parses the "_links" challenge-data entry into a SupportDeeplinkResource. The nullable cast
 * yields null when parsing gives no object.
 */
internal fun ChallengeResponseResource.getSupportDeeplink() =
    GsonParser
        .getInstance()
        .fromJsonElement(
            getValueByChallengeDataKey("_links"),
            SupportDeeplinkResource::class.java
        ) as SupportDeeplinkResource?

internal fun ChallengeResponseResource.getLoginType() =
    embedded?.login?.navigation?.loginType ?: "default"

internal fun ChallengeResponseResource.getNavigation() =
    embedded?.login?.navigation

internal fun ChallengeResponseResource.getUser() =
    embedded?.login?.embedded?.user

/**
 * This is true unless content_configuration parses and its loginVersion equals the V2 version. For
 * example, a missing entry falls back to V1 and gives true, while a V2 match gives false.
 */
internal fun ChallengeResponseResource.isDefaultLoginVersion() =
    getValueByChallengeDataKey("content_configuration")
        .let {
            GsonParser
                .getInstance()
                .fromJsonElement(it, LoginVersionResource::class.java)
                .let { resource -> resource as LoginVersionResource? }
                ?.let { resource ->
                    if (resource.loginVersion == LoginVersion.V2.version) LoginVersion.V2 else LoginVersion.V1
                } ?: LoginVersion.V1
        }.let { loginVersion ->
            loginVersion.version == LoginVersion.V1.version
        }

/**
 * This is true when the response carries any errors, or when the mapped phone validation resource
 * has both phone and animation set.
 */
internal fun ChallengeResponseResource.hasPhoneValidationPending() =
    ChallengeResponseMapper.toPhoneValidationResource(this).let {
        errors.isNullOrEmpty().not() || (it.phone != null && it.animation != null)
    }

private fun ChallengeResponseResource.getChallengeDataValue(challengeCode: String, key: String) =
    getChallengeWithCode(challengeCode)?.data?.get(key)

/**
 * A null challenge list counts as having no recaptcha challenge.
 */
internal fun ChallengeResponseResource.hasRecaptchaChallenge() =
    challenges?.any { challenge ->
        challenge.code == "recaptcha"
    } ?: false

/**
 * An empty application id becomes null. A non-numeric id makes toLong throw NumberFormatException.
 */
internal fun ChallengeResponseResource.getApplicationId() =
    getNavigation()?.applicationId?.let { appId ->
        appId.ifEmpty { null }?.toLong()
    }

/**
 * Gives the site name for the navigation siteId only when a challenge with code "legal_id" is
 * present. Without a siteId or such a challenge, the result is null.
 */
internal fun ChallengeResponseResource.getLegalIdentificationLabel() =
    getNavigation()?.siteId?.let { siteId ->
        challenges.takeIf {
            challenges?.any { it.code == "legal_id" } == true
        }?.run {
            SiteLegalIdentifierResolver.getSiteName(siteId)
        }
    }
