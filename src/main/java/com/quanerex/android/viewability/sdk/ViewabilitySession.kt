/*
 * Contract for the factory's measurement clients: create or createAdSessionByView builds the
 * session, the register and notify calls report its lifecycle, and finishSession ends it.
 */
package com.quanerex.android.viewability.sdk

import android.view.View
import com.quanerex.android.viewability.sdk.model.AdSessionConfig

internal interface ViewabilitySession {
    fun startSession()

    fun notifyLoaded()

    suspend fun create(
        builder: AdSessionConfig.Builder,
    )

    fun registerView(
        view: View,
    )

    fun notifyImpressionOccurred()

    fun finishSession()

    suspend fun createAdSessionByView(
        view: View,
        builder: AdSessionConfig.Builder,
        autoStart: Boolean,
    )
}
