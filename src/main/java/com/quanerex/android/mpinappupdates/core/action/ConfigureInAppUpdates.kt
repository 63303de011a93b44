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
import android.content.pm.PackageManager
import android.util.AndroidException
import com.google.android.play.core.appupdate.AppUpdateManager
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.app_monitoring.core.services.logs.LogEntry
import com.quanerex.android.app_monitoring.core.services.logs.LogSeverityLevel
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.inappupdates.module.DependencyCreators
import com.quanerex.android.inappupdates.module.DependencyFactory
import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.local.storage.catalog.TeamId
import com.quanerex.android.local.storage.provider.StorageProvider
import com.quanerex.android.local.storage.result.StorageResult2
import com.quanerex.android.local.storage.transaction.StorageTransaction
import com.quanerex.android.mp_search.search.commons.ui.LazyInitializer
import com.quanerex.android.mpinappupdates.module.ServiceModule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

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

class ConfigureInAppUpdates {

    val scope = CoroutineScope(Dispatchers.IO)

    val versionsRepository = lazy(LazyInitializer(6))

    val updatesRepository = lazy(LazyInitializer(7))

    /**
     * The three parts run separately. A missing version or disabled flag skips only its own part,
     * and the creator setup at the end always runs.
     */
    fun initialize(mContext: Context) {
        // Backend version config needs a logged-in user and a readable versionName.
        if (AuthenticationFacade.isUserLogged()) {
            val versionName = try {
                mContext.packageManager.getPackageInfo(mContext.packageName, 0).versionName
            } catch (e: PackageManager.NameNotFoundException) {
                null
            }
            if (versionName != null) {
                val isEnabled = FeatureFlagChecker.isFeatureEnabled("mobile-versions-api-enabled", false)
                // Runs on Dispatchers.IO, so initialize returns before it finishes.
                scope.launch(block = com.quanerex.android.mpinappupdates.core.action.InitBEConfigBlock(isEnabled, this, versionName))
            }
        }
        if (FeatureFlagChecker.isFeatureEnabled("is_request_update_dogfooder_enabled", false)) {
            scope.launch(block = com.quanerex.android.mpinappupdates.core.action.InitConfigsBlock(this, mContext))
        }

        val isGoogleInAppUpdatesEnabled = FeatureFlagChecker.isFeatureEnabled("is_google_in_app_updates_optional_enabled", false)
        if (isGoogleInAppUpdatesEnabled) {
            val logsEnabled = FeatureFlagChecker.isFeatureEnabled("is_logs_iau_enabled", false)
            val CheckInstall72Hours = FeatureFlagChecker.isFeatureEnabled("is_72_hs_install_check_enabled", false)
            try {
                val appUpdateManager: AppUpdateManager = AppUpdateManagerFactory.create(mContext.applicationContext)

                val appUpdateInfoTask = appUpdateManager.appUpdateInfo

                // Arguments become case 0 of ActionHandler2: the 72-hour check flag, the context,
                // then the logging flag.
                val onUpdateInfo = ActionHandler2(this, CheckInstall72Hours, mContext, logsEnabled)
                appUpdateInfoTask.addOnSuccessListener(CallbackDispatcher(onUpdateInfo, 14))
            } catch (e: AndroidException) {
                if (logsEnabled) {
                    AppMonitoring.logs.log(
                        LogEntry(
                            level = LogSeverityLevel.DEBUG,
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

        // Accept builds a UserEventsClock, ignore builds a UserEventsService.
        val dependenciesCreator = DependencyCreators(
            updatePolicyServiceCreator = LambdaDispatcher(
                module = ServiceModule,
                context = mContext,
                kind = 0
            ),
            onAcceptUpdateCreator = ServiceFactory(ServiceModule, 0),
            onIgnoreUpdateCreator = ServiceFactory(ServiceModule, 1)
        )
        // These static creators are replaced on every call, so the last initialize wins.
        DependencyFactory.updatePolicyServiceCreator = dependenciesCreator.updatePolicyServiceCreator
        DependencyFactory.onAcceptUpdateCreator = dependenciesCreator.onAcceptUpdateCreator
        DependencyFactory.onIgnoreUpdateCreator = dependenciesCreator.onIgnoreUpdateCreator
    }

    /**
     * Returns true only for a stored true value. A failed transaction, a failed read or a missing
     * value all give false.
     */
    suspend fun isDogfooder(): Boolean {
        val storage = StorageProvider
        val teamId = TeamId("dogfood-android")
        val propertyId = PropertyId<Boolean>("is_dogfooder")
        val storageResult = when (val transactionResult = storage.getTransaction(propertyId, teamId)) {
            is StorageResult2.Failure -> null
            is StorageResult2.Success -> transactionResult.value
        } as StorageTransaction?
        if (storageResult == null ) {
            return false
        } else {
            val readResult = storageResult.read() as StorageResult2<Boolean?>?
            return if (readResult != null) {
                val value = when (readResult) {
                    is StorageResult2.Failure -> null
                    is StorageResult2.Success -> readResult.value
                }
                value == true
            } else {
                false
            }
        }
    }

    companion object Defaults
}
