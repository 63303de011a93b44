/*
 * On lifecycle stop, applies any pending icon change stored in the repository, then runs the
 * check-and-restore use case with the default icon. Both steps run in order inside one coroutine
 * launched on the supplied scope, so onStop itself returns without waiting.
 */
package com.quanerex.android.dynamic_app_icon.internal.presentation

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.quanerex.android.dynamic_app_icon.internal.domain.model.IconAlias
import com.quanerex.android.dynamic_app_icon.internal.domain.repository.AppIconRepository
import com.quanerex.android.dynamic_app_icon.internal.domain.usecase.CheckAndRestoreIconUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class AppLifecycleObserver(
    private val repository: AppIconRepository,
    private val iconSwitcher: AppIconSwitcher,
    private val checkAndRestoreIconUseCase: CheckAndRestoreIconUseCase,
    private val defaultIcon: String,
    private val coroutineScope: CoroutineScope,
    private val allAliases: List<IconAlias>,
) : DefaultLifecycleObserver {

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        coroutineScope.launch {
            // With no stored event, or one without a component name, the switch is skipped.
            repository.getIconChangeEvent()?.componentName?.let {
                // Every alias's component name goes along with the chosen one.
                val componentNames = allAliases.map { alias -> alias.componentName }
                iconSwitcher.setActiveComponent(it, componentNames)
            }
            // Runs whether or not a switch happened.
            checkAndRestoreIconUseCase(defaultIcon, allAliases)
        }
    }
}
