/*
 * Builds new HashMaps and leaves the inputs unchanged: mergeMaps skips nulls and lets later maps
 * win, so merging {a=1}, null and {a=2} gives {a=2}, and withComponentId overwrites any existing
 * component_id.
 */
package com.quanerex.android.wallet.home.sections.utils

object MapUtils {
    @JvmStatic
    fun mergeMaps(vararg maps: Map<String, Any?>?): HashMap<String, Any?> =
        HashMap<String, Any?>().also { result -> maps.forEach { map -> if (map != null) result.putAll(map) } }

    @JvmStatic
    fun withComponentId(componentId: String, initialData: Map<String, Any?>): HashMap<String, Any?> =
        HashMap<String, Any?>(initialData).also { it["component_id"] = componentId }
}
