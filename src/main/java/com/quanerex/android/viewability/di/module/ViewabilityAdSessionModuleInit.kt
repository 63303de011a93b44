/*
 * Registers factories for the ad-session client and repository with a ModuleScope when invoked.
 * The repository factory looks up AdSessionClient from the same locator, so the client
 * registration must exist before a repository is requested.
 */
package com.quanerex.android.viewability.di.module

import com.google.android.gms.internal.mlkit_vision_common.u8
import com.quanerex.android.viewability.data.datasource.remote.AdSessionService
import com.quanerex.android.viewability.data.datasource.remote.client.AdSessionClient
import com.quanerex.android.viewability.data.repository.AdSessionRepositoryImpl
import com.quanerex.android.viewability.di.locator.DependencyLocator
import com.quanerex.android.viewability.di.locator.factory.ModuleScope
import com.quanerex.android.viewability.domain.repository.AdSessionRepository

internal object ViewabilityAdSessionModuleInit : (ModuleScope) -> Unit {

    override fun invoke(module: ModuleScope) {

        /* Data sources */

        module.factory(AdSessionClient::class.java) {
            AdSessionClient()
        }

        /* Repositories */

        module.factory(AdSessionRepository::class.java) {
            // The receiver is cast to DependencyLocator and the created object to
            // AdSessionService; a mismatch in either throws ClassCastException at resolution time.
            val service = (this as DependencyLocator).get(AdSessionClient::class.java)
                .repositoryFactory.create(u8.n(AdSessionService::class)) as AdSessionService
            AdSessionRepositoryImpl(service)
        }
    }
}
