/*
 * Gives the whole process one lazily created instance of the "portable_widget_preferences" store.
 */
package com.quanerex.android.portable_widget.utils

import android.content.Context
import com.quanerex.android.commons.core.preferences.AbstractSharedPreferences

class PortablePreferences private constructor(ctx: Context) : AbstractSharedPreferences(ctx, "portable_widget_preferences") {
    companion object {
        @Volatile
        private var instance: PortablePreferences? = null

        fun getInstance(ctx: Context): PortablePreferences {
            // The volatile read skips the lock once the instance is set, and the second check
            // stops two threads from both constructing it; the first caller's Context is the one
            // kept.
            return instance ?: synchronized(this) {
                instance ?: PortablePreferences(ctx).also { instance = it }
            }
        }
    }
}
