/*
 * Reports whether an optional in-app update can be offered. Each call builds a fresh checker from
 * the injectable factory, and only a non-forced Available result yields true.
 */
package com.mercadopago.wallet.about.mp3.utils

import android.content.Context
import com.quanerex.android.inappupdates.core.action.ActionTracker
import com.quanerex.android.inappupdates.core.availability.DefaultInAppUpdateAvailabilityChecker
import com.quanerex.android.inappupdates.core.availability.InAppUpdateAvailability
import com.quanerex.android.inappupdates.core.availability.InAppUpdateAvailabilityChecker
import com.quanerex.android.inappupdates.module.DependencyLoadException
import com.quanerex.android.inappupdates.module.InAppUpdatesModule

/**
 * The default factory throws DependencyLoadException when InAppUpdatesModule has no policy
 * provider; that exception escapes isUpdateAvailable.
 */
class InAppUpdateChecker(
    private val context: Context,
    private val checkerProvider: (Context) -> InAppUpdateAvailabilityChecker = { appContext ->
        DefaultInAppUpdateAvailabilityChecker(
            InAppUpdatesModule.policyProvider?.invoke(appContext)
                ?: throw DependencyLoadException(),
            InAppUpdatesModule.appUpdateManager(appContext),
            ActionTracker(),
            appContext.packageName
        )
    }
) {

    suspend fun isUpdateAvailable(): Boolean {
        // The factory must return a DefaultInAppUpdateAvailabilityChecker, or this cast throws.
        val checker = checkerProvider(context) as DefaultInAppUpdateAvailabilityChecker
        // Forced updates give false.
        return when (val availability = checker.check()) {
            is InAppUpdateAvailability.Available -> !availability.isForce
            else -> false
        }
    }
}
