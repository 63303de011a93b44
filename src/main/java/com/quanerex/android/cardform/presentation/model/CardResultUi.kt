/*
 * Card-result effects: either a success wrapping a CardResultDto or the empty singleton, and both
 * also count as UiEffect.
 */
package com.quanerex.android.cardform.presentation.model

import com.quanerex.android.cardform.data.model.response.CardResultDto

open class CardResultUi : UiEffect() {
    data class CardResultSuccess(val data: CardResultDto) : CardResultUi() {
        override fun toString(): String = "CardResult(data=$data)"
    }
    object CardResultEmpty : CardResultUi()
}
