/*
 * Creates a preferences holder around the module's shared preferences. Reading the module's lazy
 * value here means the preferences are created on the first holder request.
 */
package com.quanerex.android.cardform.di.module

import com.quanerex.android.cardform.di.preferences.PreferencesHolder
import com.quanerex.android.cardform.di.preferences.SecondaryPreferencesHolder

// kind 0 builds the primary preferences holder, any other value the secondary one
internal class PreferencesFactory(private val module: PreferencesModule, private val kind: Int) : () -> Any {

    override fun invoke(): Any {
        when {
            kind != 0 -> {
                return SecondaryPreferencesHolder(module.sharedPreferences.value)
            }
            else -> {
                return PreferencesHolder(module.sharedPreferences.value)
            }
        }
    }

}
