/*
 * Returns true when the JUnit Test class can be loaded, and false otherwise.
 */
package com.quanerex.android.mp_search.widgets.utils

internal object RunningTestCheck : () -> Boolean {
    override fun invoke(): Boolean = try {
        Class.forName("org.junit.Test")
        true
    } catch (ignored: ClassNotFoundException) {
        false
    }
}
