/*
 * Decides at startup whether the running app version counts as active, updatable or inactive, and
 * registers the creators used by the in-app update flow. initialize starts background work on an
 * IO scope: a backend version lookup for logged-in users, plus a dogfooder check and a Google Play
 * update query that each sit behind a feature flag. All three write the shared
 * VersionStatusModule.versionStatus and may finish in any order. The backend and Google Play paths
 * change only a status that is still ACTIVE or unset, while the dogfooder path overwrites it.
 */
package com.quanerex.android.mpinappupdates.core.action

import android.content.Context
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.quanerex.android.commons.crashtracking.CrashReporter
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.commons.utils.logging.Log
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
import android.content.pm.PackageManager
import android.util.AndroidException
import com.google.android.play.core.appupdate.AppUpdateManager
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.app_monitoring.core.services.logs.LogEntry
import com.quanerex.android.app_monitoring.core.services.logs.LogSeverityLevel
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.inappupdates.module.DependencyCreators
import com.quanerex.android.inappupdates.module.DependencyFactory
import com.quanerex.android.mpinappupdates.core.domain.network.NetworkHolder
import com.quanerex.android.mpinappupdates.core.domain.policy.InAppUpdatesPolicy
import com.quanerex.android.mpinappupdates.core.domain.service.UserEventsClock
import com.quanerex.android.mpinappupdates.core.domain.service.UserEventsService
import com.quanerex.android.mpinappupdates.core.domain.service.VersionStatusUpdatePolicy
import com.quanerex.android.mpinappupdates.infrastructure.InfrastructureGateway
import com.quanerex.android.mpinappupdates.infrastructure.UserEventsStorage
import com.quanerex.android.mpinappupdates.infrastructure.configuration.InAppUpdatesConfiguration
import com.quanerex.android.restclient.RestClient
import com.google.android.play.core.appupdate.AppUpdateInfo
import java.util.concurrent.TimeUnit
import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.local.storage.catalog.TeamId
import com.quanerex.android.local.storage.provider.StorageProvider
import com.quanerex.android.local.storage.result.StorageResult
import com.quanerex.android.local.storage.transaction.StorageTransaction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The flag picks the source: false asks the NetworkHolder-based repository for the given
 * versionName, and true asks the fixed-URL repository with no version argument. The reported
 * status is matched case-insensitively, so "Updatable" maps to UPDATABLE, while a null version, a
 * null status or any other string maps to ACTIVE. Network and HTTP failures are only logged at
 * debug level and leave the status untouched; any other throwable is reported to CrashReporter.
 */
internal suspend fun ConfigureInAppUpdates.initBEConfig(featureFlag: Boolean, versionName: String) {
    try {
        val version = if (!featureFlag) {
            VersionRepositoryServices(versionsRepository.value).getVersion(versionName)
        } else {
            VersionRepositoryServices(updatesRepository.value).getVersionApi()
        }

        // Only an app still considered active takes the status reported by the backend
        val versionStatusRepository = VersionStatusModule.versionStatus
        val currentStatus = versionStatusRepository.status ?: VersionStatus.ACTIVE
        if (currentStatus == VersionStatus.ACTIVE) {
            val versionStatus = when (version?.status?.lowercase(Locale.ROOT)) {
                "updatable" -> VersionStatus.UPDATABLE
                "inactive" -> VersionStatus.INACTIVE
                else -> VersionStatus.ACTIVE
            }
            versionStatusRepository.status = versionStatus
        }
    } catch (throwable: Throwable) {
        when (throwable) {
            is ConnectException, is SocketException, is UnknownHostException, is IOException, is HttpException -> {
                throwable.cause.toString()
                Log.debug("ConfigureInAppUpdates")
            }
            else -> CrashReporter.report(TrackableException("Unknown error when getting version from BE ${throwable.javaClass.simpleName}, causa: ${throwable.cause}", throwable))
        }
    }
}

