/*
 * Holds a blur radius and a blurring helper; by default the helper wraps the given RenderScript,
 * and the context is not kept.
 */
package com.quanerex.android.debit_credit_cards_eng.commons

import android.content.Context
import android.renderscript.RenderScript

class BlurringEffectConfig(
    context: Context,
    val radius: Int,
    renderScript: RenderScript,
    val blurringEffectHelper: CommonsMarker = RenderScriptBlurringEffectHelper(renderScript),
) {
    companion object
}
