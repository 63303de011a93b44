/*
 * Enum with two values, BETA and PROD, naming a scope.
 */
package com.quanerex.android.dynamic_app_icon.internal.data.api

internal enum class Scope {
    BETA,
    PROD
}