/**
 * isDogfooder is awaited before the flag is checked, so storage is read even when the flag is off.
 * When both hold, the success listener sets UPDATABLE without looking at the current status, so it
 * can override whatever initBEConfig stored.
 */
internal suspend fun ConfigureInAppUpdates.initConfigs(context: Context) {
    val isDogfooderUser = isDogfooder()
    if (FeatureFlagChecker.isFeatureEnabled("is_user_version_updatable", false) && isDogfooderUser) {
        AppUpdateManagerFactory.create(context.applicationContext)
            .appUpdateInfo.addOnSuccessListener {
                // Any update info marks the shared version status as updatable.
                VersionStatusModule.versionStatus.status = VersionStatus.UPDATABLE
            }
    }
}

class ConfigureInAppUpdates {

    /**
     * Not tied to any lifecycle; nothing in this class cancels the coroutines launched here.
     */
    val scope = CoroutineScope(Dispatchers.IO)

    /**
     * Both repositories are built on the first read of .value, inside the coroutine that needs
     * them. This one casts NetworkHolder's service to a RestClientBuilder and throws
     * ClassCastException if it holds anything else; initBEConfig's catch then reports that error.
     */
    val versionsRepository = lazy { (NetworkHolder.service.value as RestClient.RestClientBuilder).createService(VersionsApi::class.java) }

    val updatesRepository = lazy { RestClient.createBuilder("https://api.payments.example/").createService(VersionsApi::class.java) }

    fun initialize(mContext: Context) {
        if (AuthenticationFacade.isUserLogged()) {
            // A missing package or a null versionName skips the backend lookup entirely.
            val versionName = try {
                mContext.packageManager.getPackageInfo(mContext.packageName, 0).versionName
            } catch (e: PackageManager.NameNotFoundException) {
                null
            }
            if (versionName != null) {
                // The flag is read on the calling thread and passed in, where it chooses the
                // backend source.
                val isEnabled = FeatureFlagChecker.isFeatureEnabled("mobile-versions-api-enabled", false)
                scope.launch { initBEConfig(isEnabled, versionName) }
            }
        }
        if (FeatureFlagChecker.isFeatureEnabled("is_request_update_dogfooder_enabled", false)) {
            scope.launch { initConfigs(mContext) }
        }

        // Google Play path: only a success listener is attached to the update-info task. An
        // AndroidException thrown while creating the manager or requesting the info is logged only
        // when is_logs_iau_enabled is on.
        val isGoogleInAppUpdatesEnabled = FeatureFlagChecker.isFeatureEnabled("is_google_in_app_updates_optional_enabled", false)
        if (isGoogleInAppUpdatesEnabled) {
            val logsEnabled = FeatureFlagChecker.isFeatureEnabled("is_logs_iau_enabled", false)
            val CheckInstall72Hours = FeatureFlagChecker.isFeatureEnabled("is_72_hs_install_check_enabled", false)
            try {
                val appUpdateManager: AppUpdateManager = AppUpdateManagerFactory.create(mContext.applicationContext)

                val appUpdateInfoTask = appUpdateManager.appUpdateInfo

                appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
                    onUpdateInfo(appUpdateInfo, CheckInstall72Hours, mContext, logsEnabled)
                }
            } catch (e: AndroidException) {
                if (logsEnabled) {
                    AppMonitoring.logs.log(
                        LogEntry(
                            LogSeverityLevel.DEBUG,
                            "Error trying to initialize Google configuration",
                            mapOf(
                                "type" to e.javaClass.simpleName,
                                "stacktrace" to e.message,
                                "cause" to e.cause
                            )
                        )
                    )
                }

            }
        }

