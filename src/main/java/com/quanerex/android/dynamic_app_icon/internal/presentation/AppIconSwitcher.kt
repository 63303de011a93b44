/*
 * Enables exactly one component from a given list and disables every other listed one through
 * PackageManager, passing DONT_KILL_APP. A blank or unlisted target, an empty list or a null
 * context makes the call do nothing.
 */
package com.quanerex.android.dynamic_app_icon.internal.presentation

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager

internal class AppIconSwitcher(context: Context?) {

    private val packageManager = context?.packageManager
    private val packageName = context?.packageName

    /**
     * Example: with components A, B and C and target B, B is set to enabled and A and C to
     * disabled, so one alias stays launchable.
     */
    fun setActiveComponent(componentToEnable: String, allComponents: List<String>) {
        if (
            componentToEnable.isBlank() ||
            allComponents.isEmpty() ||
            !allComponents.contains(componentToEnable)
        ) return

        if (packageManager == null || packageName == null) return

        allComponents.forEach { component ->
            val state = if (component == componentToEnable) {
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED
            } else {
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED
            }

            // The component name is built from the app's own package, so every entry must be a
            // component of this app.
            packageManager.setComponentEnabledSetting(
                ComponentName(packageName, component),
                state,
                PackageManager.DONT_KILL_APP
            )
        }
    }
}
