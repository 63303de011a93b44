package com.quanerex.android.congrats.integration.utils.resource

import androidx.annotation.StringRes

/**
 * Reads string resources, so callers need not hold a Context.
 */
interface StringLookup {
    fun getString(@StringRes id: Int): String
}
