/*
 * Holds the decoded parameters for the MeliPlus thumbnail, which the component maps one to one
 * into design-system properties.
 */
package com.quanerex.android.mp3.sdui.components.thumbnail.meliplus

import androidx.compose.runtime.Immutable

import com.quanerex.android.mp3.sdui.components.thumbnail.ThumbnailContent
import com.quanerex.android.mp3.sdui.components.thumbnail.ThumbnailHierarchy

import kotlinx.serialization.Serializable

/**
 * Only content is required. Absent fields take a neutral hierarchy, size 48, enabled and no
 * stroke.
 */
@Serializable
@Immutable
data class ThumbnailMeliPlusParams(
    val content: ThumbnailContent,
    val hierarchy: ThumbnailHierarchy = ThumbnailHierarchy.NEUTRAL,
    val size: ThumbnailMeliPlusSize = ThumbnailMeliPlusSize.SIZE_48,
    val disabled: Boolean = false,
    val imageStroke: Boolean = false,
)
