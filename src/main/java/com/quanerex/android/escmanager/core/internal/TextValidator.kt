/*
 * Returns true only when every argument is non-null and non-empty; with no arguments it returns
 * true.
 */
package com.quanerex.android.escmanager.core.internal

internal object TextValidator {

    @JvmStatic
    fun areAllNotEmpty(vararg args: CharSequence?): Boolean = !args.any { it.isNullOrEmpty() }
}
