/*
 * Keeps track of the launcher icon aliases declared in the manifest and records requests to switch
 * between them. applyConfiguration runs only when a remote flag allows it. It reads the aliases
 * and the default alias from the parser, stores them, and registers an AppLifecycleObserver and
 * the manager itself on the process lifecycle. changeIcon needs that stored configuration: in the
 * shared coroutine scope it checks the requested id, tracks the outcome and saves an
 * IconChangeEvent. onDestroy cancels the scope and unregisters both observers.
 */
package com.quanerex.android.dynamic_app_icon.internal.presentation

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

import com.quanerex.android.commons.logging.Log
import com.quanerex.android.dynamic_app_icon.internal.data.parser.ManifestIconParser
import com.quanerex.android.dynamic_app_icon.internal.domain.model.IconAlias
import com.quanerex.android.dynamic_app_icon.internal.domain.model.IconChangeEvent
import com.quanerex.android.dynamic_app_icon.internal.domain.model.IconConfiguration
import com.quanerex.android.dynamic_app_icon.internal.domain.repository.AppIconRepository
import com.quanerex.android.dynamic_app_icon.internal.domain.usecase.CheckAndRestoreIconUseCase
import com.quanerex.android.dynamic_app_icon.internal.domain.usecase.ValidateIconEventUseCase
import com.quanerex.android.dynamic_app_icon.internal.tracking.IconChangeTracking
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

import java.util.Objects

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.SupervisorJob

internal class DynamicAppIconManager(
    private val repository: AppIconRepository,
    private val switchIconUseCase: ValidateIconEventUseCase,
    private val checkAndRestoreIconUseCase: CheckAndRestoreIconUseCase,
    private val parser: ManifestIconParser,
    private val iconSwitcher: AppIconSwitcher,
    dispatcher: CoroutineDispatcher
) : DefaultLifecycleObserver {

    /**
     * Uncaught exceptions from coroutines launched in the manager's scope end up here rather than
     * being thrown out of the scope.
     */
    class ExceptionLoggingHandler(
        private val manager: DynamicAppIconManager
    ) : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Objects.toString(exception)
            Log.error(manager)
        }
    }

    /**
     * Volatile so that changeIcon sees the value written by applyConfiguration even when the two
     * run on different threads. The field stays null until applyConfiguration gets past both the
     * flag check and the parser checks.
     */
    @Volatile
    private var currentConfiguration: IconConfiguration? = null
    private var lifecycleObserver: AppLifecycleObserver? = null

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, so later changeIcon calls
     * still run. After onDestroy cancels the scope, new launches do not run.
     */
    private val scope = CoroutineScope(dispatcher + SupervisorJob() + ExceptionLoggingHandler(this))

    fun changeIcon(expirationTimestamp: Long, iconId: String) {
        // Returns silently, with no tracking event, if no configuration has been stored yet.
        val config = currentConfiguration ?: return
        scope.launch {
            // Reads from the configuration captured before launch, so a concurrent
            // applyConfiguration does not change this request midway.
            val iconAliases = config.iconAliases
            // Only icons declared in the manifest aliases can be selected
            if (iconAliases?.any { it.iconId == iconId } != true) {
                IconChangeTracking.trackIconChange(iconId, "validation_failed", false)
                return@launch
            }
            // If several aliases share the iconId, the first match supplies the component name.
            val componentName = iconAliases?.find { it.iconId == iconId }?.componentName ?: return@launch
            IconChangeTracking.trackIconChange(iconId, null, true)
            val event = IconChangeEvent(componentName, expirationTimestamp)
            // The event is persisted through the use case's repository, not the repository held by
            // the manager.
            switchIconUseCase.repository.saveIconChangeEvent(event)
        }
    }

    fun applyConfiguration(configuration: IconConfiguration) {
        // Returns before any state is set, so changeIcon stays a no-op while this flag is off.
        if (!FeatureFlagChecker.isFeatureEnabled("dynamic_app_icon_enabled", false)) return
        val aliases = parser.getAvailableIcons() ?: return

        val defaultAlias = parser.getDefaultIcon() ?: return

        currentConfiguration = IconConfiguration(
            aliases,
            defaultAlias
        )

        lifecycleObserver = AppLifecycleObserver(
            repository,
            iconSwitcher,
            checkAndRestoreIconUseCase,
            defaultAlias,
            scope,
            aliases
        )

        // The manager is registered as well, so the process lifecycle delivers onDestroy to it.
        ProcessLifecycleOwner.get().lifecycle.addObserver(checkNotNull(lifecycleObserver))
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        if (FeatureFlagChecker.isFeatureEnabled("dynamic_app_icon_default_enabled", false)) {
            // Each return inside this block exits applyConfiguration, because synchronized is
            // inline. An empty default icon or null aliases therefore skip the reset entirely.
            val (defaultIcon, components) = synchronized(this) {
                val config = currentConfiguration ?: return
                val icon = config.defaultIcon.takeIf { it.isNotEmpty() } ?: return
                val comps = config.iconAliases?.map { it.componentName } ?: return
                icon to comps
            }
            // Enables the default alias and resets the stored icon state
            scope.launch {
                iconSwitcher.setActiveComponent(defaultIcon, components)
                repository.clearIconChangeEvent()
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Cancelling first stops pending icon and repository work before the observers are
        // unregistered.
        scope.cancel()
        lifecycleObserver?.let {
            ProcessLifecycleOwner.get().lifecycle.removeObserver(it)
        }
        ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
    }
}
