/*
 * Carries an experiment name and optional variant id, parcelable through the @Parcelize-generated
 * implementation.
 */
package com.quanerex.android.mobile_permissions.permissions.models

import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import kotlinx.parcelize.Parcelize

@Model
@Parcelize
data class ExperimentModel(
    var name: String,
    var variantId: String? = null
) : Parcelable
