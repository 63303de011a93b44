package com.quanerex.android.advertising.adn.domain.splash

import android.os.Build
import android.os.Bundle
import com.google.android.gms.internal.mlkit_vision_common.t4
import com.quanerex.android.advertising.adn.domain.event.AdnEventListener
import com.quanerex.android.advertising.adn.domain.event.AdsArrivalSubscriber
import com.quanerex.android.advertising.adn.domain.event.EventExtras
import com.quanerex.android.advertising.adn.domain.model.AdnTemplate
import com.quanerex.android.advertising.adn.domain.model.FileDownloadState
import com.quanerex.android.advertising.adn.domain.model.SplashData
import com.quanerex.android.advertising.adn.domain.model.SplashStatus
import com.quanerex.android.advertising.adn.domain.model.init.AdnComponentData
import com.quanerex.android.advertising.adn.domain.usecase.DownloadVideoUseCase
import com.quanerex.android.advertising.adn.domain.usecase.DeleteSplashDataUseCase
import com.quanerex.android.advertising.adn.domain.usecase.FlowUseCase
import com.quanerex.android.advertising.adn.domain.usecase.GetSplashDataUseCase
import com.quanerex.android.advertising.adn.domain.usecase.IsTimeToFetchUseCase
import com.quanerex.android.advertising.adn.domain.usecase.SaveSplashDataUseCase
import com.quanerex.android.advertising.adn.domain.usecase.accesibility.HasReduceMotionUseCase
import com.quanerex.android.advertising.adn.domain.usecase.storage.DeleteVideoUseCase
import com.quanerex.android.advertising.adn.domain.usecase.storage.SaveVideoUseCase
import com.quanerex.android.advertising.adn.log.AdnLogger
import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.authentication.Session
import com.quanerex.android.authentication.SingleLogoutEvent
import com.quanerex.android.commons.data.dispatcher.EventBus
import com.quanerex.android.commons.site.SiteProvider
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.data_dispatcher.core.ThreadMode
import com.quanerex.android.data_dispatcher.core.base.BaseEventDispatcher
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job

/*
 * This class is a manager for the splash screen logic.
 */
