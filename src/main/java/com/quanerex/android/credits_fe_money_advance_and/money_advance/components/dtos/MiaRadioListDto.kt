/*
 * Serializable model that carries a single read-only title; unlike the partial card model it has
 * no way to update itself in place.
 */
package com.quanerex.android.credits_fe_money_advance_and.money_advance.components.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.models.TextModel
import java.io.Serializable

@Model
class MiaRadioListDto(
    val title: TextModel) : Serializable {
    companion object {
        private const val serialVersionUID: Long = 1L
    }
}
