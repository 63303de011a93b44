/*
 * Serializable emphasis level for a helper, mapped one-to-one onto AndesHelperHierarchy.
 */
package com.quanerex.android.fuji.sdui.components.helper

import kotlinx.serialization.Serializable

@Serializable
internal enum class HelperHierarchy {
    LOUD, QUIET
}