internal class SplashManager(
    private val getTemplateUseCase: FlowUseCase,
    private val saveSplashDataUseCase: SaveSplashDataUseCase,
    private val getSplashDataUseCase: GetSplashDataUseCase,
    private val downloadVideoUseCase: DownloadVideoUseCase,
    private val saveVideoUseCase: SaveVideoUseCase,
    private val isTimeToFetchUseCase: IsTimeToFetchUseCase,
    private val hasReduceMotionUseCase: HasReduceMotionUseCase,
    private val deleteSplashDataUseCase: DeleteSplashDataUseCase,
    private val deleteVideoUseCase: DeleteVideoUseCase,
    private val scheduledExecutorProvider: () -> ScheduledExecutorService = { Executors.newSingleThreadScheduledExecutor() },
    dispatcher: CoroutineDispatcher = Dispatchers.IO
) : CoroutineScope, AdnEventListener {
    // A ScheduledFuture representing the current scheduled task to fetch splash data.
    // It is cancelled by removeScheduledTask.
    var scheduledTask: ScheduledFuture<*>? = null

    // These topics are subscribed in init only when the fullscreen placement flag is on. Each one
    // delivers to this manager's onEvent.
    private val authTopics = mutableListOf("auth_event_topic", "auth_sso", "auth_logout")
    // 3 * 60 * 1000 = 180,000 ms, or three minutes.
    private var timeoutMillis = 3 * 60 * 1000L

    /**
     * The coroutine context for the SplashManager, used for launching coroutines within its scope.
     */
    override val coroutineContext: CoroutineContext = dispatcher + Job()

    // Each flag is read once on first access and kept for this instance's lifetime. Splash
    // defaults to off, and the flags below default to on.
    val isFeatureEnabled by lazy {
        FeatureFlagChecker.isFeatureEnabled(FEATURE_SPLASH_ENABLED, false)
    }
    private val cacheEnabled by lazy {
        FeatureFlagChecker.isFeatureEnabled(FEATURE_CACHE_ENABLED, true)
    }
    private val notificationEnabled by lazy {
        FeatureFlagChecker.isFeatureEnabled(FEATURE_NOTIFICATION_ENABLED, true)
    }
    private val videoEnabled by lazy {
        FeatureFlagChecker.isFeatureEnabled(FEATURE_VIDEO_ENABLED, true)
    }

    /**
     * Scheduled executor used to schedule splash data fetch tasks.
     */
    private var scheduledExecutor: ScheduledExecutorService = scheduledExecutorProvider()

    private val authEventListener = ScheduledSplashTask(this)

    /**
     * Receiver for notification arrivals that triggers a refresh of the splash screen.
     */
    val notificationReceiver = AdsArrivalSubscriber(SplashRefreshListener(this))

    /**
     * Subscribes to the auth event topics and, if enabled, to notification events
     * when the fullscreen placement is active.
     */
    init {
        // Property initializers run in declaration order before this block, so
        // notificationReceiver is already built here. Without this flag, nothing is subscribed
        // from here.
        if (FeatureFlagChecker.isFeatureEnabled("adn_fullscreen_placement_active", false)) {
            authTopics.forEach { topic ->
                DataDispatcher.subscribe(topic, this)
            }
            if (notificationEnabled) {
                EventBus.register("notification_event", notificationReceiver)
            }
        }
    }

    /**
     * Retrieves the site ID by first checking the site provider and then the authentication instance.
     *
     * @return A string representing the site ID. If not available, returns an empty string.
     */
    private suspend fun getSiteId(): String {
        // The site provider wins. The suspending authentication lookup is used only when the
        // provider has no site, and an empty string when both give nothing.
        return SiteProvider.getInstance().siteId?.name
            ?: AuthenticationInstance.getSiteIdAsync()
            ?: ""
    }

    /**
     * Builds the component data used to request the splash screen ad.
     */
    private suspend fun getAdnComponentDataToSplash(): AdnComponentData {
        val siteId = getSiteId()

        // Only site_id varies between requests; the other keys are fixed for the splash slot.
        val metadata =
            mapOf(
                "site_id" to siteId,
                "page" to "SPLASH-SCREEN",
                "platform" to "android",
                "slot_id" to "splash-screen",
                "ad_unit" to "VIDEO_SPLASH-SCREEN_ANDROID_1",
                "placement" to "SPLASH_SCREEN",
                "domain" to "1"
            )

        return AdnComponentData(metadata, null, null)
    }

    /**
     * Logs a splash video error for the given template.
     */
    private fun logError(template: AdnTemplate?, type: String, error: FileDownloadState.ErrorState) {
        // The logged template name is always the fixed ad unit; the template argument only feeds
        // the placement.
        AdnLogger.logError(
            template = "VIDEO_SPLASH-SCREEN_ANDROID_1",
            extraMessage = type,
            throwable = Exception(error.message, error.error),
            placement = t4.a(template)
        )
    }

    /**
     * Function to perform a fetch splash data operation with a specific [TaskOwner].
     */
    fun fetchSplashData(taskOwner: TaskOwner) = this.launch {
        // The two-argument call resolves to the top-level fetchSplashData, not back to this
        // method. The launched Job is returned.
        fetchSplashData(this@SplashManager, taskOwner)
    }

    /**
     * Function to save the splash data in the local storage.
     */
    private fun saveSplashData(hasReduceMotion: Boolean, template: SplashData) = this.launch {
        saveSplashData(this@SplashManager, template, hasReduceMotion)
    }

    /**
     * Function to create splash data from a given template, status and time.
     */
    fun createSplashData(template: AdnTemplate?, state: SplashStatus, timeDifferent: Long?): SplashData {
        return SplashData(
            template = template,
            status = state,
            resendAt = timeDifferent
        )
    }

    /**
     * Clears any scheduled tasks and cancels them.
     */
    fun removeScheduledTask() {
        // Does nothing while the splash flag is off, leaving scheduledTask as it was.
        if (isFeatureEnabled) {
            runCatching {
                // cancel(true) interrupts the task if it is already running.
                scheduledTask?.cancel(true)
                // This runs in a new IO scope rather than this manager's context. runCatching sees
                // only failures thrown while cancelling or launching, not those inside this
                // coroutine.
                CoroutineScope(Dispatchers.IO).launch {
                    removeScheduledTask(this@SplashManager)
                }
            }.onFailure {
                AdnLogger.logVideoSplashVerbose("Error waiting for scheduledExecutorService termination")
            }
            // Cleared even when the block above failed, so the next schedule starts from null.
            scheduledTask = null
        }
    }

    /**
     * Resumes any scheduled tasks that may have been paused.
     */
    fun resumeIfNeededScheduledTasks() {
        this.launch {
            resumeIfNeededScheduledTasks(this@SplashManager)
        }
    }

    /**
     * Resumes scheduled tasks.
     */
    fun resumeScheduledTasks() {
        this.launch {
            resumeScheduledTasks(this@SplashManager)
        }
    }

    override fun engineClass() = BaseEventDispatcher::class.java

    override fun onEvent(bundle: Bundle) {
        val session = when {
            // API 33 and up reads through EventExtras. Older versions use the deprecated
            // getSerializable, where the safe cast yields null for a missing or different value.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
                EventExtras.getSession(bundle)
            else ->
                @Suppress("DEPRECATION")
                bundle.getSerializable("login_post_sso_event_action") as? Session
        }
        val logoutEvent = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
                EventExtras.getSingleLogoutEvent(bundle)
            else ->
                @Suppress("DEPRECATION")
                bundle.getSerializable("login_post_logout_action") as? SingleLogoutEvent
        }
        when {
            // Every branch calls onAnyAuthEvent, so any event on the subscribed topics triggers
            // it, even one with neither a session nor a logout.
            session != null -> {
                onAnyAuthEvent()
            }
            logoutEvent != null -> {
                onAnyAuthEvent()
            }
            else -> {
                onAnyAuthEvent()
            }
        }
    }

    /**
     * Launches the handling of an authentication event in this manager's context.
     */
    private fun onAnyAuthEvent() {
        // Passing coroutineContext repeats the scope's own context, so the handling runs on the
        // manager's dispatcher.
        launch(this.coroutineContext) {
            onAnyAuthEvent(this@SplashManager)
        }
    }

    override fun threadMode() = ThreadMode.CALLER

    companion object {
        private const val classVersion = 0
    }
}
