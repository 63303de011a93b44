/*
 * Int-backed tag for which part of a circular indicator is being colored. Outside this module,
 * only the three named values can be created.
 */
package com.quanerex.android.andes.components.progressIndicator.circular

@JvmInline
value class AndesProgressIndicatorCircularContentType internal constructor(val value: Int) {
    companion object {
        val PRIMARY = AndesProgressIndicatorCircularContentType(1)
        val SECONDARY = AndesProgressIndicatorCircularContentType(2)
        val NEGATIVE = AndesProgressIndicatorCircularContentType(3)
    }
}
