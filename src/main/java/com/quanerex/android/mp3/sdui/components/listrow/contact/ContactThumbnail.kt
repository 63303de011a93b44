package com.quanerex.android.mp3.sdui.components.listrow.contact

import androidx.compose.runtime.Immutable
import kotlinx.serialization.Serializable

/**
 * Extra info of an SDUI contact row, decoded from its "type": one thumbnail with a text
 * ("thumbnail_text"), a list of thumbnails ("thumbnails") or a list of thumbnails with a text
 * ("thumbnails_text").
 */
@Serializable
@Immutable
sealed interface ContactThumbnail
