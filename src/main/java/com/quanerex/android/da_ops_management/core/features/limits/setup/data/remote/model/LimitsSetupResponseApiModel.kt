/*
 * Holds the limits setup response from the remote API: tracking, title, subtitle, limit input,
 * reauth and primary button parts. Every field is nullable, so code reading it must handle each
 * part being absent.
 */
package com.quanerex.android.da_ops_management.core.features.limits.setup.data.remote.model

import androidx.annotation.Keep
import com.quanerex.android.da_ops_management.core.common.data.remote.model.ButtonApiModel
import com.quanerex.android.da_ops_management.core.common.data.remote.model.TextApiModel
import com.quanerex.android.da_ops_management.core.common.data.remote.model.TrackApiModel
import com.quanerex.android.da_ops_management.core.features.limits.common.data.remote.dto.InputLimitApiModel
import com.quanerex.android.da_ops_management.core.features.limits.common.data.remote.dto.ReAuthApiModel

@Keep
data class LimitsSetupResponseApiModel(
    val track: TrackApiModel?,
    val title: TextApiModel?,
    val subtitle: TextApiModel?,
    val inputLimit: InputLimitApiModel?,
    val reauth: ReAuthApiModel?,
    val primaryButton: ButtonApiModel?
)
