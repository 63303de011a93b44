/*
 * Merges params into currentParams without overwriting keys that are already present.
 */
package com.quanerex.android.transfers_components.core.commons

internal object ParamsMerger {

    fun mergeParams(currentParams: HashMap<String, Any?>?, params: HashMap<String, Any?>): HashMap<String, Any?> {
        // A non-null map is changed in place and returned as the same instance, while null yields
        // a fresh map.
        val currentParamsToSet = currentParams ?: hashMapOf()
        for ((key, value) in params) {
            if (!currentParamsToSet.containsKey(key)) {
                currentParamsToSet[key] = value
            }
        }
        return currentParamsToSet
    }
}
