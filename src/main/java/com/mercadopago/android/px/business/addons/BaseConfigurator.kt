/*
 * Builds the PX behaviour setup and applies it. buildConfigurer first initializes the 3DS SDK. For
 * each behaviour it then passes two candidates to selectByMigrationFlag: one is usually taken from
 * a module's get(), the other is built directly. It chains the chosen behaviours into a
 * PXBehaviourConfigurer. The final configure builds that configurer, runs it, and then clears the
 * migration-flag cache, so subclasses change the setup only by overriding buildConfigurer.
 */
package com.mercadopago.android.px.business.addons

import android.content.Context
import com.quanerex.android.commons.site.SiteProvider
import com.quanerex.android.configuration.manager.Configurable
import com.mercadopago.android.px.addons.LocaleBehaviour
import com.mercadopago.android.px.addons.PXBehaviourConfigurer
import com.mercadopago.android.px.addons.tracking.TrackerWrapper
import com.mercadopago.android.px.business.addons.di.MappingModule
import com.mercadopago.android.px.business.addons.di.SecurityModule
import com.mercadopago.android.px.business.addons.di.TrackingModule
import com.mercadopago.android.px.business.addons.di.util.CrabMigrationFlag.cache
import com.mercadopago.android.px.business.addons.di.util.CrabMigrationFlag.selectByMigrationFlag
import com.mercadopago.android.px.business.addons.mapper.AddonsMapper
import com.mercadopago.android.px.business.addons.threeds.ThreeDSBehaviourImpl
import com.mercadopago.android.px.business.addons.threeds.ThreeDSWrapper
import com.mercadopago.android.px.business.addons.tracking.GoogleAnalyticsTracker
import com.mercadopago.android.px.business.addons.tracking.GoogleAnalyticsV2Tracker
import com.mercadopago.android.px.business.addons.tracking.MelidataTracker2
import com.mercadopago.android.px.business.addons.tracking.TrackingHelper2
import com.mercadopago.android.px.business.addons.tracking.TrackingUtils
import com.mercadopago.ml_esc_manager.ESCManager

/***
 *BaseConfigurator contains the basic behaviours used by PX,
 *which PXConfigurator reuses
 */

abstract class BaseConfigurator : Configurable {

    //Base implementation of the PXBehaviourConfigurer,
    //subclasses reuse buildConfigurer() and may add further behaviours.
    open fun buildConfigurer(context: Context): PXBehaviourConfigurer {

        //Init 3DS SDK
        ThreeDSWrapper.initialize(context)

        // security providers
        val mapping =
            selectByMigrationFlag(MappingModule.operationInformationMapper.get(), OperationInformationMapper(AddonsMapper()))
        // Kotlin evaluates both arguments before the call, so the module lookup and the direct
        // construction both happen whichever candidate is chosen.
        val reauthProvider = selectByMigrationFlag(SecurityModule.reauthValidatorProvider.get(), ReauthValidatorProvider())
        val customSignature =
            selectByMigrationFlag(SecurityModule.serverSideProvider.get(), ServerSideProvider())
        // Of the direct security candidates, only PreScoringProvider needs the context.
        val scoringProvider =
            selectByMigrationFlag(SecurityModule.preScoringProvider.get(), PreScoringProvider(context))
        // The four selected providers are bundled together, and the reauth behaviour built next
        // receives them along with the fixed "VALIDATED_REAUTH" string.
        val securityProviders = SecurityProviders(mapping, reauthProvider, customSignature, scoringProvider)

        // reauth
        val reauthSecurityBehaviour = ReauthSecurityBehaviour(securityProviders, "VALIDATED_REAUTH")

        //escManagerBehaviour

        val reasonMapper: ReasonMapper = MappingModule.reasonMapper.get()

        // Both mappers are fetched from MappingModule up front because they feed the first ESC
        // candidate, even when the second candidate is the one chosen.
        val operationMapper: OperationMapper = MappingModule.operationMapper.get()

        // Two behaviours and two ESCManager instances are created here, since both arguments are
        // evaluated eagerly.
        val escManagerBehaviour =
            selectByMigrationFlag(EscManagerBehaviourImpl(reasonMapper, operationMapper, ESCManager.create(context).apply {
                // apply sets the checkout id on each manager before it reaches its behaviour.
                setCheckoutId("PX")
            }), EscManagerBehaviourImpl(ReasonMapper(), OperationMapper(), ESCManager.create(context).apply {
                    setCheckoutId("PX")
            }))

        // Tracking
        val trackerModes = listOf<TrackerWrapper>(
                MelidataTracker2(),
                GoogleAnalyticsTracker(context, TrackingHelper2.INSTANCE),
                GoogleAnalyticsV2Tracker(context, TrackingUtils.INSTANCE)
        )

        // trackerModes is built whichever candidate is chosen, but only the
        // MelidataTrackingBehaviour candidate uses it.
        val flowBehaviour =
            selectByMigrationFlag(TrackingModule.trackingBehaviourImpl.get(), MelidataTrackingBehaviour(trackerModes))


        // Locale
        val localeContextWrapperMapper: LocaleContextWrapperMapper = MappingModule.localeContextWrapperMapper.get()

        val siteLocaleBehaviour: LocaleBehaviour =
            selectByMigrationFlag(SiteLocaleBehaviour(SiteProvider.getInstance()), run {
                LocaleContextWrapperMapper()
                // run returns its last expression, so both candidates are a SiteLocaleBehaviour
                // over SiteProvider.getInstance().
                SiteLocaleBehaviour(SiteProvider.getInstance())
            })


        // The configurer is returned unapplied, with five behaviours; configure() is what applies
        // it.
        return PXBehaviourConfigurer()
            .with(reauthSecurityBehaviour)
            .with(escManagerBehaviour)
            .with(flowBehaviour)
            .with(siteLocaleBehaviour)
            .with(ThreeDSBehaviourImpl())
    }

    /**
     * Configures PX with the built behaviours and then clears the cache
     */
    final override fun configure(context: Context) {
        buildConfigurer(context).configure()
        // The clear runs only after the configurer has been built and configured, so every flag
        // selection made during the build comes before it.
        cache.entries.clear()
    }
}
