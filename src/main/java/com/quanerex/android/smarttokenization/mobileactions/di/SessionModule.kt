/*
 * Registers the session repository with single, backed by the application context.
 * RepositoryModule casts this binding to SessionRepositoryImpl, so changing the implementation
 * breaks those entries.
 */
package com.quanerex.android.smarttokenization.mobileactions.di

import com.quanerex.android.crab_di_android.android.application.ApplicationContextResolver
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.smarttokenization.mobileactions.data.repository.SessionRepositoryImpl
import com.quanerex.android.smarttokenization.mobileactions.domain.SessionRepository

object SessionModule : DependencyModule() {

    val sessionRepository = single<SessionRepository>("") {
        SessionRepositoryImpl(
            // Context taken from the resolver
            context = ApplicationContextResolver.applicationContext(this)!!,
        )
    }
}
