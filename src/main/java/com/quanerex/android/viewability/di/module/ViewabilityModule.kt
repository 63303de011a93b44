/*
 * Registers OMID factories that each fetch their inputs from the provider. OmidParams feeds the
 * context and configuration factories, those two feed the session factory, and the session feeds
 * the events factory. When a parent span is supplied, each OMID step is wrapped in its own child
 * span; the params factory is never traced.
 */
package com.quanerex.android.viewability.di.module

import com.iab.omid.library.mercadolibre.adsession.AdEvents
import com.iab.omid.library.mercadolibre.adsession.AdSession
import com.iab.omid.library.mercadolibre.adsession.AdSessionConfiguration
import com.iab.omid.library.mercadolibre.adsession.AdSessionContext
import com.iab.omid.library.mercadolibre.adsession.CreativeType
import com.iab.omid.library.mercadolibre.adsession.Owner
import com.quanerex.android.app_monitoring.core.services.tracer.Tracer
import com.quanerex.android.viewability.di.locator.ServiceLocator
import com.quanerex.android.viewability.di.locator.factory.FactoryModule
import com.quanerex.android.viewability.monitoring.traceAdConfiguration
import com.quanerex.android.viewability.monitoring.traceAdContext
import com.quanerex.android.viewability.monitoring.traceAdEvent
import com.quanerex.android.viewability.monitoring.traceAdSession
import com.quanerex.android.viewability.sdk.model.OmidParams

/**
 * Upper bound on customReferenceData in createAdSessionContext: longer values are cut to their
 * first 256 characters, and empty values are passed as null.
 */
private const val MAX_CUSTOM_REFERENCE_DATA_LENGTH = 256

/**
 * Registers the OmidParams built from builder and the OMID context, configuration, session and
 * events built from them. Without a parent span the factories run untraced; with one, each runs in
 * its own child span of it.
 */
fun viewAbilityModule(
    builder: OmidParams.OmidParamsBuilder,
    parentSpan: Tracer? = null
): FactoryModule =
    ServiceLocator.module {
        // Keyed by OmidParams, the inferred return type. The call to builder.build() runs whenever
        // this factory is invoked, not when the module is created.
        factory { builder.build() }
        factory { provider ->
            inSpan(parentSpan, ::traceAdContext) {
                // The context depends only on OmidParams, so building it needs neither the
                // configuration nor the session factory.
                createAdSessionContext(provider.get(OmidParams::class.java))
            }
        }
        factory { provider ->
            inSpan(parentSpan, ::traceAdConfiguration) {
                createAdSessionConfiguration(provider.get(OmidParams::class.java))
            }
        }
        // Configuration and context are fetched inside build, so any work the provider does for
        // them happens while the session span is open.
        factory { provider ->
            inSpan(parentSpan, ::traceAdSession) {
                AdSession.createAdSession(
                    provider.get(AdSessionConfiguration::class.java),
                    provider.get(AdSessionContext::class.java)
                )
            }
        }
        factory { provider ->
            inSpan(parentSpan, ::traceAdEvent) {
                // The session is fetched inside build, so with tracing the events span is already
                // open while the session is obtained.
                AdEvents.createAdEvents(provider.get(AdSession::class.java))
            }
        }
    }

// A failing build leaves its span open, as the traced AdSessionConfig factories do.
private inline fun <T> inSpan(parentSpan: Tracer?, span: (Tracer?) -> Tracer, build: () -> T): T =
    if (parentSpan == null) build() else span(parentSpan).let { trace -> build().also { trace.finish() } }

/**
 * A 300-character customReferenceData is passed as its first 256 characters, and an empty one is
 * passed as null.
 */
private fun createAdSessionContext(params: OmidParams): AdSessionContext =
    AdSessionContext.createNativeAdSessionContext(
        params.partner,
        params.omidJs,
        params.verificationScriptResources,
        params.contentUrl,
        params.customReferenceData
            ?.takeIf { it.isNotEmpty() }
            ?.take(MAX_CUSTOM_REFERENCE_DATA_LENGTH)
    )

// Display creatives have no media events owner.
private fun createAdSessionConfiguration(params: OmidParams): AdSessionConfiguration =
    AdSessionConfiguration.createAdSessionConfiguration(
        params.creativeType.type,
        params.impressionType.type,
        params.owner,
        if (params.creativeType.type != CreativeType.HTML_DISPLAY &&
            params.creativeType.type != CreativeType.NATIVE_DISPLAY
        ) Owner.NATIVE else Owner.NONE,
        params.isolateVerificationScripts
    )
