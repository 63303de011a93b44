/*
 * Builds the ad-measurement session objects from an AdSessionConfig held in a ServiceLocator, and
 * registers factories for them. Each factory pulls its inputs back out with get, so AdEvents needs
 * AdSession, which needs the configuration and the context, and both of those read
 * AdSessionConfig. The config itself comes from the builder captured by the registry lambda.
 * moduleSetupInTrace wraps every factory except the config one between an a3.c call and finish on
 * its result.
 */
package com.quanerex.android.viewability.di.module

import com.google.android.gms.internal.mlkit_vision_common.a3
import com.iab.omid.library.mercadolibre.adsession.AdEvents
import com.iab.omid.library.mercadolibre.adsession.AdSession
import com.iab.omid.library.mercadolibre.adsession.AdSessionConfiguration
import com.iab.omid.library.mercadolibre.adsession.AdSessionContext
import com.iab.omid.library.mercadolibre.adsession.CreativeType
import com.iab.omid.library.mercadolibre.adsession.Owner
import com.quanerex.android.app_monitoring.core.services.tracer.AMSpan
import com.quanerex.android.viewability.di.locator.ServiceLocator
import com.quanerex.android.viewability.di.locator.factory.FactoryRegistry
import com.quanerex.android.viewability.sdk.model.AdSessionConfig

/**
 * Cap on customReferenceData length in characters; for example, a 300-character value is passed on
 * as its first 256.
 */
private const val MAX_CUSTOM_REFERENCE_DATA_LENGTH = 256

/**
 * Empty customReferenceData is passed as null, and a null value stays null, so the context never
 * receives an empty string for it.
 */
internal fun ServiceLocator.createAdSessionContext(): AdSessionContext =
    AdSessionContext.createNativeAdSessionContext(
        get(AdSessionConfig::class.java).partner,
        get(AdSessionConfig::class.java).omidJs,
        get(AdSessionConfig::class.java).verificationScriptResources,
        get(AdSessionConfig::class.java).contentUrl,
        get(AdSessionConfig::class.java).customReferenceData
            ?.takeIf { it.isNotEmpty() }
            ?.take(MAX_CUSTOM_REFERENCE_DATA_LENGTH)
    )

/**
 * The last argument is chosen from the creative type: HTML_DISPLAY or NATIVE_DISPLAY give
 * Owner.NONE, and any other type gives Owner.NATIVE.
 */
internal fun ServiceLocator.createAdSessionConfiguration(): AdSessionConfiguration =
    AdSessionConfiguration.a(
        get(AdSessionConfig::class.java).creativeType.type,
        get(AdSessionConfig::class.java).impressionType.type,
        get(AdSessionConfig::class.java).owner,
        // Display creatives have no native media events owner
        if (get(AdSessionConfig::class.java).creativeType.type != CreativeType.HTML_DISPLAY &&
            get(AdSessionConfig::class.java).creativeType.type != CreativeType.NATIVE_DISPLAY
        ) Owner.NATIVE else Owner.NONE
    )

internal fun ServiceLocator.createAdSession(): AdSession =
    AdSession.createAdSession(
        get(AdSessionConfiguration::class.java),
        get(AdSessionContext::class.java)
    )

internal fun ServiceLocator.createAdEvents(): AdEvents =
    AdEvents.createAdEvents(get(AdSession::class.java))

/**
 * The finish call inside also runs only after the create call returns, so each timed span covers
 * just that object's construction; if creation throws, finish is not reached. The cast of this to
 * ServiceLocator throws ClassCastException if the registry receiver is not one.
 */
internal fun AdSessionConfig.Builder.moduleSetupInTrace(rootTraceId: AMSpan): FactoryRegistry.() -> Unit = {
    register(AdSessionConfig::class.java) {
        this@moduleSetupInTrace.build()
    }
    register(AdSessionContext::class.java) {
        a3.c("Viewability_session AdContext", rootTraceId).let { trace ->
            (this as ServiceLocator).createAdSessionContext()
                .also { trace.finish() }
        }
    }
    register(AdSessionConfiguration::class.java) {
        a3.c("Viewability_session AdConfiguration", rootTraceId).let { trace ->
            (this as ServiceLocator).createAdSessionConfiguration()
                .also { trace.finish() }
        }
    }
    register(AdSession::class.java) {
        a3.c("Viewability_session AdSession", rootTraceId).let { trace ->
            (this as ServiceLocator).createAdSession()
                .also { trace.finish() }
        }
    }
    register(AdEvents::class.java) {
        a3.c("Viewability_session AdEvent", rootTraceId).let { trace ->
            (this as ServiceLocator).createAdEvents()
                .also { trace.finish() }
        }
    }
}
