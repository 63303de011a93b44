/*
 * Builds a PixHomeTransfer from four use cases resolved out of a ServiceLocator over
 * PixHomeModule.module. On each create call the caller's Context is written into the locator's
 * registry first, so that entry is already in place when each get runs.
 */
package com.quanerex.android.transfers_components.offlinefirst.feature.pix_home

import android.content.Context
import com.quanerex.android.transfers_components.offlinefirst.di.dependency.ContextDependency
import com.quanerex.android.transfers_components.offlinefirst.di.dependency.DependencyRegistry
import com.quanerex.android.transfers_components.offlinefirst.di.locator.ServiceLocator
import com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.di.PixHomeModule
import com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.usecase.GetPixHomeAccounts
import com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.usecase.GetPixHomeData
import com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.usecase.GetPixHomeLimits
import com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.usecase.GetPixHomeSettings

/**
 * Factory for creating PixHomeTransfer through the feature's service locator.
 * Registers the Context dependency before resolving the use cases.
 *
 * Usage: `factory.create(context)`
 */
class PixHomeTransferFactory {
    /**
     * Built on the first create call and reused by later calls on this factory instance; a
     * separate factory instance builds its own locator.
     */
    private val diLocator by lazy { ServiceLocator(module = PixHomeModule.module) }

    fun create(context: Context): PixHomeTransfer {
        (diLocator.bindings as DependencyRegistry).dependencies[Context::class.java] = ContextDependency(context)
        return PixHomeTransfer(
            getPixHomeAccounts = diLocator.get(GetPixHomeAccounts::class.java),
            getPixHomeLimits = diLocator.get(GetPixHomeLimits::class.java),
            getPixHomeSettings = diLocator.get(GetPixHomeSettings::class.java),
            getPixHomeData = diLocator.get(GetPixHomeData::class.java),
        )
    }
}
