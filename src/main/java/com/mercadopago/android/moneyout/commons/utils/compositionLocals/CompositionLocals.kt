/*
 * Declares two composition locals of any type, each defaulting to null when no provider supplies a
 * value.
 */
package com.mercadopago.android.moneyout.commons.utils.compositionLocals

import androidx.compose.runtime.compositionLocalOf

object CompositionLocals {

    val reasonPxSectionLocal = compositionLocalOf<Any?> {
        null
    }

    val reasonPxSectionAltLocal = compositionLocalOf<Any?> {
        null
    }
}
