/*
 * Turns a status string into color and icon resources for error, pending or success screens. Each
 * lookup lower-cases the text, compares it with the Status values and falls back to the success
 * resource.
 */
package com.quanerex.android.cardscomponents.utils

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.quanerex.android.cardscomponents.CardsComponentsColors
import com.quanerex.android.cardscomponents.CardsComponentsDrawables
import java.util.Locale

object ColorStatesScreen {

    /**
     * Null or unknown text yields the success color. For example, "PENDING" lower-cases to
     * "pending" and returns the pending color.
     */
    fun getStatusColor(status: String?): Int = when (status?.lowercase(Locale.getDefault())) {
        Status.ERROR.status -> CardsComponentsColors.cards_components_error
        Status.PENDING.status -> CardsComponentsColors.cards_components_pending
        Status.SUCCESS.status -> CardsComponentsColors.cards_components_success
        else -> CardsComponentsColors.cards_components_success
    }

    @ColorRes
    fun getStatusBarColor(): Int = when ("success".lowercase(Locale.getDefault())) {
        Status.ERROR.status -> CardsComponentsColors.cards_components_status_bar_error
        Status.PENDING.status -> CardsComponentsColors.cards_components_status_bar_pending
        Status.SUCCESS.status -> CardsComponentsColors.cards_components_status_bar_success
        else -> CardsComponentsColors.cards_components_status_bar_success
    }

    @DrawableRes
    fun getCongratsIcon(status: String?): Int = when (status?.lowercase(Locale.getDefault())) {
        Status.ERROR.status -> CardsComponentsDrawables.cards_components_congrats_ic_error
        Status.PENDING.status -> CardsComponentsDrawables.cards_components_congrats_ic_pending
        Status.SUCCESS.status -> CardsComponentsDrawables.cards_components_congrats_ic_success
        else -> CardsComponentsDrawables.cards_components_congrats_ic_success
    }

    /**
     * Holds the lower-case strings that each lookup compares against.
     */
    enum class Status(val status: String) {
        ERROR("error"), SUCCESS("success"), PENDING("pending")
    }
}
