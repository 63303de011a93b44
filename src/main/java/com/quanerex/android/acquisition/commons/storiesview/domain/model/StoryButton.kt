/*
 * Immutable value for one story button: title, type and deeplink are required, while size, icon
 * and tracking data default to null.
 */
package com.quanerex.android.acquisition.commons.storiesview.domain.model

import com.quanerex.android.acquisition.commons.core.dto.TrackModel

data class StoryButton(
    val title: String,
    val buttonType: String,
    val deeplink: String,
    val buttonSize: String? = null,
    private val leftIcon: String? = null,
    val track: TrackModel? = null
)