        // The accept and ignore creators also build new UserEventsStorage and
        // InfrastructureGateway instances each time they are invoked, so no instance is shared
        // between calls.
        val dependenciesCreator = DependencyCreators(
            updatePolicyServiceCreator = { context ->
                // A new policy and its collaborators are built on every call.
                VersionStatusUpdatePolicy(
                    context,
                    VersionStatusModule.versionStatus,
                    InAppUpdatesPolicy(InfrastructureGateway(), InAppUpdatesConfiguration(), UserEventsStorage()),
                )
            },
            onAcceptUpdateCreator = { UserEventsClock(UserEventsStorage(), InfrastructureGateway()) },
            onIgnoreUpdateCreator = { UserEventsService(UserEventsStorage(), InfrastructureGateway()) }
        )
        // These assignments run synchronously whatever the flags, and they replace any creators
        // set earlier, so calling initialize again re-registers them.
        DependencyFactory.updatePolicyCreator = dependenciesCreator.updatePolicyServiceCreator
        DependencyFactory.onAcceptCreator = dependenciesCreator.onAcceptUpdateCreator
        DependencyFactory.onIgnoreCreator = dependenciesCreator.onIgnoreUpdateCreator
    }

    /**
     * Marks an ACTIVE version UPDATABLE when Google Play reports an update. With the 72-hour check
     * on, an install younger than 72 hours (or one whose install time can't be read) stays ACTIVE.
     */
    private fun onUpdateInfo(appUpdateInfo: AppUpdateInfo, check72Hours: Boolean, context: Context, logsEnabled: Boolean) {
        val versionStatusHolder = VersionStatusModule.versionStatus
        // A missing status counts as ACTIVE; any other status is left as it is.
        if ((versionStatusHolder.status ?: VersionStatus.ACTIVE) != VersionStatus.ACTIVE) return
        // Any availability value other than 2 returns early and leaves the status as it is.
        if (appUpdateInfo.updateAvailability() != 2) return
        if (check72Hours) {
            val packageName = context.packageName
            // Example: an install 80 hours old gives 80 > 72, so the status becomes UPDATABLE; one
            // 10 hours old, or exactly 72 hours old, returns early.
            val oldEnough = try {
                val firstInstallTime = context.packageManager.getPackageInfo(packageName, 0).firstInstallTime
                System.currentTimeMillis() - firstInstallTime > TimeUnit.HOURS.toMillis(72)
            } catch (e: PackageManager.NameNotFoundException) {
                // The flag is read again here instead of using logsEnabled; both come from the
                // same key.
                if (FeatureFlagChecker.isFeatureEnabled("is_logs_iau_enabled", false)) {
                    Log.debug("Failed to retrieve package info for '" + packageName + "': " + e.message)
                }
                false
            }
            if (!oldEnough) {
                if (logsEnabled) {
                    Log.debug("Update not available because of 72hs installation check")
                }
                return
            }
        }
        versionStatusHolder.status = VersionStatus.UPDATABLE
        if (logsEnabled) {
            Log.debug("Update available of flow Google")
        }
    }

    /**
     * Looks up the is_dogfooder Boolean property under the dogfood-android team. A failed
     * transaction lookup, a null read, a failed read or a stored value other than true all give
     * false.
     */
    suspend fun isDogfooder(): Boolean {
        val storage = StorageProvider
        val teamId = TeamId("dogfood-android")
        val propertyId = PropertyId<Boolean>("is_dogfooder")
        // The when result is cast to StorageTransaction?, so a Success carrying any other type
        // throws ClassCastException.
        val storageResult = when (val transactionResult = storage.getTransaction(propertyId, teamId)) {
            is StorageResult.Failure -> null
            is StorageResult.Success -> transactionResult.value
        } as StorageTransaction?
        if (storageResult == null ) {
            return false
        } else {
            val readResult = storageResult.read()
            return if (readResult != null) {
                val value = when (readResult) {
                    is StorageResult.Failure -> null
                    is StorageResult.Success -> readResult.value
                }
                value == true
            } else {
                false
            }
        }
    }

    companion object Defaults
}
