/*
 * Pairs each alignment identifier with an Android Gravity value; LEFT and RIGHT map to START and
 * END, so they follow layout direction.
 */
package com.quanerex.android.advertising.cards.models.styles

import android.view.Gravity

import androidx.annotation.Keep

@Keep
enum class Alignment(val id: String, val gravity: Int) {
    CENTER("CENTER", Gravity.CENTER),
    LEFT("LEFT", Gravity.START),
    RIGHT("RIGHT", Gravity.END),
    BOTTOM("BOTTOM", Gravity.BOTTOM),
    TOP("TOP", Gravity.TOP);

    companion object
}
