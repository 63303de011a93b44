/*
 * Declares one call that yields a user agent string; implementations choose its source.
 */
package com.quanerex.android.mlwebkit.component.config.model.provider

interface UserAgentComponentProvider {
    fun getUserAgent(): String
}
