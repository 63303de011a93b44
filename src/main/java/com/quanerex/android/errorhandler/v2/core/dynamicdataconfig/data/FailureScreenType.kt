package com.quanerex.android.errorhandler.v2.core.dynamicdataconfig.data

/**
 * The kind of failure screen whose dynamic configuration is asked for; value is what the
 * configuration service receives.
 */
enum class FailureScreenType(val value: String) {
    TYPE_DEFAULT("default"),
}
