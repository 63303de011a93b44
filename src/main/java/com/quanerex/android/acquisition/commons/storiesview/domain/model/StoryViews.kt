/*
 * Groups a story's header and body, with optional tracking data that defaults to null.
 */
package com.quanerex.android.acquisition.commons.storiesview.domain.model

import com.quanerex.android.acquisition.commons.core.dto.TrackModel

data class StoryViews(val header: Header, val body: Body, val track: TrackModel? = null)
