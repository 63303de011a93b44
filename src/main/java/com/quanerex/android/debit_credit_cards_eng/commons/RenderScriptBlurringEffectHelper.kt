/*
 * Wraps a RenderScript instance as the CommonsMarker that BlurringEffectConfig uses by default.
 */
package com.quanerex.android.debit_credit_cards_eng.commons

import android.renderscript.RenderScript

internal class RenderScriptBlurringEffectHelper(val renderScript: RenderScript) : CommonsMarker {}
