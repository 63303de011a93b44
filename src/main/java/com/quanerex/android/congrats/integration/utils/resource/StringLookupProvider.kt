/*
 * Resolves string resources through one shared provider, which must be created with initialize
 * before getInstance is called, or getInstance throws IllegalStateException.
 */
package com.quanerex.android.congrats.integration.utils.resource

import android.content.Context
import androidx.annotation.StringRes

internal class StringLookupProvider private constructor(val defaultContext: Context) :
    StringLookup {

    /**
     * When set, getString reads from this context instead of defaultContext, and setting it back
     * to null restores the default.
     */
    var customContext: Context? = null

    override fun getString(@StringRes id: Int): String {
        val context: Context = customContext ?: defaultContext
        return context.getString(id)
    }

    companion object {
        private var instance: StringLookupProvider? = null

        /**
         * Sets the shared instance, whose default context is the application's.
         */
        fun initialize(context: Context) {
            instance = StringLookupProvider(context.applicationContext ?: context)
        }

        fun getInstance(): StringLookupProvider {
            return instance
                ?: throw IllegalStateException("StringLookupProvider not initialized. Please call init() first.")
        }
    }
}
