/*
 * Pairs an animation identifier with a label, and either field may be null.
 */
package com.quanerex.android.cash_rails.map.data.remote.model.insitu

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
internal data class AnimatedIconTitleApiModel(
    val animationId: String?,
    val label: LabelApiModel?
)
