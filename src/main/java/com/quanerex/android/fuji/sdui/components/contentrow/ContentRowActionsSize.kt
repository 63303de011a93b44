/*
 * Serializable enum of the two sizes, SMALL and MEDIUM, that content row actions use.
 */
package com.quanerex.android.fuji.sdui.components.contentrow

import kotlinx.serialization.Serializable

@Serializable
public enum class ContentRowActionsSize {
    SMALL,
    MEDIUM,
}
