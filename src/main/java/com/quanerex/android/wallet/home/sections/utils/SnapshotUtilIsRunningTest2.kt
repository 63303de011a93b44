/*
 * Returns true only when org.junit.Test can be loaded, meaning JUnit is on the classpath.
 */
package com.quanerex.android.wallet.home.sections.utils

object SnapshotUtilIsRunningTest : () -> Boolean {

    override operator fun invoke(): Boolean =
        try {
            Class.forName("org.junit.Test")
            true
        } catch (e: ClassNotFoundException) {
            false
        }
}
