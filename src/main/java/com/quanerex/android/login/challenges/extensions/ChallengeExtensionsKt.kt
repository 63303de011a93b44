/*
 * Extension helpers read a ChallengeResponseResource in two ways. Some walk the embedded login
 * navigation, where any null link yields null. Others look up JSON values in challenge data and
 * turn them into LoginVersionResource or SupportDeeplinkResource objects through the shared
 * GsonParser instance.
 */
package com.quanerex.android.login.challenges.extensions

import com.google.gson.JsonElement
import com.quanerex.android.commons.serialization.GsonParser
import com.quanerex.android.login.api.data.ChallengeResponseResource
import com.quanerex.android.login.api.data.LoginTransactionResource
import com.quanerex.android.login.challenges.data.model.LoginVersionResource
import com.quanerex.android.login.challenges.data.model.SupportDeeplinkResource
import com.quanerex.android.login.experience.domain.LoginVersion

/**
 * Get the site id of the login navigation in lower case.
 */
internal fun ChallengeResponseResource.getLowerCaseSiteId(): String? =
    embedded?.login?.navigation?.siteId?.lowercase()

/**
 * Get the value stored under the specified key in the data of the challenge with the specified code.
 */
internal fun ChallengeResponseResource.getChallengeDataValue(challengeCode: String, key: String): JsonElement? =
    getChallengeWithCode(challengeCode)?.data?.get(key)

/**
 * Treats the response as V1 unless the content configuration names V2. A missing configuration
 * also counts as V1.
 */
internal fun ChallengeResponseResource.isLoginVersionV1(): Boolean {
    // If the parser returns null, the elvis branch compares V1's version with itself and so
    // returns true.
    val loginVersionResource: LoginVersionResource = GsonParser.getInstance()
        .fromJsonElement(
            this.getValueByChallengeDataKey(ContentLinksExtensions.contentConfigurationKey),
            LoginVersionResource::class.java
        ) ?: return LoginVersion.V1.version == LoginVersion.V1.version

    // Only an exact match with V2's version gives false. Any other value, null included, gives
    // true.
    return when (loginVersionResource.loginVersion) {
        LoginVersion.V2.version -> false
        else -> true
    }
}

/**
 * Reads the same navigation path as getLowerCaseSiteId but returns the whole navigation object
 * unchanged.
 */
internal fun ChallengeResponseResource.getNavigation(): LoginTransactionResource.Navigation? {
    return embedded?.login?.navigation
}

/**
 * Returns null whenever the parser yields no object for the value under linksKey.
 */
internal fun ChallengeResponseResource.getSupportDeeplink(): SupportDeeplinkResource? {
    return GsonParser.getInstance().fromJsonElement<SupportDeeplinkResource>(
        this.getValueByChallengeDataKey(ContentLinksExtensions.linksKey),
        SupportDeeplinkResource::class.java
    )
}
