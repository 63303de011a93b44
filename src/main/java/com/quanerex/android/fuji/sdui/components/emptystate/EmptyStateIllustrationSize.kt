/*
 * Serializable size options; the component maps each one to an Andes preset.
 */
package com.quanerex.android.fuji.sdui.components.emptystate

import kotlinx.serialization.Serializable

@Serializable
public enum class EmptyStateIllustrationSize {
    LARGE,
    SMALL
}
