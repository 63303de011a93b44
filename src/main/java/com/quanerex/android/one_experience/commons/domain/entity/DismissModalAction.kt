/*
 * Action variant holding only optional tracking; equal tracking makes two instances equal.
 */
package com.quanerex.android.one_experience.commons.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DismissModalAction(
    override val tracking: Tracking?
) : Action(), Parcelable
