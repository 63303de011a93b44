/*
 * Card content for a transfer limit: an optional title and description text model plus an optional
 * button, all nullable so any field may be missing.
 */
package com.quanerex.android.da_ops_management.core.features.limits.data.remote.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.quanerex.android.da_ops_management.core.common.data.remote.model.ButtonApiModel
import com.quanerex.android.da_ops_management.core.common.data.remote.model.TextApiModel
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class TransferLimitCardApiModel(
    val title: TextApiModel?,
    val description: TextApiModel?,
    val button: ButtonApiModel?
) : Parcelable
