/*
 * Action variant carrying only optional tracking, with no further data.
 */
package com.quanerex.android.one_experience.commons.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BackAction(
    override val tracking: Tracking?
): Action(), Parcelable
