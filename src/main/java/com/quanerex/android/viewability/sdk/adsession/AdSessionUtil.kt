/*
 * Turns an AdSessionConfig into a g. It picks the owners from the creative type and passes them
 * with the types to c.a, gets a d through the mutex-guarded wrapper, then joins both with b.a.
 */
package com.quanerex.android.viewability.sdk.adsession

import com.iab.omid.library.mercadolibre.adsession.CreativeType
import com.iab.omid.library.mercadolibre.adsession.Owner
import com.iab.omid.library.mercadolibre.adsession.b
import com.iab.omid.library.mercadolibre.adsession.c
import com.iab.omid.library.mercadolibre.adsession.g
import com.quanerex.android.viewability.sdk.model.AdSessionConfig

suspend fun getNativeAdSession(adSessionConfig: AdSessionConfig): g {
    val creativeType = adSessionConfig.creativeType.type
    val impressionType = adSessionConfig.impressionType.type
    val owner = Owner.NATIVE
    // Display creatives (HTML or native) get no media-events owner; VIDEO, for example, keeps
    // NATIVE for both owners.
    val mediaEventsOwner = if (creativeType == CreativeType.HTML_DISPLAY || creativeType == CreativeType.NATIVE_DISPLAY) {
        Owner.NONE
    } else {
        owner
    }
    val adSessionContextWrapper = c.a(
        creativeType,
        impressionType,
        owner,
        mediaEventsOwner,
    )

    // customReferenceData becomes null when null or empty, else it is cut to its first 256
    // characters; a 300-character string, for example, passes only 256.
    val adSession = AdSessionContextWrapper.createNativeAdSessionAsync(
        adSessionConfig.partner,
        adSessionConfig.omidJs,
        adSessionConfig.verificationScriptResources,
        adSessionConfig.contentUrl,
        adSessionConfig.customReferenceData.takeUnless { it.isNullOrEmpty() }?.take(256),
    )

    return b.a(adSessionContextWrapper, adSession)
}
