/*
 * Parcelable holder for one nullable hour string, passable in a Bundle.
 */
package com.quanerex.android.wallet.home.loading

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FrequencyConfig(
    val hour: String?
): Parcelable
