/*
 * Builds the dependency graph of the dynamic app icon feature in layers: standalone objects first
 * (tracker, repository, switcher, parser), then use cases built from them, then
 * DynamicAppIconManager, which takes the repository, both use cases, the parser and the switcher.
 * Factories look up other entries through get(), so one repository, tracker and switcher instance
 * is handed to every consumer that asks for it. Each factory refers only to properties declared
 * above it, since object properties initialize top to bottom.
 */
package com.quanerex.android.dynamic_app_icon.di

import com.quanerex.android.crab_di_android.android.application.ApplicationContextResolver
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.dynamic_app_icon.internal.data.parser.ManifestIconParser
import com.quanerex.android.dynamic_app_icon.internal.data.repository.IconStateRepositoryImpl
import com.quanerex.android.dynamic_app_icon.internal.domain.repository.AppIconRepository
import com.quanerex.android.dynamic_app_icon.internal.domain.usecase.AppIconUseCase
import com.quanerex.android.dynamic_app_icon.internal.domain.usecase.CheckAndRestoreIconUseCase
import com.quanerex.android.dynamic_app_icon.internal.domain.usecase.ValidateIconEventUseCase
import com.quanerex.android.dynamic_app_icon.internal.presentation.AppIconSwitcher
import com.quanerex.android.dynamic_app_icon.internal.presentation.DynamicAppIconManager
import com.quanerex.android.dynamic_app_icon.internal.tracking.IconChangeTracking
import com.quanerex.android.dynamic_app_icon.notification.DynamicAppIconNotificationsHandler
import kotlinx.coroutines.Dispatchers

// Registers every dependency of the dynamic app icon feature as a singleton.
object DynamicAppIconModule : DependencyModule() {

    val tracker = single {
        IconChangeTracking()
    }

    /**
     * Registered under the AppIconRepository interface, so consumers depend on the interface and
     * IconStateRepositoryImpl can be swapped here alone.
     */
    val iconStateRepository = single<AppIconRepository> {
        IconStateRepositoryImpl()
    }

    /**
     * The switcher and the parser are built from the context returned by
     * ApplicationContextResolver.applicationContext.
     */
    val iconSwitcher = single {
        AppIconSwitcher(ApplicationContextResolver.applicationContext(this))
    }

    val manifestIconParser = single {
        ManifestIconParser(ApplicationContextResolver.applicationContext(this))
    }

    /**
     * Property names differ from class names here: validateEventUseCase holds an AppIconUseCase,
     * and switchIconUseCase below holds a ValidateIconEventUseCase that takes it as its
     * validateEventUseCase argument.
     */
    val validateEventUseCase = single {
        AppIconUseCase()
    }

    val switchIconUseCase = single {
        ValidateIconEventUseCase(
            repository = iconStateRepository.get(),
            validateEventUseCase = validateEventUseCase.get(),
            tracker = tracker.get()
        )
    }

    /**
     * Gets the same repository and tracker instances as switchIconUseCase, plus the same switcher
     * later handed to the manager.
     */
    val checkAndRestoreIconUseCase = single {
        CheckAndRestoreIconUseCase(
            repository = iconStateRepository.get(),
            iconSwitcher = iconSwitcher.get(),
            tracker = tracker.get()
        )
    }

    val notificationsHandler = single {
        DynamicAppIconNotificationsHandler()
    }

    /**
     * The dispatcher is fixed to Dispatchers.IO here; it is the only constructor argument in this
     * module not obtained through get() or ApplicationContextResolver.
     */
    val manager = single {
        DynamicAppIconManager(
            repository = iconStateRepository.get(),
            switchIconUseCase = switchIconUseCase.get(),
            checkAndRestoreIconUseCase = checkAndRestoreIconUseCase.get(),
            parser = manifestIconParser.get(),
            iconSwitcher = iconSwitcher.get(),
            dispatcher = Dispatchers.IO
        )
    }
}
