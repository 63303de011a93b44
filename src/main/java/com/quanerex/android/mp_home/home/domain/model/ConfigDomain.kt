/*
 * Configuration for a section, holding only an optional retry setting.
 */
package com.quanerex.android.mp_home.home.domain.model

data class ConfigDomain(
    val retry: RetryDomain?
)
