/*
 * Decides which AMFlagsGroup entries are on by reading each group's boolean from local storage
 * under its name, with whether the service's enabledGroups holds it as the fallback. The base
 * flags plus every enabled group's flags are added to activeFlags, and each group's result is then
 * stored back.
 */
package com.quanerex.android.app_monitoring.extension.developer_mode

import com.quanerex.android.app_monitoring.setup.infra.featureFlag.AMFlagsGroup
import com.quanerex.android.app_monitoring.setup.infra.storage.LocalStorageService

internal class LoadDeveloperModeFlags(
    private val developerModeFlagService: DeveloperModeFlagService,
    private val localStorageService: LocalStorageService,
) {
    fun load() {
        val enabledGroups =
            AMFlagsGroup.entries
                .filter {
                    localStorageService.getValue(
                        it.name,
                        developerModeFlagService.enabledGroups
                            .contains(it),
                    )
                }.toHashSet()

        developerModeFlagService.activeFlags.addAll(
            developerModeFlagService.baseFlags + enabledGroups.flatMap { it.flags },
        )

        AMFlagsGroup.entries.forEach {
            localStorageService.putValue(enabledGroups.contains(it), it.name)
        }
    }
}
