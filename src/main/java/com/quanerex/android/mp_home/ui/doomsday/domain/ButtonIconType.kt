/*
 * Pairs each button icon type with the drawable resource it shows, so callers read `drawable` from
 * the chosen type.
 */
package com.quanerex.android.mp_home.ui.doomsday.domain

import androidx.annotation.DrawableRes
import com.quanerex.android.mp_home.ui.R

enum class ButtonIconType(@DrawableRes val drawable: Int) {
    DEPOSIT_MONEY(R.drawable.mp_home_ui_deposit_money),
    MONEY_OUT(R.drawable.mp_home_ui_money_out),
    REFILLS(R.drawable.mp_home_ui_refills)
}
