package com.quanerex.android.viewability.sdk.model

import com.iab.omid.library.mercadolibre.adsession.Owner
import com.iab.omid.library.mercadolibre.adsession.e
import com.iab.omid.library.mercadolibre.adsession.f
import com.quanerex.android.viewability.measurement.AdSessionTrackerConfiguration

/**
 * AdSession configuration allows you to pass verification script resources and required properties to create the native ad session.
 *
 * @param omidJs OM SDK JavaScript used to create the native ad session context.
 * @param partner Partner contains info about the partner and the version of the client integration with the SDK.
 * @param contentUrl Content URL is the url of your content distribution platform.
 * @param owner Owner of video element that is playing back in video native context.
 * @param customReferenceData Custom reference data allows you to pass string data to a verifier by way of the SDK.
 * @param isolateVerificationScripts Isolate Verification Scripts determines whether VerificationScriptResources are injected into a separate context to the om-js context.
 * @param impressionType Impression types indicates how an impression originated on screen.
 * @param creativeType Creative type is a container that indicates the creative type that is measured.
 * @param verificationScriptResources List of information to measure third party verification scripts.
 */

class AdSessionConfig private constructor(
    val omidJs: String,
    val partner: e,
    val contentUrl: String?,
    val owner: Owner,
    val customReferenceData: String?,
    private val isolateVerificationScripts: Boolean,
    val impressionType: ImpressionTypeWrapper,
    val creativeType: CreativeTypeWrapper,
    val verificationScriptResources: List<f>,
    val adSessionTrackerConfiguration: AdSessionTrackerConfiguration,
    private val isFake: Boolean,
) {
    /**
     * partner is lateinit, so it must be assigned before build; reading it unset throws
     * UninitializedPropertyAccessException.
     */
    class Builder {
        var omidJs = ""
        lateinit var partner: AdSessionParams
        var contentUrl: String? = null
        private var owner: Owner = Owner.NATIVE
        private var customReferenceData: String? = null
        private var isolateVerificationScripts = false
        // fake teste ads
        val isFake = false
        /**
         * With these defaults the creative is native display, so getNativeAdSession sets the media
         * events owner to NONE.
         */
        private var impressionType: ImpressionTypeWrapper = ImpressionTypeWrapper.BEGIN_TO_RENDER
        private var creativeType: CreativeTypeWrapper = CreativeTypeWrapper.NATIVE_DISPLAY

        private var verificationScriptResources: List<VerificationScriptWrapper> = emptyList()
        private var autoRegisterAdView: Boolean = true
        private var adSessionTrackerConfiguration: AdSessionTrackerConfiguration = AdSessionTrackerConfiguration()

        /**
         * A null list replaces any earlier resources with an empty list instead of keeping them.
         */
        fun setVerificationScriptResources(verificationScriptResources: List<VerificationScriptWrapper>?) {
            this.verificationScriptResources = verificationScriptResources ?: emptyList()
        }

        /**
         * Each call builds a new partner value from partner.getVersion() and a new resource list,
         * so later builder changes do not alter configs already built.
         */
        fun build() =
            AdSessionConfig(
                omidJs = omidJs,
                partner = e.a(partner.getVersion()),
                contentUrl = contentUrl,
                owner = owner,
                customReferenceData = customReferenceData,
                isolateVerificationScripts = isolateVerificationScripts,
                impressionType = impressionType,
                creativeType = creativeType,
                verificationScriptResources =
                    mutableListOf<VerificationScriptWrapper>()
                        .apply {
                            // The built-in script always comes first, followed by caller resources
                            // in their order, with duplicates kept. Entries that convert to null,
                            // such as a malformed URL, are dropped without error: three caller
                            // entries with one bad URL give three resources, the built-in one
                            // included.
                            add(VerificationScriptWrapper.meliVerificationScript)
                            addAll(verificationScriptResources)
                        }.mapNotNull(VerificationScriptWrapper::toVerificationScriptResource),
                adSessionTrackerConfiguration = adSessionTrackerConfiguration,
                isFake = isFake,
            )
    }
}
