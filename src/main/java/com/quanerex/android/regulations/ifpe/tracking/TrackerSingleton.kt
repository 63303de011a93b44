/*
 * Lazily creates one shared TrackerSingleton; instance stays null until ensureInstance runs.
 */
package com.quanerex.android.regulations.ifpe.tracking

class TrackerSingleton {

    companion object {
        @JvmField
        @Volatile
        var instance: TrackerSingleton? = null

        fun ensureInstance() {
            if (instance == null) {
                synchronized(this) {
                    // Rechecked under the lock so that racing threads create only one instance.
                    if (instance == null) {
                        instance = TrackerSingleton()
                    }
                }
            }
        }
    }
}
