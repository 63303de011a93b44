/*
 * Serializable two-value accordion title hierarchy, encoded by constant name.
 */
package com.quanerex.android.fuji.sdui.components.accordion

import kotlinx.serialization.Serializable

@Serializable
public enum class AccordionTitleHierarchy {
    LOUD,
    QUIET;

    public companion object
}
