package com.quanerex.android.commons.utils.fresco.configurator

import android.content.Context
import com.facebook.drawee.backends.pipeline.DraweeConfig
import com.facebook.drawee.backends.pipeline.Fresco
import com.quanerex.android.commons.utils.fresco.FrescoHelper
import com.quanerex.android.configuration.manager.Configurable

class FrescoConfigurator(private val isDebug: Boolean): Configurable {

    override fun configure(context: Context) {
        // Setup runs only while Fresco is not initialized, so a repeated configure call does
        // nothing once it is.
        if (!Fresco.hasBeenInitialized()) {
            try {
                // One client serves both as the fetcher's client and, through its dispatcher, as
                // the source of its cancellation executor.
                val okHttpClient = FrescoHelper.createOkHttpClient()
                val pipelineConfig = FrescoHelper.createPipelineConfig(
                    context,
                    com.facebook.imagepipeline.backends.okhttp3.OkHttpNetworkFetcher(okHttpClient, okHttpClient.dispatcher.executorService, false)
                )

                // The debug overlay is drawn in debug builds only.
                DraweeConfig.newBuilder()
                    .setDrawDebugOverlay(isDebug)
                    .build()
                    .also {
                        // Uses both the pipeline config and the drawee config with the given context.
                        Fresco.initialize(context, pipelineConfig, it)
                    }
            } catch (e: java.lang.Exception) {
                e.toString()
            }
        }
    }
}
