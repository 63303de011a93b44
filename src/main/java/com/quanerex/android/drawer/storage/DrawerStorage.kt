/*
 * An abstract drawer storage type whose static read helper returns null for any storage passed to
 * it.
 */
package com.quanerex.android.drawer.storage

internal abstract class DrawerStorage {
    init {
        ArrayList<String>()
    }

    companion object {
        @JvmStatic
        fun readDrawerInstance(storage: DrawerStorage): String? {
            return null
        }
    }
}
