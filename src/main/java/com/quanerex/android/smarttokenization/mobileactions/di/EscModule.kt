/*
 * Supplies the ESC manager and engine as Koin factories, so every resolution builds a fresh
 * object. EscEngine gets its EscManagerModule through the escManager delegate, which reads the
 * current session from SessionModule and the Context from ApplicationModule. The tracker comes
 * from TrackingModule. Those modules must be able to resolve before either dependency here is
 * requested.
 */
package com.quanerex.android.smarttokenization.mobileactions.di

import com.quanerex.android.crab_di_android.core.delegate.DependencyDelegate
import com.quanerex.android.crab_di_android.core.keys.DependencyKey
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.smarttokenization.core.EscEngine
import com.quanerex.android.smarttokenization.core.model.EscManagerModule
import com.quanerex.android.smarttokenization.mobileactions.data.repository.SessionRepositoryImpl
import org.koin.core.qualifier.StringQualifier

/**
 * Module for providing ESC operation dependencies.
 */
object EscModule : DependencyModule() {

    init {
        // As a factory, this reads flowType and deviceProfileId on every resolution, so each
        // manager reflects the session as it stands at that moment.
        val provideEscManager: (DependencyResolver) -> EscManagerModule = {
            val sessionRepository = SessionModule.sessionRepository.get() as SessionRepositoryImpl
            val session = sessionRepository.getSession()
            EscManagerModule(
                ApplicationModule.context.get(),
                session.flowType,
                session.deviceProfileId,
                DEFAULT_HTTP_REQUESTER
            )
        }
        val container = dependencyModuleContainer
        container.addDefinition("", EscManagerModule::class.java) {
            factory(StringQualifier("")) {
                provideEscManager(container.resolver)
            }
        }
    }

    val escManager = DependencyDelegate(DependencyKey("", EscManagerModule::class.java), this)

    init {
        // Each engine also receives a newly built manager, since escManager resolves through the
        // factory above.
        val provideEscEngine: (DependencyResolver) -> EscEngine = {
            EscEngine(
                escManager.get(),
                TrackingModule.tracker.get()
            )
        }
        val container = dependencyModuleContainer
        container.addDefinition("", EscEngine::class.java) {
            factory(StringQualifier("")) {
                provideEscEngine(container.resolver)
            }
        }
    }

    val escEngine = DependencyDelegate(DependencyKey("", EscEngine::class.java), this)

    private const val DEFAULT_HTTP_REQUESTER = "not_provided"
}
