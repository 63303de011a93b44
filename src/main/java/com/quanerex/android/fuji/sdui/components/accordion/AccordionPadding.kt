/*
 * Serializable accordion padding levels; kotlinx encodes each constant by its name.
 */
package com.quanerex.android.fuji.sdui.components.accordion

import kotlinx.serialization.Serializable

@Serializable
public enum class AccordionPadding {
    NONE,
    SMALL,
    MEDIUM,
    LARGE;

    public companion object
}
