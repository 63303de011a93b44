/*
 * Root of a closed hierarchy of parcelable actions, each exposing optional tracking data.
 */
package com.quanerex.android.one_experience.commons.domain.entity

import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
sealed class Action : Parcelable {
    abstract val tracking: Tracking?
}
