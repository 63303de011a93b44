package com.quanerex.android.commons.utils.fresco.configurator

import android.content.Context
import com.facebook.drawee.backends.pipeline.c
import com.facebook.drawee.backends.pipeline.d
import com.quanerex.android.commons.utils.fresco.FrescoHelper
import com.quanerex.android.configuration.manager.Configurable

class FrescoConfigurator(private val isDebug: Boolean): Configurable {

    override fun configure(context: Context) {
        // Setup runs only while d.a_4 is false, so a repeated configure call does nothing once it
        // is set.
        if (!d.a_4) {
            try {
                // One client serves both as the fetcher's client and as the source of its second
                // argument.
                val okHttpClient = FrescoHelper.createOkHttpClient()
                val pipelineConfig = FrescoHelper.createPipelineConfig(
                    context,
                    com.facebook.imagepipeline.backends.okhttp3.OkHttpNetworkFetcher(okHttpClient, okHttpClient.J.a(), false)
                )

                // The two branches differ only in the flag passed to
                // com.facebook.common.internal.i.
                if (isDebug) {
                    c.a().apply {
                        a = com.facebook.common.internal.i(true)
                    }.build()
                } else {
                    c.a().apply {
                        a = com.facebook.common.internal.i(false)
                    }.build()
                }.also {
                    // Uses both the pipeline config and the built config with the given context.
                    d.a(context, pipelineConfig, it)
                }
            } catch (e: java.lang.Exception) {
                e.toString()
            }
        }
    }
}
