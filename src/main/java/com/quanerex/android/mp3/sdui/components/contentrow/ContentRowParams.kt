/*
 * Holds a content row's serializable, immutable parameters, in which only the main content is
 * required and the top content can only be a Badge.
 */
package com.quanerex.android.mp3.sdui.components.contentrow

import androidx.compose.runtime.Immutable
import com.quanerex.android.mp3.sdui.core.FujiSDUIActionModel
import kotlinx.serialization.Serializable

/**
 * Every field except mainContent has a default, so serialized input may omit them.
 */
@Serializable
@Immutable
data class ContentRowParams(
    val mainContent: ContentRowMainContent,
    val style: ContentRowStyle = ContentRowStyle.OUTLINE,
    val description: String? = null,
    val buttons: ContentRowButtons? = null,
    val topContent: Badge? = null,
    val bottomContent: ContentRowSecondaryContent? = null,
    val fillHeight: Boolean = false,
    val onTap: FujiSDUIActionModel? = null
)
