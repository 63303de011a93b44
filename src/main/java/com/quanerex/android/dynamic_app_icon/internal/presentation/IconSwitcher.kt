/*
 * Changes the launcher icon by enabling one named component in this app's package and disabling
 * every other one in a given list through PackageManager, and reports whether a component is
 * currently enabled. Both operations return false when the context is null, a name is blank, or
 * the target is missing from the list.
 */
package com.quanerex.android.dynamic_app_icon.internal.presentation

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager

internal class IconSwitcher(
    private val context: Context?,
) {
    /**
     * A null context leaves both fields null, and then every public method returns false.
     */
    private val packageManager: PackageManager? = context?.packageManager
    private val packageName: String? = context?.packageName

    private fun validateParameters(componentToEnable: String, allComponents: List<String>): Boolean {
        if (componentToEnable.isBlank()) return false
        if (allComponents.isEmpty()) return false
        if (!allComponents.contains(componentToEnable)) return false
        return !(packageManager == null || packageName == null)
    }

    fun isComponentEnabled(componentName: String): Boolean {
        if (componentName.isBlank()) return false
        val pm = packageManager ?: return false
        val name = packageName ?: return false

        return runCatching {
            val component = ComponentName(name, componentName)
            // Only an explicit ENABLED setting counts; a component still in its default state
            // returns false even if its manifest enables it.
            pm.getComponentEnabledSetting(component) == PackageManager.COMPONENT_ENABLED_STATE_ENABLED
        }
            .getOrDefault(false)
    }

    fun switchIcon(componentToEnable: String, allComponents: List<String>): Boolean {
        if (!validateParameters(componentToEnable, allComponents)) return false

        val componentNameToEnable = ComponentName(packageName.toString(), componentToEnable)
        // Read before any writes, so it reflects the state prior to the switch.
        val wasEnabled = packageManager
            ?.getComponentEnabledSetting(componentNameToEnable) == PackageManager.COMPONENT_ENABLED_STATE_ENABLED

        // DONT_KILL_APP applies each change without the system stopping the app's process.
        allComponents.forEach { component ->
            val state = if (component == componentToEnable) {
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED
            } else {
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED
            }

            packageManager?.setComponentEnabledSetting(
                ComponentName(packageName.toString(), component),
                state,
                PackageManager.DONT_KILL_APP
            )
        }
        // True only if the target was not explicitly enabled before; if it already was, this is
        // false even though the other components were still set to disabled.
        return !wasEnabled
    }
}
