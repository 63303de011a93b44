/*
 * Carries the optional sections of one child element, and its footer reuses the label type.
 */
package com.quanerex.android.cash_rails.map.data.remote.model.insitu

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Every property may be null, so the step and button lists can be null as well as empty.
 */
@Model
@Keep
internal data class DataChildApiModel(
    val animatedIconTitle: AnimatedIconTitleApiModel?,
    val card: CardApiModel?,
    val address: AddressApiModel?,
    val message: MessageApiModel?,
    val stepList: List<StepListApiModel>?,
    val footer: LabelApiModel?,
    val reference: ReferenceApiModel?,
    val buttons: List<ButtonApiModel>?
)
