package com.quanerex.android.andesui.button

import android.content.Context

/**
 * Colours that replace a button's hierarchy colours: for the normal, pressed and disabled states,
 * as colour ints; a null keeps the hierarchy's colour for that state.
 */
interface AndesButtonModifier {
    fun fillColors(context: Context): List<Int?>

    fun textColors(context: Context): List<Int?>
}
