/*
 * Carries one list step from the remote payload as a nullable bullet string paired with a nullable
 * label, so either part may be absent.
 */
package com.quanerex.android.cash_rails.map.data.remote.model.insitu

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
internal data class StepListApiModel(
    val bullet: String?,
    val label: LabelApiModel?,
)
