/*
 * Bundles the options for launching a deep link: the target string, an optional extras bundle, a
 * flag list, a request code and stack-clearing choices. Every property is private and is read only
 * through its getter.
 */
package com.quanerex.android.instore.presentation.utils

import android.os.Bundle
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Defaults mean only deeplink must be given: keepOnStack starts true, clearFlags starts false, and
 * the rest start null.
 */
@Model
data class ISIntentParam(
    private val deeplink: String,
    private val bundle: Bundle? = null,
    private val flags: List<Int>? = null,
    private val keepOnStack: Boolean = true,
    private val requestCode: Int? = null,
    private val clearFlags: Boolean = false
) {

    fun getBundle(): Bundle? {
        return bundle
    }

    fun getClearFlags(): Boolean {
        return clearFlags
    }

    fun getDeeplink(): String {
        return deeplink
    }

    fun getFlags(): List<Int>? {
        return flags
    }

    fun getKeepOnStack(): Boolean {
        return keepOnStack
    }

    fun getRequestCode(): Int? {
        return requestCode
    }
}
