/*
 * Internal enum with two constants, GENERAL and VIDEO, naming kinds of resource limit.
 */
package com.quanerex.android.in_app_report.core.presentation.models

internal enum class ResourceLimitType {
    GENERAL, VIDEO
}
