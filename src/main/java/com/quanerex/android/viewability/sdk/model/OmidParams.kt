/*
 * Collects the settings for an OMID ad session through a chained builder and freezes them into an
 * immutable OmidParams. Callers set values on OmidParamsBuilder, each setter returning the same
 * builder, then call build once. build turns the wrappers into library types: it creates the
 * Partner from the stored wrapper's version and converts the script wrappers into
 * VerificationScriptResource objects, always placing meliVerificationScript ahead of the caller's
 * scripts. Values that were never set keep the defaults declared on the builder.
 */
package com.quanerex.android.viewability.sdk.model

import android.annotation.SuppressLint
import com.iab.omid.library.mercadolibre.adsession.Owner
import com.iab.omid.library.mercadolibre.adsession.Partner
import com.iab.omid.library.mercadolibre.adsession.VerificationScriptResource
import com.quanerex.android.viewability.measurement.AdSessionTrackerConfiguration

/**
 * Only OmidParamsBuilder.build creates instances, because the constructor is private. The
 * verification scripts reach this class already converted into library resources.
 */
class OmidParams private constructor(
    val omidJs: String,
    val partner: Partner,
    val contentUrl: String?,
    val owner: Owner,
    val customReferenceData: String?,
    val isolateVerificationScripts: Boolean,
    val impressionType: ImpressionTypeWrapper,
    val creativeType: CreativeTypeWrapper,
    val verificationScriptResources: List<VerificationScriptResource>,
    val adSessionTrackerConfiguration: AdSessionTrackerConfiguration,
    val isFake: Boolean
) {

    @SuppressLint("MissingDocumentation")
    class OmidParamsBuilder {
        var omidJs: String = ""
            private set
        /**
         * This property is lateinit, so partner() must be called before build(). Otherwise build
         * throws an UninitializedPropertyAccessException when it reads the version.
         */
        lateinit var partner: PartnerWrapper
            private set
        var contentUrl: String? = null
            private set
        /**
         * No builder method changes this value, so every built OmidParams has Owner.NATIVE.
         */
        var owner: Owner = Owner.NATIVE
            private set
        var customReferenceData: String? = null
            private set
        var isolateVerificationScripts: Boolean = false
            private set
        /**
         * No builder method changes this value either, so the impression type is always
         * BEGIN_TO_RENDER.
         */
        var impressionType: ImpressionTypeWrapper = ImpressionTypeWrapper.BEGIN_TO_RENDER
            private set
        var creativeType: CreativeTypeWrapper = CreativeTypeWrapper.NATIVE_DISPLAY
            private set
        var verificationScriptResources: List<VerificationScriptWrapper> = emptyList()
            private set
        var autoRegisterAdView: Boolean = true
            private set
        var adSessionTrackerConfiguration: AdSessionTrackerConfiguration =
            AdSessionTrackerConfiguration()
            private set
        var isFake: Boolean = false
            private set

        fun omidJs(value: String): OmidParamsBuilder {
            this.omidJs = value
            return this
        }

        fun partner(value: PartnerWrapper): OmidParamsBuilder {
            this.partner = value
            return this
        }

        fun contentUrl(value: String?): OmidParamsBuilder {
            this.contentUrl = value
            return this
        }

        fun customReferenceData(value: String?): OmidParamsBuilder {
            this.customReferenceData = value
            return this
        }

        fun isolateVerificationScripts(value: Boolean): OmidParamsBuilder {
            this.isolateVerificationScripts = value
            return this
        }

        fun creativeType(value: CreativeTypeWrapper): OmidParamsBuilder {
            this.creativeType = value
            return this
        }

        fun verificationScripts(
            value: List<VerificationScriptWrapper>?
        ): OmidParamsBuilder {
            // A null list is stored as an empty list, so build can always append it without a null
            // check.
            this.verificationScriptResources = value ?: emptyList()
            return this
        }

        fun autoRegisterAdView(value: Boolean): OmidParamsBuilder {
            this.autoRegisterAdView = value
            return this
        }

        fun adSessionTrackerConfiguration(
            value: AdSessionTrackerConfiguration
        ): OmidParamsBuilder {
            this.adSessionTrackerConfiguration = value
            return this
        }

        fun isFake(value: Boolean): OmidParamsBuilder {
            this.isFake = value
            return this
        }

        fun build(): OmidParams {
            // Only the version is taken from the supplied wrapper. The partner name is always the
            // fixed literal passed here.
            val partner = Partner.createPartner("Examplepartner", this.partner.version)

            // The list starts with meliVerificationScript, so it always comes first, ahead of
            // caller scripts kept in their given order. For example, two caller scripts give three
            // wrappers.
            val scripts = mutableListOf(VerificationScriptWrapper.meliVerificationScript)
            scripts.addAll(this.verificationScriptResources)
            // mapNotNull drops any wrapper whose conversion returns null. If one of those three
            // fails, the result holds two resources.
            val verificationScriptResources = scripts.mapNotNull { it.toVerificationScriptResource() }

            return OmidParams(
                omidJs = omidJs,
                partner = partner,
                contentUrl = contentUrl,
                owner = owner,
                customReferenceData = customReferenceData,
                isolateVerificationScripts = isolateVerificationScripts,
                impressionType = impressionType,
                creativeType = creativeType,
                verificationScriptResources = verificationScriptResources,
                adSessionTrackerConfiguration = adSessionTrackerConfiguration,
                isFake = isFake
            )
        }
    }
}
