/*
 * Mutable holder for the stored locale, which defaults to null.
 */
package com.quanerex.user.configuration.dto

data class UserConfigurationData(
    var locale: String? = null
)
