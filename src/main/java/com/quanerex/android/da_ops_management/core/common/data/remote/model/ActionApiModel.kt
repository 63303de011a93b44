/*
 * Parcelable action item from the API; every field is nullable, so callers must handle any of them
 * being absent.
 */
package com.quanerex.android.da_ops_management.core.common.data.remote.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
internal data class ActionApiModel(
    val id: ActionId?,
    val icon: String?,
    val deeplink: String?,
    val accessibilityText: String?
) : Parcelable
