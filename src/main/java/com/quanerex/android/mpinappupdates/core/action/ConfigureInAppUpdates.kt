package com.quanerex.android.mpinappupdates.core.action

import android.content.Context
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.quanerex.android.commons.crashtracking.CrashReporter
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.commons.utils.logging.Log
import com.quanerex.android.instore.requiredactions.dispatchers.CallbackDispatcher
import com.quanerex.android.mp_home.home.presentation.ui.navbar.NavbarSemanticsFunction
import com.quanerex.android.mpinappupdates.core.domain.versionstatus.VersionStatus
import com.quanerex.android.mpinappupdates.module.VersionStatusModule
import com.quanerex.android.mpinappupdates.versions.api.VersionsApi
import com.quanerex.android.mpinappupdates.versions.model.VersionRepositoryServices
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import retrofit2.HttpException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketException
import java.net.UnknownHostException
import java.util.Locale

/**
 * With the flag off, the version is looked up by versionName through the secondary config. With it
 * on, the initial config's endpoint is used and no name is passed.
 */
internal suspend fun ConfigureInAppUpdates.initBEConfig(featureFlag: Boolean, versionName: String) {
    try {
        val version = if (!featureFlag) {
            VersionRepositoryServices(secondaryConfigLazy.value as VersionsApi).getVersion(versionName)
        } else {
            VersionRepositoryServices(initialConfigLazy.value as VersionsApi).getVersionApi()
        }

        // Only an app still considered active takes the status reported by the backend
        val versionStatusRepository = VersionStatusModule.versionStatusRepository
        // An unset status counts as ACTIVE, so the first fetch is always applied.
        val currentStatus = versionStatusRepository.versionStatus ?: VersionStatus.ACTIVE
        if (currentStatus == VersionStatus.ACTIVE) {
            // Matching ignores case. A null version, null status or unknown value maps to ACTIVE.
            val versionStatus = when (version?.status?.lowercase(Locale.ROOT)) {
                "updatable" -> VersionStatus.UPDATABLE
                "inactive" -> VersionStatus.INACTIVE
                else -> VersionStatus.ACTIVE
            }
            versionStatusRepository.updateVersionStatus(versionStatus)
        }
    } catch (throwable: Throwable) {
        // Network and HTTP failures are only logged, and anything else is reported as a crash.
        // IOException already covers the three socket-level types listed before it.
        when (throwable) {
            is ConnectException, is SocketException, is UnknownHostException, is IOException, is HttpException -> {
                throwable.cause.toString()
                Log.debug("ConfigureInAppUpdates")
            }
            else -> CrashReporter.report(TrackableException("Unknown error when getting version from BE ${throwable.javaClass.simpleName}, causa: ${throwable.cause}", throwable))
        }
    }
}

internal suspend fun ConfigureInAppUpdates.initConfigs(context: Context) {
    // Evaluated before the flag check, so it runs even when the flag is off.
    val isDogfooderUser = isDogfooder()
    // Update info is requested only when the remote flag, which defaults to false, is on and the
    // user is a dogfooder.
    if (FeatureFlagChecker.isFeatureEnabled("is_user_version_updatable", false) && isDogfooderUser) {
        // Uses the application context so the manager is not tied to an activity.
        AppUpdateManagerFactory.create(context.applicationContext)
            .appUpdateInfo.h(CallbackDispatcher(NavbarSemanticsFunction(27), 13))
    }
}
