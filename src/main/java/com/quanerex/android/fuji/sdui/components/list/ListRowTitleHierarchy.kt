/*
 * Serializable two-value title hierarchy, LOUD or QUIET, encoded by constant name.
 */
package com.quanerex.android.fuji.sdui.components.list

import kotlinx.serialization.Serializable

@Serializable
public enum class ListRowTitleHierarchy {
    LOUD,
    QUIET,
}
