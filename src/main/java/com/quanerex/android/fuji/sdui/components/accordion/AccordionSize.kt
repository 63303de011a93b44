/*
 * Serializable accordion size levels, each serialized as its constant name.
 */
package com.quanerex.android.fuji.sdui.components.accordion

import kotlinx.serialization.Serializable

@Serializable
public enum class AccordionSize {
    SMALL,
    MEDIUM,
    LARGE;

    public companion object
}
