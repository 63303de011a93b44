/*
 * Fills a Compose produceState value with the asynchronous dogfooding flag, falling back to false.
 */
package com.mercadopago.wallet.about.mp3.ui

import androidx.compose.runtime.ProduceStateScope
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import java.util.concurrent.CancellationException

internal suspend fun ProduceStateScope<Boolean>.loadDogfooderItemFlag() {
    value = try {
        FeatureFlagChecker.isAsyncFeatureEnabled(
            "dogfooding_about_button_enabled",
            false
        )
    } catch (cancellationException: CancellationException) {
        // Rethrown so cancelling the producer is not swallowed as a false flag.
        throw cancellationException
    } catch (_: Exception) {
        false
    }
}
