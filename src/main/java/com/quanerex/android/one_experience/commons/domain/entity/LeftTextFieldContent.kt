/*
 * Shared contract for parcelable text field content with optional tracking and action.
 */
package com.quanerex.android.one_experience.commons.domain.entity

import android.os.Parcelable

sealed interface LeftTextFieldContent : Parcelable {
    val tracking: Tracking?

    val action: Action?
}
